/*
 * Two-way binds an EditProfileViewModel to a form of four text inputs, each inside a
 * TextInputLayout, plus a save button. In executeBindings the view model's email, firstName,
 * lastName and password fill titleInput, subtitleInput, extraInput and hintInput, and its error
 * strings and error text styles go to the matching layouts. Edits flow back through four
 * InverseBindingListener fields that call the matching setter. saveButton gets a ClickListener
 * built with this binding as its ClickCallback, and onItemClick calls saveChanges. Setters and
 * change callbacks only set bits in mDirtyFlags under the instance lock and request a rebind;
 * executeBindings consumes them.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;

public class LoginFormBinding extends AppBarFormBinding implements ca.alrebex.app.android.listeners.ClickListener.ClickCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  /**
   * Maps appbar, toolbar and cta to slots 10, 11 and 12 of the thirteen-slot bindings array that
   * mapBindings fills.
   */
  @Nullable
  private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
  static {
    viewIdMap.put(R.id.appbar, 10);
    viewIdMap.put(R.id.toolbar, 11);
    viewIdMap.put(R.id.cta, 12);
  }
  /**
   * Built once in the constructor with source id 1, and attached to saveButton only on a
   * full-refresh pass (bit 0x2000).
   */
  @Nullable
  private final View.OnClickListener clickListener;
  // Inverse Binding Event Handlers
  private androidx.databinding.InverseBindingListener titleWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.email
        // is viewModel.setEmail((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(titleInput);
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ca.alrebex.app.android.viewmodel.EditProfileViewModel viewModel = LoginFormBinding.this.viewModel;

        // Takes titleInput's current text and stores it as email. With no view model the edit is
        // dropped and nothing is stored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setEmail(((java.lang.String) (callbackArg_0)));
        }
    }
  };
  private androidx.databinding.InverseBindingListener subtitleWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.firstName
        // is viewModel.setFirstName((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(subtitleInput);
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ca.alrebex.app.android.viewmodel.EditProfileViewModel viewModel = LoginFormBinding.this.viewModel;

        // Takes subtitleInput's current text and stores it as firstName; with no view model the
        // edit is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setFirstName(((java.lang.String) (callbackArg_0)));
        }
    }
  };
  private androidx.databinding.InverseBindingListener noteWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.lastName
        // is viewModel.setLastName((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(extraInput);
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ca.alrebex.app.android.viewmodel.EditProfileViewModel viewModel = LoginFormBinding.this.viewModel;

        // Takes extraInput's current text and stores it as lastName; with no view model the edit
        // is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setLastName(((java.lang.String) (callbackArg_0)));
        }
    }
  };
  private androidx.databinding.InverseBindingListener valueWatcher = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.password
        // is viewModel.setPassword((java.lang.String) callbackArg_0)
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(hintInput);
        // localize variables for thread safety
        // viewModel
        ca.alrebex.app.android.viewmodel.EditProfileViewModel viewModel = LoginFormBinding.this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // Takes hintInput's current text and stores it as password; with no view model the edit is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setPassword(((java.lang.String) (callbackArg_0)));
        }
    }
  };

  public LoginFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIdMap));
  }
  /**
   * The 9 passed to super is the local field count, matching registrations 0 to 8: eight
   * observables read in executeBindings plus the view model. Slot 0 is the coordinator and slot 9
   * the save button. Odd slots 1 to 7 are TextInputLayouts and even slots 2 to 8 are
   * TextInputEditTexts.
   */
  private LoginFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 9
      , (com.google.android.material.appbar.AppBarLayout) bindings[10]
      , (com.google.android.material.button.MaterialButton) bindings[9]
      , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
      , (com.google.android.material.textfield.TextInputEditText) bindings[6]
      , (com.google.android.material.textfield.TextInputLayout) bindings[5]
      , (com.google.android.material.textfield.TextInputEditText) bindings[2]
      , (com.google.android.material.textfield.TextInputLayout) bindings[1]
      , (com.google.android.material.textfield.TextInputEditText) bindings[4]
      , (com.google.android.material.textfield.TextInputLayout) bindings[3]
      , (com.google.android.material.textfield.TextInputEditText) bindings[8]
      , (com.google.android.material.textfield.TextInputLayout) bindings[7]
      , (androidx.appcompat.widget.Toolbar) bindings[11]
      );
    // Tags on the ten views mapped by position are cleared once mapping is done; toolbar, appbar
    // and cta, found through viewIdMap, are left as they are.
    this.saveButton.setTag(null);
    this.coordinator.setTag(null);
    this.titleInput.setTag(null);
    this.titleLayout.setTag(null);
    this.subtitleInput.setTag(null);
    this.subtitleLayout.setTag(null);
    this.extraInput.setTag(null);
    this.extraLayout.setTag(null);
    this.hintInput.setTag(null);
    this.hintLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
    // clickListener is final and is attached during the first pass, so it must exist before
    // invalidateAll requests that pass. invalidateAll also replaces the all-ones starting value of
    // mDirtyFlags with 0x2000.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2000 is the full-refresh bit and sits in every mask of executeBindings. Assigning it
        // alone rereads all properties and reattaches the click listener and text watchers.
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including 0x2000 right after invalidateAll, counts as pending until
    // executeBindings clears the flags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 23 routes to setViewModel, which passes the same id to notifyPropertyChanged.
    // Any other id returns false.
    if (23 == variableId) {
      setViewModel((ca.alrebex.app.android.viewmodel.EditProfileViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.EditProfileViewModel ViewModel) {
    // Registration 8 makes the view model's own notifications arrive in onStateChanged.
    updateRegistration(8, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x100 is in every property mask (0x2101 to 0x2180, 0x2300, 0x2500, 0x2900, 0x3100). A new
      // view model therefore refreshes all text, errors and styles, but not the listeners, which
      // need 0x2000.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the updateRegistration calls in executeBindings: 0 lastNameError, 1
    // emailError, 2 emailStyle, 3 firstNameStyle, 4 passwordError, 5 passwordStyle, 6
    // firstNameError, 7 lastNameStyle, 8 the view model.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onCountChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onColorChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 4 :
        return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onVisibilityChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 6 :
        return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 7 :
        return onProgressChanged((androidx.databinding.ObservableInt) object, fieldId);
      case 8 :
        return onStateChanged((ca.alrebex.app.android.viewmodel.EditProfileViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // As in each observable-field handler below, only id 0, the whole-value change, sets a bit.
    // Bit 0x1 reaches only the lastNameError block (mask 0x2101).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onCountChanged(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onColorChanged(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onVisibilityChanged(androidx.databinding.ObservableInt ViewModelVisibility, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onProgressChanged(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onStateChanged(ca.alrebex.app.android.viewmodel.EditProfileViewModel ViewModel, int fieldId) {
    // Id 0 means the whole view model changed. Each other id picks one plain property, and the bit
    // it sets is read by one mask only: 4 sets 0x200 (firstName, mask 0x2300), 10 sets 0x400
    // (lastName, 0x2500), 21 sets 0x800 (email, 0x2900) and 17 sets 0x1000 (password, 0x3100).
    // Error and style values have their own registrations, so they are not handled here.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 4) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 10) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == 21) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 17) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are read and cleared in one locked step; a change that lands while views are being
      // updated sets a new bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String passwordError = null;
    java.lang.String firstNameError = null;
    java.lang.String lastNameError = null;
    java.lang.String emailError = null;
    java.lang.String email = null;
    java.lang.String firstName = null;
    java.lang.String lastName = null;
    java.lang.String password = null;
    int emailStyle = 0;
    int firstNameStyle = 0;
    int lastNameStyle = 0;
    int passwordStyle = 0;
    ca.alrebex.app.android.viewmodel.EditProfileViewModel viewModel = this.viewModel;
    androidx.databinding.ObservableField<java.lang.String> viewModelLastNameError = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelEmailError = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelPasswordError = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelFirstNameError = null;
    androidx.databinding.ObservableInt viewModelEmailStyle = null;
    androidx.databinding.ObservableInt viewModelFirstNameStyle = null;
    androidx.databinding.ObservableInt viewModelPasswordStyle = null;
    androidx.databinding.ObservableInt viewModelLastNameStyle = null;

    // 0x3fff covers all fourteen bits. Each nested mask combines one property bit with 0x100 (new
    // view model) and 0x2000 (full refresh), e.g. 0x2101 = 0x2000 + 0x100 + 0x1.
    if ((dirtyFlags & 0x3fffL) != 0) {

        // Example: lastNameError.set reports field 0 on local field 0, and onTitleChanged sets
        // 0x1. 0x1 & 0x2101 is nonzero while every other mask gives 0, so only this read and the
        // bindError on extraLayout run.
        if ((dirtyFlags & 0x2101L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastNameError
                    viewModelLastNameError = viewModel.getLastNameError();
                }
                // Re-registered on every pass through this block, even with null, so a replaced or
                // removed observable stops reporting to this binding.
                updateRegistration(0, viewModelLastNameError);

                if (viewModelLastNameError != null) {
                    // read viewModel.lastNameError.get()
                    lastNameError = viewModelLastNameError.get();
                }
        }
        // Plain String getters have no registration. email is reread only when the view model
        // reports property 21 (bit 0x800), is replaced, or on a full refresh.
        if ((dirtyFlags & 0x2900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    email = viewModel.getEmail();
                }
        }
        if ((dirtyFlags & 0x2500L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastName
                    lastName = viewModel.getLastName();
                }
        }
        if ((dirtyFlags & 0x2102L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailError
                    viewModelEmailError = viewModel.getEmailError();
                }
                updateRegistration(1, viewModelEmailError);

                if (viewModelEmailError != null) {
                    // read viewModel.emailError.get()
                    emailError = viewModelEmailError.get();
                }
        }
        if ((dirtyFlags & 0x2104L) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailStyle
                    viewModelEmailStyle = viewModel.getEmailStyle();
                }
                updateRegistration(2, viewModelEmailStyle);

                if (viewModelEmailStyle != null) {
                    // read viewModel.emailStyle.get()
                    emailStyle = viewModelEmailStyle.get();
                }
        }
        if ((dirtyFlags & 0x2108L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstNameStyle
                    viewModelFirstNameStyle = viewModel.getFirstNameStyle();
                }
                updateRegistration(3, viewModelFirstNameStyle);

                if (viewModelFirstNameStyle != null) {
                    // read viewModel.firstNameStyle.get()
                    firstNameStyle = viewModelFirstNameStyle.get();
                }
        }
        if ((dirtyFlags & 0x2110L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                updateRegistration(4, viewModelPasswordError);

                if (viewModelPasswordError != null) {
                    // read viewModel.passwordError.get()
                    passwordError = viewModelPasswordError.get();
                }
        }
        // Bit 0x1000, set only by property id 17, appears in this mask alone.
        if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    password = viewModel.getPassword();
                }
        }
        if ((dirtyFlags & 0x2120L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordStyle
                    viewModelPasswordStyle = viewModel.getPasswordStyle();
                }
                updateRegistration(5, viewModelPasswordStyle);

                if (viewModelPasswordStyle != null) {
                    // read viewModel.passwordStyle.get()
                    passwordStyle = viewModelPasswordStyle.get();
                }
        }
        if ((dirtyFlags & 0x2140L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstNameError
                    viewModelFirstNameError = viewModel.getFirstNameError();
                }
                // firstNameError is local field 6, so its bit 0x40 sits in mask 0x2140 and its
                // text goes to subtitleLayout.
                updateRegistration(6, viewModelFirstNameError);

                if (viewModelFirstNameError != null) {
                    // read viewModel.firstNameError.get()
                    firstNameError = viewModelFirstNameError.get();
                }
        }
        if ((dirtyFlags & 0x2300L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firstName
                    firstName = viewModel.getFirstName();
                }
        }
        if ((dirtyFlags & 0x2180L) != 0) {

                if (viewModel != null) {
                    // read viewModel.lastNameStyle
                    viewModelLastNameStyle = viewModel.getLastNameStyle();
                }
                updateRegistration(7, viewModelLastNameStyle);

                if (viewModelLastNameStyle != null) {
                    // read viewModel.lastNameStyle.get()
                    lastNameStyle = viewModelLastNameStyle.get();
                }
        }
    }
    if ((dirtyFlags & 0x2000L) != 0) {

            // The click listener and text watchers are attached only on full-refresh passes; later
            // passes leave them in place.
            this.saveButton.setOnClickListener(clickListener);
            // Only the after-change slot is filled with an InverseBindingListener, so each text
            // change in titleInput runs titleWatcher, which writes to email.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleInput, null, null, null, titleWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.subtitleInput, null, null, null, subtitleWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.extraInput, null, null, null, noteWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hintInput, null, null, null, valueWatcher);
    }
    if ((dirtyFlags & 0x2900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleInput, email);
    }
    if ((dirtyFlags & 0x2104L) != 0) {

            // The style comes from an ObservableInt; with no view model or observable it stays 0,
            // and 0 is what gets passed on.
            this.titleLayout.setErrorTextAppearance(emailStyle);
    }
    if ((dirtyFlags & 0x2102L) != 0) {

            // bindError receives null when the view model or its emailError observable is missing,
            // or when the observable holds null.
            ca.alrebex.app.android.databinding.ViewBindingAdapters.bindError(this.titleLayout, emailError);
    }
    if ((dirtyFlags & 0x2300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleInput, firstName);
    }
    if ((dirtyFlags & 0x2108L) != 0) {

            this.subtitleLayout.setErrorTextAppearance(firstNameStyle);
    }
    if ((dirtyFlags & 0x2140L) != 0) {

            ca.alrebex.app.android.databinding.ViewBindingAdapters.bindError(this.subtitleLayout, firstNameError);
    }
    if ((dirtyFlags & 0x2500L) != 0) {

            // extraInput shows lastName, and edits there go back through noteWatcher to
            // setLastName, so the two form a round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraInput, lastName);
    }
    if ((dirtyFlags & 0x2180L) != 0) {

            this.extraLayout.setErrorTextAppearance(lastNameStyle);
    }
    if ((dirtyFlags & 0x2101L) != 0) {

            ca.alrebex.app.android.databinding.ViewBindingAdapters.bindError(this.extraLayout, lastNameError);
    }
    if ((dirtyFlags & 0x3100L) != 0) {

            // hintInput is filled from password and written back by valueWatcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintInput, password);
    }
    if ((dirtyFlags & 0x2120L) != 0) {

            this.hintLayout.setErrorTextAppearance(passwordStyle);
    }
    if ((dirtyFlags & 0x2110L) != 0) {

            ca.alrebex.app.android.databinding.ViewBindingAdapters.bindError(this.hintLayout, passwordError);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.lastNameError
      flag 1 (0x2L): viewModel.emailError
      flag 2 (0x4L): viewModel.emailStyle
      flag 3 (0x8L): viewModel.firstNameStyle
      flag 4 (0x10L): viewModel.passwordError
      flag 5 (0x20L): viewModel.passwordStyle
      flag 6 (0x40L): viewModel.firstNameError
      flag 7 (0x80L): viewModel.lastNameStyle
      flag 8 (0x100L): viewModel
      flag 9 (0x200L): viewModel.firstName
      flag 10 (0x400L): viewModel.lastName
      flag 11 (0x800L): viewModel.email
      flag 12 (0x1000L): viewModel.password
      flag 13 (0x2000L): null
    flag mapping end*/
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
      // sourceId is not checked, so every callback that reaches here saves; nothing happens while
      // no view model is set.
      ca.alrebex.app.android.viewmodel.EditProfileViewModel viewModel = this.viewModel;
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {
          viewModel.saveChanges();
      }
  }
}
