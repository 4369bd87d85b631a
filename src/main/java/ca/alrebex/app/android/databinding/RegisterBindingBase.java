/*
 * Declares the views of a registration form and its EmailRegisterViewModel variable. The form has
 * first name, last name, email and password inputs, each with its TextInputLayout, plus a title, a
 * subtitle, a CoordinatorLayout, a MaterialButton to submit and a plain button for users already
 * registered. The class is abstract. A subclass resolves the thirteen views from the inflated
 * layout and passes them in, and it must implement setViewModel to store the model and schedule a
 * rebind.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.EmailRegisterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the registration form: first name, last name, email and password fields with their
 * layouts, the submit and already-registered buttons, driven by an EmailRegisterViewModel.
 */
public abstract class RegisterBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatButton alreadyRegisteredButton;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText firstNameInput;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText lastNameInput;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by the subclass's setViewModel and read back by getViewModel. It is null until a model
   * is set.
   */
  @Bindable
  protected EmailRegisterViewModel viewModel;

  /**
   * Each input is passed next to its TextInputLayout. The layout is the wrapper that shows hints
   * and errors, and the input holds the text.
   */
  protected RegisterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton alreadyRegisteredButton, MaterialButton submitButton,
      CoordinatorLayout coordinatorLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
      TextInputEditText firstNameInput, TextInputLayout firstNameLayout,
      TextInputEditText lastNameInput, TextInputLayout lastNameLayout,
      TextInputEditText passwordInput, TextInputLayout passwordLayout, AppCompatTextView subtitle,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyRegisteredButton = alreadyRegisteredButton;
    this.submitButton = submitButton;
    this.coordinatorLayout = coordinatorLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.firstNameInput = firstNameInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameInput = lastNameInput;
    this.lastNameLayout = lastNameLayout;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Nullable
  public EmailRegisterViewModel getViewModel() {
    // Returns the stored field as it is, so it reads null until setViewModel has been called.
    return viewModel;
  }

  /**
   * Abstract because storing the model and marking the binding dirty belong to the subclass, which
   * knows which views depend on it.
   */
  public abstract void setViewModel(@Nullable EmailRegisterViewModel viewModel);
}
