/*
 * Abstract binding with no view fields, only a bindable HomeScreenArguments item, which
 * FrameBindingImpl stores through setItem.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.HomeScreenArguments;

public abstract class FrameBinding extends ViewDataBinding {
  @Bindable
  protected HomeScreenArguments item;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
