/*
 * Holds the views and variables of a card binding and leaves the binding logic to a subclass. The
 * subclass finds the five views and passes them to the constructor, which stores each one in a
 * final field. The listener and view model are protected so that the subclass can read and set
 * them.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

/**
 * Binding for an aligned image result card: a title, an icon, two cards and an arrow, bound to an
 * AnswerItemViewModel, with a CardActionListener (content) for card clicks.
 */
public abstract class ItemCardBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final AppCompatImageView arrowImage;

  @Bindable
  protected CardActionListener content;

  @Bindable
  protected AnswerItemViewModel viewModel;

  /**
   * Takes views a subclass has already found; each goes into a final field, so a view cannot be
   * swapped afterwards.
   */
  protected ItemCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, CardView firstCard,
      CardView secondCard, AppCompatImageView arrowImage) {
    // The local field count fixes how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.arrowImage = arrowImage;
  }
}
