/*
 * Abstract binding base that keeps an image view and a text view, taken once in the constructor
 * and never reassigned, beside a bindable AnswerChoiceViewModel field that subclasses set and
 * read.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

/**
 * Binding for a swipe card with an icon and a label, bound to an AnswerChoiceViewModel.
 */
public abstract class IconLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @Bindable
  protected AnswerChoiceViewModel model;

  /**
   * A concrete subclass passes the two views it found in the inflated layout.
   */
  protected IconLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
