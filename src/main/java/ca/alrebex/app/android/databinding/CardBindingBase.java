/*
 * Abstract base for the card layout binding. It keeps three texts and two CardViews as final
 * public fields, assigned once in the constructor. A subclass maps the views, passes them in, and
 * assigns the two protected variables that its bindings read.
 */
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
public abstract class CardBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final CardView primaryCard;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final AppCompatTextView descriptionText;

  @Bindable
  protected AnswerItemViewModel viewModel;

  @Bindable
  protected CardActionListener presenter;

  /**
   * Parameter order differs from field order: the two cards come before subtitleText. Callers pass
   * title, primary card, secondary card, subtitle, description, and swapping two same-typed
   * arguments would still compile.
   */
  protected CardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, CardView primaryCard, CardView secondaryCard,
      AppCompatTextView subtitleText, AppCompatTextView descriptionText) {
    // The count passed on sizes the base class's observable registrations for the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryCard = primaryCard;
    this.secondaryCard = secondaryCard;
    this.descriptionText = descriptionText;
  }
}
