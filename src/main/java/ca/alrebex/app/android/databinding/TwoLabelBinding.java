/*
 * Keeps the two text views of a layout and the AnswerItemViewModel bound to it. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding, then stores both
 * views in final fields.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

/**
 * Base for a layout with a title and a subtitle text view bound to an AnswerItemViewModel.
 */
public abstract class TwoLabelBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  /**
   * Starts null; nothing here assigns it.
   */
  @Bindable
  protected AnswerItemViewModel model;

  protected TwoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }
}
