/*
 * Holds one image view with a bindable AnswerChoiceViewModel and QuestionResultListener; it
 * declares no setters, so neither variable is assigned by this class.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public abstract class ImageBinding extends ViewDataBinding
{

    /**
     * Both start as null; nothing in this class writes them.
     */
    @Bindable
    protected AnswerChoiceViewModel model;
    @Bindable
    protected QuestionResultListener handler;
    @NonNull
    public final AppCompatImageView image;

    protected ImageBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView image)
    {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
        return;
    }
}
