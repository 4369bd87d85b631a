package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Holds the views of fragment_question_emojis: six choices, each made of a frame, a Lottie
 * animation and a label, plus a subtitle and an included header. Only frames 1, 2, 3 and 6 have a
 * paired plain View.
 */
public abstract class FragmentQuestionEmojisBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frame1;
    @NonNull
    public final View view1;
    @NonNull
    public final LottieAnimationView lottie1;
    @NonNull
    public final AppCompatTextView text1;
    @NonNull
    public final FrameLayout frame2;
    @NonNull
    public final View view2;
    @NonNull
    public final LottieAnimationView lottie2;
    @NonNull
    public final AppCompatTextView text2;
    /**
     * The binding of the included header layout, not a plain view.
     */
    @NonNull
    public final HeaderBinding header;
    @NonNull
    public final FrameLayout frame3;
    @NonNull
    public final View view3;
    @NonNull
    public final LottieAnimationView lottie3;
    @NonNull
    public final AppCompatTextView text3;
    @NonNull
    public final FrameLayout frame4;
    @NonNull
    public final LottieAnimationView lottie4;
    @NonNull
    public final AppCompatTextView text4;
    @NonNull
    public final FrameLayout frame5;
    @NonNull
    public final LottieAnimationView lottie5;
    @NonNull
    public final AppCompatTextView text5;
    @NonNull
    public final AppCompatTextView subtitle;
    @NonNull
    public final FrameLayout frame6;
    @NonNull
    public final View view4;
    @NonNull
    public final LottieAnimationView lottie6;
    @NonNull
    public final AppCompatTextView text6;
    /**
     * Two bindable variables, the question view model and a QuestionResultListener named item.
     */
    @Bindable
    protected QuestionViewModel viewModel;
    @Bindable
    protected QuestionResultListener item;

    protected FragmentQuestionEmojisBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame1, View view1, LottieAnimationView lottie1, AppCompatTextView text1, FrameLayout frame2, View view2, LottieAnimationView lottie2, AppCompatTextView text2, HeaderBinding header, FrameLayout frame3, View view3, LottieAnimationView lottie3, AppCompatTextView text3, FrameLayout frame4, LottieAnimationView lottie4, AppCompatTextView text4, FrameLayout frame5, LottieAnimationView lottie5, AppCompatTextView text5, AppCompatTextView subtitle, FrameLayout frame6, View view4, LottieAnimationView lottie6, AppCompatTextView text6) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame1 = frame1;
        this.view1 = view1;
        this.lottie1 = lottie1;
        this.text1 = text1;
        this.frame2 = frame2;
        this.view2 = view2;
        this.lottie2 = lottie2;
        this.text2 = text2;
        this.header = header;
        this.frame3 = frame3;
        this.view3 = view3;
        this.lottie3 = lottie3;
        this.text3 = text3;
        this.frame4 = frame4;
        this.lottie4 = lottie4;
        this.text4 = text4;
        this.frame5 = frame5;
        this.lottie5 = lottie5;
        this.text5 = text5;
        this.subtitle = subtitle;
        this.frame6 = frame6;
        this.view4 = view4;
        this.lottie6 = lottie6;
        this.text6 = text6;
    }

    @NonNull
    public static FragmentQuestionEmojisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQuestionEmojisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_question_emojis with the given component. attachToRoot
        // follows the usual LayoutInflater meaning.
        return ViewDataBinding.<FragmentQuestionEmojisBinding>inflateInternal(inflater, R.layout.fragment_question_emojis, root, attachToRoot, component);
    }
}
