/*
 * Holds the question and answer text views of the fragment_question_result_checkbox layout with a
 * bindable QuestionnaireResultViewModel, and offers static inflate methods that build that layout
 * and return its binding cast to this type. The short form picks up the default binding component
 * and delegates to the long form.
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

public abstract class QuestionResultCheckboxBinding extends ViewDataBinding
{

    @Bindable
    protected QuestionnaireResultViewModel mModel;
    @NonNull
    public final AppCompatTextView questionText;
    @NonNull
    public final AppCompatTextView answerText;

    protected QuestionResultCheckboxBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView questionText, AppCompatTextView answerText)
    {
        super(bindingComponent, root, localFieldCount);
        this.questionText = questionText;
        this.answerText = answerText;
        return;
    }

    @NonNull
    public static QuestionResultCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot)
    {
        // Delegating keeps one code path, so any component set as DataBindingUtil's default
        // applies here too.
        return QuestionResultCheckboxBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QuestionResultCheckboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent)
    {
        // inflateInternal inflates the layout and creates its binding; the cast fails if that
        // binding is not a subclass of this type. With a null root, attachToRoot follows
        // LayoutInflater's usual rules.
        return (QuestionResultCheckboxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_question_result_checkbox, root, attachToRoot, bindingComponent);
    }
}
