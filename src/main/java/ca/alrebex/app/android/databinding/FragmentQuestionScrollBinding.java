package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

import java.util.List;

/**
 * Binds fragment_question_scroll, which has the same views as the vertical list question that
 * QuestionSubmitBinding binds, with its choices in a horizontal RecyclerView.
 */
public class FragmentQuestionScrollBinding extends QuestionSubmitBinding  {

    public FragmentQuestionScrollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }

    @Override
    protected void bindChoices(RecyclerView recyclerView, List<AnswerChoiceViewModel> choices, QuestionResultListener presenter) {
        ViewBindingAdapters.bindQuestionScroll(recyclerView, choices, presenter);
    }
}
