/*
 * Holds the app bar, toolbar, title, name and email inputs with their layouts, and a save button,
 * together with a bindable EditPasswordViewModel. getViewModel returns the stored model, while
 * setViewModel is abstract, so a subclass decides how setting the model stores it and marks views
 * for rebinding.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ca.alrebex.app.android.viewmodel.EditPasswordViewModel;

public abstract class ToolbarFormBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final TextInputLayout nameLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a subclass's setViewModel assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected EditPasswordViewModel viewModel;

  /**
   * The parameter order differs from the field order, and the two TextInputEditText and two
   * TextInputLayout arguments can be swapped without a compile error, so keep name before email as
   * listed.
   */
  protected ToolbarFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, MaterialButton saveButton, CoordinatorLayout coordinator,
      AppCompatTextView titleText, TextInputEditText nameInput, TextInputLayout nameLayout,
      TextInputEditText emailInput, TextInputLayout emailLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.saveButton = saveButton;
    this.coordinator = coordinator;
    this.titleText = titleText;
    this.nameInput = nameInput;
    this.nameLayout = nameLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.toolbar = toolbar;
  }
  @Nullable
  public EditPasswordViewModel getViewModel() {
    return viewModel;
  }


  /**
   * Has no body here; getViewModel shows only what the implementation stores in viewModel.
   */
  public abstract void setViewModel(@Nullable EditPasswordViewModel viewModel);
}
