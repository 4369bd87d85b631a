/*
 * Gives typed access to the views of the emoji question screen once it is inflated, and carries a
 * QuestionViewModel and a QuestionResultListener as bindable slots. Callers use the three-argument
 * inflate, which supplies the default binding component and delegates to the deprecated
 * four-argument overload. That overload asks ViewDataBinding to inflate
 * R.layout.fragment_question_emojis and returns the concrete binding for that layout, cast to this
 * type. The constructor only stores views that have already been found.
 */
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
 * animation and a label, plus a title and an included header. Only angry, haha, like and wow have
 * a paired plain anchor View.
 */
public abstract class FragmentQuestionEmojisBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout angry;
    /**
     * A bare View beside the angry choice; love and sad have no such view, so code looping over
     * all six choices cannot assume an anchor exists.
     */
    @NonNull
    public final View angryAnchor;
    @NonNull
    public final LottieAnimationView angryAnim;
    @NonNull
    public final AppCompatTextView angryLabel;
    @NonNull
    public final FrameLayout haha;
    @NonNull
    public final View hahaAnchor;
    @NonNull
    public final LottieAnimationView hahaAnim;
    @NonNull
    public final AppCompatTextView hahaLabel;
    /**
     * An included layout exposed as its own binding rather than a plain view, so its children are
     * reached through headerLayout's fields.
     */
    @NonNull
    public final HeaderBinding headerLayout;
    @NonNull
    public final FrameLayout like;
    @NonNull
    public final View likeAnchor;
    @NonNull
    public final LottieAnimationView likeAnim;
    @NonNull
    public final AppCompatTextView likeLabel;
    @NonNull
    public final FrameLayout love;
    @NonNull
    public final LottieAnimationView loveAnim;
    @NonNull
    public final AppCompatTextView loveLabel;
    @NonNull
    public final FrameLayout sad;
    @NonNull
    public final LottieAnimationView sadAnim;
    @NonNull
    public final AppCompatTextView sadLabel;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final FrameLayout wow;
    @NonNull
    public final View wowAnchor;
    @NonNull
    public final LottieAnimationView wowAnim;
    @NonNull
    public final AppCompatTextView wowLabel;
    /**
     * Protected and bindable with no accessors in this class, so only subclasses or the same
     * package can assign these two slots.
     */
    @Bindable
    protected QuestionViewModel mViewModel;
    @Bindable
    protected QuestionResultListener mItem;

    /**
     * Each argument is stored unchanged in the field of the same name, after the super call
     * receives the root view and how many observable fields may be watched.
     */
    protected FragmentQuestionEmojisBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout angry, View angryAnchor, LottieAnimationView angryAnim, AppCompatTextView angryLabel, FrameLayout haha, View hahaAnchor, LottieAnimationView hahaAnim, AppCompatTextView hahaLabel, HeaderBinding headerLayout, FrameLayout like, View likeAnchor, LottieAnimationView likeAnim, AppCompatTextView likeLabel, FrameLayout love, LottieAnimationView loveAnim, AppCompatTextView loveLabel, FrameLayout sad, LottieAnimationView sadAnim, AppCompatTextView sadLabel, AppCompatTextView titleText, FrameLayout wow, View wowAnchor, LottieAnimationView wowAnim, AppCompatTextView wowLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.angry = angry;
        this.angryAnchor = angryAnchor;
        this.angryAnim = angryAnim;
        this.angryLabel = angryLabel;
        this.haha = haha;
        this.hahaAnchor = hahaAnchor;
        this.hahaAnim = hahaAnim;
        this.hahaLabel = hahaLabel;
        this.headerLayout = headerLayout;
        this.like = like;
        this.likeAnchor = likeAnchor;
        this.likeAnim = likeAnim;
        this.likeLabel = likeLabel;
        this.love = love;
        this.loveAnim = loveAnim;
        this.loveLabel = loveLabel;
        this.sad = sad;
        this.sadAnim = sadAnim;
        this.sadLabel = sadLabel;
        this.titleText = titleText;
        this.wow = wow;
        this.wowAnchor = wowAnchor;
        this.wowAnim = wowAnim;
        this.wowLabel = wowLabel;
    }

    /**
     * Preferred entry point; it uses the process-wide default DataBindingComponent, which is null
     * when none has been set.
     */
    @NonNull
    public static FragmentQuestionEmojisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root only supplies layout
     * parameters, and root may be null.
     */
    @Deprecated
    @NonNull
    public static FragmentQuestionEmojisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionEmojisBinding>inflateInternal(inflater, R.layout.fragment_question_emojis, root, attachToRoot, component);
    }
}
