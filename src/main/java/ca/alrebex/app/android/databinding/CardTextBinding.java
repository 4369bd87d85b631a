/*
 * Holds a card and three text views from an inflated layout together with a bindable
 * SegmentItemViewModel; unlike the other bases here, it declares no setter of its own for the
 * model.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.SegmentItemViewModel;

public abstract class CardTextBinding extends ViewDataBinding
{

    /**
     * Protected and never written by this class, so it stays null until a subclass assigns it.
     */
    @Bindable
    protected SegmentItemViewModel model;
    @NonNull
    public final androidx.cardview.widget.CardView card;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView detailText;

    protected CardTextBinding(Object bindingComponent, View root, int localFieldCount, androidx.cardview.widget.CardView card, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView detailText)
    {
        super(bindingComponent, root, localFieldCount);
        this.card = card;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        return;
    }
}
