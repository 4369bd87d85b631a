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
 * Binding for one questionnaire card. Besides an AnswerItemViewModel it takes a
 * CardActionListener, so cards can report actions without holding a presenter.
 */
public abstract class QuestionnaireCardBinding extends ViewDataBinding {
  @Bindable
  protected AnswerItemViewModel mViewModel;

  @Bindable
  protected CardActionListener mListener;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView card;

  /**
   * This is a second CardView, nested apart from card, for the answer part of the item.
   */
  @NonNull
  public final CardView answerCard;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView detailText;

  /**
   * The view arguments must stay in this order, since concrete bindings pass them positionally.
   */
  protected QuestionnaireCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, AppCompatTextView titleText, CardView card, CardView answerCard,
      AppCompatTextView subtitleText, AppCompatImageView checkIcon, AppCompatTextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.titleText = titleText;
    this.card = card;
    this.answerCard = answerCard;
    this.subtitleText = subtitleText;
    this.checkIcon = checkIcon;
    this.detailText = detailText;
  }
}
