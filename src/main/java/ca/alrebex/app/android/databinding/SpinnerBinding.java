/*
 * Abstract data binding for a layout holding a spinner and a divider inside a linear layout. Its
 * bindable ApiServiceViewModel can only be set by subclasses, since no setter is declared here.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.ApiServiceViewModel;

public abstract class SpinnerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Typed as a plain View, so any view class placed in the layout fits.
   */
  @NonNull
  public final View divider;

  @Bindable
  protected ApiServiceViewModel viewModel;

  protected SpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatSpinner spinner, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.spinner = spinner;
    this.divider = divider;
  }
}
