/*
 * Holds the views of a detail card for one answer — title, subtitle, detail and explanation texts,
 * an image, a check icon and two card views — with a bindable answer item view model and a card
 * action listener. It only stores references; a subclass binds the variables to the views.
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

public abstract class QuestionnaireDetailCardBinding extends ViewDataBinding {
  @Bindable
  protected AnswerItemViewModel mViewModel;

  @Bindable
  protected CardActionListener mListener;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CardView card;

  @NonNull
  public final CardView answerCard;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final AppCompatImageView checkIcon;

  @NonNull
  public final AppCompatTextView explanationText;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Views arrive by position, and same-typed parameters sit next to each other, so swapping two of
   * them would still compile but bind the wrong views.
   */
  protected QuestionnaireDetailCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText, CardView card, CardView answerCard,
      AppCompatTextView subtitleText, AppCompatTextView detailText,
      AppCompatImageView checkIcon, AppCompatTextView explanationText, AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.card = card;
    this.answerCard = answerCard;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.checkIcon = checkIcon;
    this.explanationText = explanationText;
    this.image = image;
  }
}
