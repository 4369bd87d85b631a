/*
 * Wraps the single text view of one answer choice. It holds two bindable slots, an answer-choice
 * view model and a question-result listener, both protected with no setter declared here.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public abstract class SingleTextBinding extends ViewDataBinding {
    @Bindable
    protected QuestionResultListener handler;
    @NonNull
    public final AppCompatTextView textView;
    @Bindable
    protected AnswerChoiceViewModel viewModel;

    /**
     * Only the text view is fixed at construction; handler and viewModel stay null until assigned.
     */
    protected SingleTextBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }
}
