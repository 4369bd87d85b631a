/*
 * Gives typed access to the views of a form screen (an app bar, a toolbar, a text input with its
 * layout and a button inside a coordinator layout) together with a @Bindable
 * ForgotPasswordViewModel. The constructor hands the binding component, root and local field count
 * to ViewDataBinding first, then stores each view once in a final field. The model is read through
 * getViewModel and replaced only through the abstract setViewModel.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.ForgotPasswordViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class LoginFormBinding2 extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText inputText;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This is the backing field for getViewModel; nothing here writes it, so any assignment happens
   * in a subclass's setViewModel.
   */
  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  protected LoginFormBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton button, CoordinatorLayout coordinator,
      TextInputEditText inputText, TextInputLayout inputLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.button = button;
    this.coordinator = coordinator;
    this.inputText = inputText;
    this.inputLayout = inputLayout;
    this.toolbar = toolbar;
  }
  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }


  /**
   * The class is abstract, so a concrete subclass must supply this setter; passing null is allowed
   * by the annotation.
   */
  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);
}
