/*
 * Abstract binding with no view references: it carries only a bindable AnswerChoiceViewModel
 * field, and its constructor forwards the component, root and field count unchanged to
 * ViewDataBinding.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public abstract class EmptyStateBinding extends ViewDataBinding {
  @Bindable
  protected AnswerChoiceViewModel model;

  protected EmptyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
