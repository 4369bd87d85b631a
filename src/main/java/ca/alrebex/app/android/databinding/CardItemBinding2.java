/*
 * Holds seven non-null view references for a card layout, each fixed once through the constructor,
 * plus a bindable QuestionnaireCardViewModel slot named item. The class is abstract and its
 * constructor is protected, so it is created only through a subclass. That subclass passes the
 * binding component, root view and local field count straight on to ViewDataBinding.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel;

public abstract class CardItemBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final AppCompatTextView countText;

  @Bindable
  protected QuestionnaireCardViewModel item;

  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatImageView icon,
      CardView card, AppCompatTextView detailText, AppCompatTextView statusText,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.card = card;
    this.detailText = detailText;
    this.statusText = statusText;
    this.countText = countText;
  }
}
