/*
 * Adds only a bindable AnswerChoiceViewModel field to ViewDataBinding. It holds no view
 * references, and nothing here reads or sets the field.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public abstract class ScreenBinding extends ViewDataBinding {
  @Bindable
  protected AnswerChoiceViewModel viewModel;

  protected ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
