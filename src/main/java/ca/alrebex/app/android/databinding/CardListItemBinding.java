/*
 * Holds typed references to a card list item's two cards, two images and four text views, plus two
 * bindable variables: an AnswerItemViewModel and a CardActionListener. The class is abstract, so a
 * concrete subclass supplies the resolved views and binds the variables into them.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

public abstract class CardListItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView badge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatar;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView detail;

  @NonNull
  public final androidx.cardview.widget.CardView cardTop;

  @NonNull
  public final androidx.cardview.widget.CardView cardBottom;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView iconImage;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView valueText;

  /**
   * Both bindable fields are protected and have no setter in this class, so only a subclass can
   * change them.
   */
  @Bindable
  protected AnswerItemViewModel mViewModel;

  @Bindable
  protected CardActionListener mItemModel;

  /**
   * Each view arrives already resolved and is stored once in a final field; the count argument
   * goes straight to ViewDataBinding.
   */
  protected CardListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView badge,
      androidx.appcompat.widget.AppCompatImageView avatar,
      androidx.appcompat.widget.AppCompatTextView detail,
      androidx.cardview.widget.CardView cardTop,
      androidx.cardview.widget.CardView cardBottom,
      androidx.appcompat.widget.AppCompatTextView nameText,
      androidx.appcompat.widget.AppCompatImageView iconImage,
      androidx.appcompat.widget.AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.avatar = avatar;
    this.detail = detail;
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.valueText = valueText;
  }
}
