package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

/**
 * Base for a layout with title, subtitle and footer texts around two cards. An item view model and
 * a card action listener are its bindable variables.
 */
public abstract class CardPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CardView leftCard;

  @NonNull
  public final CardView rightCard;

  @NonNull
  public final AppCompatTextView footerText;

  @Bindable
  protected AnswerItemViewModel viewModel;

  @Bindable
  protected CardActionListener presenter;

  protected CardPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, CardView leftCard,
      CardView rightCard, AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftCard = leftCard;
    this.rightCard = rightCard;
    this.footerText = footerText;
  }
}
