/*
 * Holds typed references to a layout's title and subtitle texts and two cards, each with its own
 * label, plus bindable slots for an AnswerItemViewModel and a CardActionListener. The class is
 * abstract, so a concrete subclass passes the views to the constructor, which stores each in the
 * public final field of the same name.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

public abstract class CardPairBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView firstCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView firstLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView secondLabel;
    @NonNull
    public final androidx.cardview.widget.CardView secondCard;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    @Bindable
    protected AnswerItemViewModel viewModel;
    @Bindable
    protected CardActionListener handler;
    /**
     * Views must be passed in parameter order (title, subtitle, first card, second card, first
     * label, second label), which differs from field order; swapping two same-typed arguments
     * still compiles but attaches the wrong view to a field.
     */
    protected CardPairBinding2(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatTextView titleText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , androidx.cardview.widget.CardView firstCard
        , androidx.cardview.widget.CardView secondCard
        , androidx.appcompat.widget.AppCompatTextView firstLabel
        , androidx.appcompat.widget.AppCompatTextView secondLabel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstCard = firstCard;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.secondCard = secondCard;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
