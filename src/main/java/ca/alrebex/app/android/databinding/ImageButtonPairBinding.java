/*
 * Abstract data binding for a layout holding a left and a right image button. It keeps both views
 * as final fields set once by the constructor, plus a bindable QuestionnaireResultViewModel.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

public abstract class ImageButtonPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton leftButton;

  @NonNull
  public final AppCompatImageButton rightButton;

  @Bindable
  protected QuestionnaireResultViewModel viewModel;

  protected ImageButtonPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton leftButton, AppCompatImageButton rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  /**
   * Implemented by subclasses; the parameter is nullable, so callers may pass null to clear the
   * model.
   */
  public abstract void setViewModel(@Nullable QuestionnaireResultViewModel viewModel);
}
