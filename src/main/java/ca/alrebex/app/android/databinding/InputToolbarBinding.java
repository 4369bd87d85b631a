/*
 * Binds a forgot-password form to a ForgotPasswordViewModel: the email is shown in the text input
 * and edits flow back through setEmail, the error style and error message observables drive the
 * input layout, and a button click calls onResetClicked. Changes arrive through setViewModel or
 * onFieldChange, which set bits in dirtyFlags and ask for a rebind; executeBindings later takes
 * and clears those bits and updates only the views whose bits are set. The flag mapping at the end
 * names each bit.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.viewmodel.ForgotPasswordViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class InputToolbarBinding extends LoginFormBinding2 implements ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES;

  /**
   * Lets mapBindings find the app bar and toolbar by resource id and place them at indices 4 and 5
   * of the bindings array.
   */
  @Nullable
  private static final SparseIntArray VIEW_IDS;

  static {
    INCLUDES = null;
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.appbar, 4);
    VIEW_IDS.put(R.id.toolbar, 5);
  }

  @Nullable
  private final View.OnClickListener clickListener;

  // Pushes the edited e-mail back to the view model
  private InverseBindingListener textWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Reads the current input text; with no view model attached the edit is dropped rather than
      // stored.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(inputText);
      ForgotPasswordViewModel viewModel = mViewModel;
      boolean viewModelJavaLangObjectNull = false;
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
        viewModel.setEmail(((java.lang.String) callbackArg_0));
      }
    }
  };

  // field id: viewModel
  private long dirtyFlags = -1;

  public InputToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six views are collected: indices 0 to 3 come from the binding tags in the layout, 4 and 5
    // from VIEW_IDS, matching the casts passed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
  }

  private InputToolbarBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // 3 is the number of observable slots used with updateRegistration: 0 for the error style, 1
    // for the error message, 2 for the view model.
    super(bindingComponent, root, 3
        , (AppBarLayout) bindings[4]
        , (MaterialButton) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (TextInputEditText) bindings[2]
        , (TextInputLayout) bindings[1]
        , (Toolbar) bindings[5]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.button.setTag(null);
    this.coordinator.setTag(null);
    this.inputText.setTag(null);
    this.inputLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ClickListener(this, 1);
    // dirtyFlags starts at -1, and this narrows it to flag 4, which every mask in executeBindings
    // includes, so the first pass attaches listeners and reads every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since flag 4 alone already makes all branches of
        // executeBindings run.
        dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration and fieldId 0 means the whole object
    // changed; returning true tells the framework a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onErrorColorChanged((ObservableInt) object, fieldId);
      case 1 :
        return onHintChanged((ObservableField<String>) object, fieldId);
      case 2 :
        return onViewModelChanged((ForgotPasswordViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onErrorColorChanged(ObservableInt ErrorColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onHintChanged(ObservableField<String> Hint, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onViewModelChanged(ForgotPasswordViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshots and clears the flags under the lock, so a change arriving while views update sets
    // fresh bits for another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ObservableInt ViewModelErrorStyleIntValue = null;
    ForgotPasswordViewModel ViewModel = mViewModel;
    ObservableField<String> ViewModelErrorMessageStringValue = null;
    java.lang.String StringValueGet = null;
    java.lang.String ViewModelEmail = null;
    int ViewModelErrorStyleIntValueGet = 0;

    if ((dirtyFlags & 0x1fL) != 0) {
                // 0x15 is flags 0, 2 and 4. Re-registering slot 0 moves the observer to the
                // current ErrorStyle observable, or drops it when that is null, leaving the style
                // at 0. Example: setViewModel sets 0x4, and 0x4 overlaps 0x15, 0x1c and 0x16, so
                // all three values are reread.
                if ((dirtyFlags & 0x15L) != 0) {
                    if (ViewModel != null) {
                        ViewModelErrorStyleIntValue = ViewModel.getErrorStyle();
                    }
                    updateRegistration(0, ViewModelErrorStyleIntValue);
                    if (ViewModelErrorStyleIntValue != null) {
                        ViewModelErrorStyleIntValueGet = ViewModelErrorStyleIntValue.get();
                    }
                }
                // 0x1c is flags 2, 3 and 4; email is a plain value, so no observable is registered
                // for it.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (ViewModel != null) {
                        ViewModelEmail = ViewModel.getEmail();
                    }
                }
                // 0x16 is flags 1, 2 and 4; a null message observable passes null to bindError.
                if ((dirtyFlags & 0x16L) != 0) {
                    if (ViewModel != null) {
                        ViewModelErrorMessageStringValue = ViewModel.getErrorMessage();
                    }
                    updateRegistration(1, ViewModelErrorMessageStringValue);
                    if (ViewModelErrorMessageStringValue != null) {
                        StringValueGet = ViewModelErrorMessageStringValue.get();
                    }
                }
    }
    // Only flag 4 reaches this branch, so the listeners are attached on the first pass and after
    // invalidateAll, not on every change.
    if ((dirtyFlags & 0x10L) != 0) {
            this.button.setOnClickListener(clickListener);
            TextViewBindingAdapter.setTextWatcher(this.inputText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, textWatcher);
    }
    // Example: if only the error message changes, the flags are 0x2, so only the 0x16 branches run
    // and the email text is left alone.
    if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.inputText, ViewModelEmail);
    }
    if ((dirtyFlags & 0x15L) != 0) {
            this.inputLayout.setErrorTextAppearance(ViewModelErrorStyleIntValueGet);
    }
    if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapters.bindError(this.inputLayout, StringValueGet);
    }
  }

  /**
   * Sets the given value.
   *
   * @param variableId The id of the variable in the binding to set the value.
   * @param variable The new variable value.
   *
   * @return true if the variable is set on this binding. {@code false} if the variable does not
   *         exist in this binding.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 23, the view model, is accepted; any other id returns false and changes
    // nothing.
    boolean variableSet = true;
    if (23 == variableId) {
      setViewModel((ForgotPasswordViewModel) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ForgotPasswordViewModel ViewModel) {
    // Registering slot 2 first makes property changes of the new view model reach
    // onViewModelChanged and stops observing the previous one.
    updateRegistration(2, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that the viewModel variable itself was replaced.
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  public final void onItemClick(int id0, View id1) {
    // Clicks before a view model is set are ignored; neither argument is used.
    ForgotPasswordViewModel viewModel = mViewModel;
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        viewModel.onResetClicked();
    }
  }
  /* flag mapping
    flag 0 (0x1L): viewModel.errorStyle
    flag 1 (0x2L): viewModel.errorMessage
    flag 2 (0x4L): viewModel
    flag 3 (0x8L): viewModel.email
    flag 4 (0x10L): null
  flag mapping end*/
}
