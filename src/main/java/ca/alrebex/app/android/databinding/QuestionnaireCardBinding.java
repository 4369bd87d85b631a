/*
 * Holds the views of a two-answer questionnaire card — an image, a text and a card view for each
 * answer plus an info text — together with a bindable answer item view model and a card action
 * listener. The constructor only stores the views; binding the variables to them is left to a
 * subclass.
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

public abstract class QuestionnaireCardBinding extends ViewDataBinding {
  @Bindable
  protected AnswerItemViewModel viewModel;

  /**
   * No getter or setter is declared here, so only subclasses can assign the listener.
   */
  @Bindable
  protected CardActionListener presenter;

  @NonNull
  public final AppCompatImageView firstAnswerImage;

  @NonNull
  public final AppCompatTextView firstAnswerText;

  @NonNull
  public final CardView secondAnswerCard;

  /**
   * This is a second CardView, nested apart from secondAnswerCard, for the first answer of the item.
   */
  @NonNull
  public final CardView firstAnswerCard;

  @NonNull
  public final AppCompatTextView infoText;

  @NonNull
  public final AppCompatImageView secondAnswerImage;

  @NonNull
  public final AppCompatTextView secondAnswerText;

  /**
   * The parameter order puts the second answer's card before the first answer's card, so arguments
   * must follow this exact order.
   */
  protected QuestionnaireCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstAnswerImage, AppCompatTextView firstAnswerText,
      CardView secondAnswerCard, CardView firstAnswerCard, AppCompatTextView infoText,
      AppCompatImageView secondAnswerImage, AppCompatTextView secondAnswerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstAnswerImage = firstAnswerImage;
    this.firstAnswerText = firstAnswerText;
    this.secondAnswerCard = secondAnswerCard;
    this.firstAnswerCard = firstAnswerCard;
    this.infoText = infoText;
    this.secondAnswerImage = secondAnswerImage;
    this.secondAnswerText = secondAnswerText;
  }
}
