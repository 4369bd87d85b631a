/*
 * Abstract binding base that keeps an image view and a text view, taken once in the constructor
 * and never reassigned, beside a bindable AnswerItemViewModel field that subclasses set and read.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

/**
 * Binding for a stat card with an icon and a label, bound to an AnswerItemViewModel.
 */
public abstract class ImageLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView label;

  @Bindable
  protected AnswerItemViewModel model;

  /**
   * A concrete subclass passes the two views it found in the inflated layout.
   */
  protected ImageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }
}
