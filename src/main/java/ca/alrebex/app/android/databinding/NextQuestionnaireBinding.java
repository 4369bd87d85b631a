/*
 * Holds a button, an image, a card and three text views from an inflated layout, plus a bindable
 * QuestionnaireCompletedViewModel that subclasses store through setModel.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel;

public abstract class NextQuestionnaireBinding extends ViewDataBinding
{

    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final AppCompatTextView detailText;
    /**
     * No getter is declared, so only this class, its subclasses and code in the same package can
     * read it, since it is protected.
     */
    @Bindable
    protected QuestionnaireCompletedViewModel mModel;

    /**
     * Arguments map one to one onto the final fields, so their order must match the subclass call.
     */
    protected NextQuestionnaireBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton button, AppCompatImageView image, AppCompatTextView titleText, AppCompatTextView subtitleText, androidx.cardview.widget.CardView card, AppCompatTextView detailText)
    {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.card = card;
        this.detailText = detailText;
        return;
    }

    public abstract void setModel(@Nullable QuestionnaireCompletedViewModel model);
}
