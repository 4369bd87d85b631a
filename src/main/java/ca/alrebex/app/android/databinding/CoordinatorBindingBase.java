package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout whose only bound view is its coordinator layout root.
 */
public abstract class CoordinatorBindingBase extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  protected CoordinatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
  }
}
