/*
 * Holds a typed reference to an image button plus a @Bindable ComplementViewModel slot on top of
 * ViewDataBinding's base state; the button is fixed at construction, while the model can only be
 * replaced through the abstract setViewModel.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.ComplementViewModel;

public abstract class ImageButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton button;

  /**
   * Never written in this class, so it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected ComplementViewModel viewModel;

  protected ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setViewModel(@Nullable ComplementViewModel viewModel);
}
