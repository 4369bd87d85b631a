/*
 * Holds typed references to a login form's views: two text inputs with their layouts, three
 * buttons, two labels and a root layout. It also holds the bound EmailLoginViewModel. Subclasses
 * receive every view already resolved and must implement setViewModel. getViewModel only returns
 * whatever a subclass last stored.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.EmailLoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AccountFormBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final AppCompatButton signUpButton;

  @NonNull
  public final AppCompatButton createAccountButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final AppCompatTextView titleLabel;

  @NonNull
  public final AppCompatTextView subtitleLabel;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final TextInputLayout passwordLayout;

  /**
   * Written only by setViewModel in a subclass. It stays null until a view model is attached, and
   * getViewModel then returns null.
   */
  @Bindable
  protected EmailLoginViewModel viewModel;

  /**
   * _localFieldCount sizes the observer slots that the subclass later fills with
   * updateRegistration. The views are taken as given and never looked up again.
   */
  protected AccountFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton loginButton, AppCompatButton signUpButton, AppCompatButton createAccountButton,
      ConstraintLayout rootLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
      AppCompatTextView titleLabel, AppCompatTextView subtitleLabel,
      TextInputEditText passwordInput, TextInputLayout passwordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.signUpButton = signUpButton;
    this.createAccountButton = createAccountButton;
    this.rootLayout = rootLayout;
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
  }

  @Nullable
  public EmailLoginViewModel getViewModel() {
    return viewModel;
  }

  /**
   * An implementation must store the model in viewModel and schedule a rebind. Otherwise the form
   * keeps showing the values of the previous model.
   */
  public abstract void setViewModel(@Nullable EmailLoginViewModel viewModel);
}
