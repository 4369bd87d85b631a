/*
 * Holds direct references to the eight views of a card item layout, two text-and-image groups
 * inside a primary and a secondary CardView, along with two bindable variables, an
 * AnswerItemViewModel model and a CardActionListener presenter, for a concrete subclass to apply.
 * The constructor hands the binding component, root view and local field count to ViewDataBinding
 * and stores each view once in a final field.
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

public abstract class CardItemBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final CardView cardPrimary;

  @NonNull
  public final CardView cardSecondary;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView caption;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatImageView thumbnail;

  /**
   * Both variables are protected and start null, so subclass binding code must handle the case
   * where neither has been set yet.
   */
  @Bindable
  protected AnswerItemViewModel model;

  @Bindable
  protected CardActionListener presenter;

  protected CardItemBinding4(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView title, CardView cardPrimary, CardView cardSecondary,
      AppCompatTextView subtitle, AppCompatTextView caption, AppCompatImageView icon,
      AppCompatTextView label, AppCompatImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.cardPrimary = cardPrimary;
    this.cardSecondary = cardSecondary;
    this.subtitle = subtitle;
    this.caption = caption;
    this.icon = icon;
    this.label = label;
    this.thumbnail = thumbnail;
  }
}
