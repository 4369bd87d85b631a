/*
 * Gives typed access to the feedback and title text views of the ternary question result screen
 * and keeps a QuestionnaireResultViewModel in a bindable slot. The three-argument inflate supplies
 * the default binding component and forwards to the deprecated overload, which inflates
 * R.layout.fragment_question_result_ternary through ViewDataBinding and returns the concrete
 * binding for it.
 */
package ca.alrebex.app.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

public abstract class FragmentQuestionResultTernaryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView feedbackText;
    @NonNull
    public final AppCompatTextView titleText;
    /**
     * Protected with no accessor here, so it is set by subclasses or the same package.
     */
    @Bindable
    protected QuestionnaireResultViewModel mViewModel;

    /**
     * Stores the two text views as given after the super call registers the root and the
     * observed-field count.
     */
    protected FragmentQuestionResultTernaryBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView feedbackText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackText = feedbackText;
        this.titleText = titleText;
    }

    @NonNull
    public static FragmentQuestionResultTernaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQuestionResultTernaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentQuestionResultTernaryBinding>inflateInternal(inflater, R.layout.fragment_question_result_ternary, root, attachToRoot, component);
    }
}
