/*
 * Binds a registration form to an EmailRegisterViewModel in both directions. The form has email,
 * first-name, last-name and password inputs with their error texts and error styles, a text view
 * colored from the model, and two buttons. Model observables, property notifications and a
 * full-rebind bit set bits in mDirtyFlags. executeBindings snapshots and clears them, then
 * re-reads and re-applies only the values whose masks match. Edits in the four inputs flow back
 * through InverseBindingListeners into the model's setters, and the two buttons reach onItemClick
 * through ClickListener objects, which calls onSubmit or navigateToLogin.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.viewmodel.EmailRegisterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements the click callback so this binding can be handed to its two ClickListener instances
 * together with a source id.
 */
public class RegisterFormBinding extends RegisterBindingBase implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 9 of bindings; its text color follows the model's passwordColor.
     */
    @NonNull
    private final AppCompatTextView mboundView1;
    /**
     * Reads the email input's current text and writes it into whichever model is set when the edit
     * happens. With no model set the edit stays only in the view.
     */
    private InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            String firstInputVal = TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailRegisterViewModel viewModel = RegisterFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setEmail(((String) (firstInputVal)));
            }
        }
    };
    /**
     * Same path for the first-name input, into setFirstName.
     */
    private InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.firstName
            String secondInputVal = TextViewBindingAdapter.getTextString(firstNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailRegisterViewModel viewModel = RegisterFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setFirstName(((String) (secondInputVal)));
            }
        }
    };
    /**
     * Same path for the last-name input, into setLastName.
     */
    private InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lastName
            String thirdInputVal = TextViewBindingAdapter.getTextString(lastNameInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailRegisterViewModel viewModel = RegisterFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setLastName(((String) (thirdInputVal)));
            }
        }
    };
    /**
     * Same path for the password input, into setPassword.
     */
    private InverseBindingListener fourthInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String fourthInputVal = TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            EmailRegisterViewModel viewModel = RegisterFormBinding.this.viewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPassword(((String) (fourthInputVal)));
            }
        }
    };
    /**
     * Built with source id 1 and attached to the submit button on a full rebind; one instance is
     * kept for the binding's lifetime.
     */
    @Nullable
    private final View.OnClickListener mCallback11;
    /**
     * Built with source id 2 and attached to the already-registered button on a full rebind.
     */
    @Nullable
    private final View.OnClickListener mCallback10;
    /**
     * Pending-change bits. 0x1 to 0x100 are the observables in slots 0 to 8, 0x200 the view model
     * (slot 9) and 0x400, 0x800, 0x1000 and 0x2000 the first-name, last-name, email and password
     * properties. 0x4000 is a full rebind and sits in every read mask.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and subtitle are found by view id and put into slots 12 and 13, which the
        // constructor passes to the base class.
        sViewsWithIds.put(R.id.title, 12);
        sViewsWithIds.put(R.id.subtitle, 13);
    }

    public RegisterFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen view slots, 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, ids 0 to 9. Each cast fixes which bindings
        // index is which view, so a mismatch with the layout fails here.
        super(bindingComponent, root, 10
                , ((AppCompatButton) bindings[11])
                , ((MaterialButton) bindings[10])
                , ((CoordinatorLayout) bindings[0])
                , ((TextInputEditText) bindings[6])
                , ((TextInputLayout) bindings[5])
                , ((TextInputEditText) bindings[2])
                , ((TextInputLayout) bindings[1])
                , ((TextInputEditText) bindings[4])
                , ((TextInputLayout) bindings[3])
                , ((TextInputEditText) bindings[8])
                , ((TextInputLayout) bindings[7])
                , ((AppCompatTextView) bindings[13])
                , ((AppCompatTextView) bindings[12])
        );
        this.alreadyRegisteredButton.setTag(null);
        this.submitButton.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameLayout.setTag(null);
        // Kept as a private field here; the setTag(null) calls around it clear the binding tags
        // once mapping is done.
        this.mboundView1 = ((AppCompatTextView) bindings[9]);
        this.mboundView1.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new ClickListener(this, 1);
        // Source ids 1 and 2 return as sourceId in onItemClick. Both handlers exist before
        // invalidateAll schedules the first pass that attaches them.
        mCallback10 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4000 is in every mask, so it already covers each other
            // bit.
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the one variable id this layout uses is accepted; it matches the id setViewModel
        // sends. Other ids return false.
        if (23 == variableId) {
            setViewModel((EmailRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EmailRegisterViewModel viewModel) {
        // Moves the slot-9 listener to the new model, so only its notifications reach
        // onViewModelChanged. Bit 0x200 is in every read mask, so every value of the new model is
        // re-read. The click handlers and inverse listeners are not reattached, because they read
        // this.viewModel each time they run.
        updateRegistration(9, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps a changed slot to its bit. Slots 0 to 8 must match the updateRegistration calls in
        // executeBindings, and slot 9 the one in setViewModel.
        switch (localFieldId) {
            case 0:
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
            case 1:
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 2:
                return onFirstIntChanged((ObservableInt) object, fieldId);
            case 3:
                return onSecondIntChanged((ObservableInt) object, fieldId);
            case 4:
                return onThirdTextChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onThirdIntChanged((ObservableInt) object, fieldId);
            case 6:
                return onFourthIntChanged((ObservableInt) object, fieldId);
            case 7:
                return onFourthTextChanged((ObservableField<String>) object, fieldId);
            case 8:
                return onFifthIntChanged((ObservableInt) object, fieldId);
            case 9:
                return onViewModelChanged((EmailRegisterViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onFirstTextChanged(ObservableField<String> ObservableField, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, sets a bit. The other
        // single-observable handlers below follow the same rule with their own bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstIntChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondIntChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdIntChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthIntChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onFourthTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onFifthIntChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(EmailRegisterViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole model changed. The other four ids are the property ids the
        // model notifies for its plain String fields, which are not registered observables, so
        // these bits are the only way their edits reach the inputs.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 4) {
            // first name text changed
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 10) {
            // last name text changed
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 21) {
            // email text changed
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 17) {
            // password text changed
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // Unknown source ids do nothing, and a click with no model set is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmailRegisterViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EmailRegisterViewModel viewModel = this.viewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.navigateToLogin();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving while views are updated sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        EmailRegisterViewModel currentViewModel = viewModel;
        // field currentViewModel.lastNameError
        String currentViewModelLastNameErrorGet = null;
        // field currentViewModel.email
        String currentViewModelEmail = null;
        // field currentViewModel.lastName
        String currentViewModelLastName = null;
        // field currentViewModel.emailError
        String currentViewModelEmailErrorGet = null;
        // field currentViewModel.emailErrorStyle
        int currentViewModelEmailErrorStyleGet = 0;
        // field currentViewModel.firstNameErrorStyle
        int currentViewModelFirstNameErrorStyleGet = 0;
        // field currentViewModel.passwordError
        String currentViewModelPasswordErrorGet = null;
        // field currentViewModel.password
        String currentViewModelPassword = null;
        // field currentViewModel.passwordErrorStyle
        int currentViewModelPasswordErrorStyleGet = 0;
        // field currentViewModel.passwordColor
        int currentViewModelPasswordColorGet = 0;
        // field currentViewModel.firstNameError
        String currentViewModelFirstNameErrorGet = null;
        // field currentViewModel.firstName
        String currentViewModelFirstName = null;
        // field currentViewModel.lastNameErrorStyle
        int currentViewModelLastNameErrorStyleGet = 0;

        // 0x7fff covers all fifteen bits. A local that is not read keeps 0 or null and is applied
        // only under the same mask, so a default reaches a view only when the model or that
        // observable is null.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x4201L) != 0) {
                // read currentViewModel.lastNameError
                ObservableField<String> currentViewModelLastNameError = currentViewModel != null ? currentViewModel.getLastNameError() : null;
                // Re-registering slot 0 on the current model's field drops the old model's field.
                // A null model clears the slot, and the error text is then null.
                updateRegistration(0, currentViewModelLastNameError);
                if (currentViewModelLastNameError != null) {
                    // read currentViewModel.lastNameError.get()
                    currentViewModelLastNameErrorGet = currentViewModelLastNameError.get();
                }
            }
            // Plain properties are not registered. Example: email's mask 0x5200 is 0x4000, 0x1000
            // and 0x200, so it is re-read on a full rebind, when the model reports its email
            // property, or when the model itself changes.
            if ((dirtyFlags & 0x5200L) != 0) {
                if (currentViewModel != null) {
                    // read currentViewModel.email
                    currentViewModelEmail = currentViewModel.getEmail();
                }
            }
            if ((dirtyFlags & 0x4a00L) != 0) {
                if (currentViewModel != null) {
                    // read currentViewModel.lastName
                    currentViewModelLastName = currentViewModel.getLastName();
                }
            }
            if ((dirtyFlags & 0x4202L) != 0) {
                // read currentViewModel.emailError
                ObservableField<String> currentViewModelEmailError = currentViewModel != null ? currentViewModel.getEmailError() : null;
                updateRegistration(1, currentViewModelEmailError);
                if (currentViewModelEmailError != null) {
                    // read currentViewModel.emailError.get()
                    currentViewModelEmailErrorGet = currentViewModelEmailError.get();
                }
            }
            if ((dirtyFlags & 0x4204L) != 0) {
                // read currentViewModel.emailErrorStyle
                ObservableInt currentViewModelEmailErrorStyle = currentViewModel != null ? currentViewModel.getEmailErrorStyle() : null;
                updateRegistration(2, currentViewModelEmailErrorStyle);
                if (currentViewModelEmailErrorStyle != null) {
                    // read currentViewModel.emailErrorStyle.get()
                    currentViewModelEmailErrorStyleGet = currentViewModelEmailErrorStyle.get();
                }
            }
            if ((dirtyFlags & 0x4208L) != 0) {
                // read currentViewModel.firstNameErrorStyle
                ObservableInt currentViewModelFirstNameErrorStyle = currentViewModel != null ? currentViewModel.getFirstNameErrorStyle() : null;
                updateRegistration(3, currentViewModelFirstNameErrorStyle);
                if (currentViewModelFirstNameErrorStyle != null) {
                    // read currentViewModel.firstNameErrorStyle.get()
                    currentViewModelFirstNameErrorStyleGet = currentViewModelFirstNameErrorStyle.get();
                }
            }
            if ((dirtyFlags & 0x4210L) != 0) {
                // read currentViewModel.passwordError
                ObservableField<String> currentViewModelPasswordError = currentViewModel != null ? currentViewModel.getPasswordError() : null;
                updateRegistration(4, currentViewModelPasswordError);
                if (currentViewModelPasswordError != null) {
                    // read currentViewModel.passwordError.get()
                    currentViewModelPasswordErrorGet = currentViewModelPasswordError.get();
                }
            }
            // Password mask 0x6200 is 0x4000, 0x2000 and 0x200.
            if ((dirtyFlags & 0x6200L) != 0) {
                if (currentViewModel != null) {
                    // read currentViewModel.password
                    currentViewModelPassword = currentViewModel.getPassword();
                }
            }
            if ((dirtyFlags & 0x4220L) != 0) {
                // read currentViewModel.passwordErrorStyle
                ObservableInt currentViewModelPasswordErrorStyle = currentViewModel != null ? currentViewModel.getPasswordErrorStyle() : null;
                updateRegistration(5, currentViewModelPasswordErrorStyle);
                if (currentViewModelPasswordErrorStyle != null) {
                    // read currentViewModel.passwordErrorStyle.get()
                    currentViewModelPasswordErrorStyleGet = currentViewModelPasswordErrorStyle.get();
                }
            }
            if ((dirtyFlags & 0x4240L) != 0) {
                // read currentViewModel.passwordColor
                ObservableInt currentViewModelPasswordColor = currentViewModel != null ? currentViewModel.getPasswordColor() : null;
                updateRegistration(6, currentViewModelPasswordColor);
                if (currentViewModelPasswordColor != null) {
                    // read currentViewModel.passwordColor.get()
                    currentViewModelPasswordColorGet = currentViewModelPasswordColor.get();
                }
            }
            if ((dirtyFlags & 0x4280L) != 0) {
                // read currentViewModel.firstNameError
                ObservableField<String> currentViewModelFirstNameError = currentViewModel != null ? currentViewModel.getFirstNameError() : null;
                updateRegistration(7, currentViewModelFirstNameError);
                if (currentViewModelFirstNameError != null) {
                    // read currentViewModel.firstNameError.get()
                    currentViewModelFirstNameErrorGet = currentViewModelFirstNameError.get();
                }
            }
            // First-name mask 0x4600 is 0x4000, 0x400 and 0x200; last name above uses 0x800 in the
            // same way.
            if ((dirtyFlags & 0x4600L) != 0) {
                if (currentViewModel != null) {
                    // read currentViewModel.firstName
                    currentViewModelFirstName = currentViewModel.getFirstName();
                }
            }
            if ((dirtyFlags & 0x4300L) != 0) {
                // read currentViewModel.lastNameErrorStyle
                ObservableInt currentViewModelLastNameErrorStyle = currentViewModel != null ? currentViewModel.getLastNameErrorStyle() : null;
                updateRegistration(8, currentViewModelLastNameErrorStyle);
                if (currentViewModelLastNameErrorStyle != null) {
                    // read currentViewModel.lastNameErrorStyle.get()
                    currentViewModelLastNameErrorStyleGet = currentViewModelLastNameErrorStyle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4000L) != 0) {
            // api target 1

            this.alreadyRegisteredButton.setOnClickListener(mCallback10);
            // This block runs only on a full rebind. It attaches both click handlers, sets the
            // button text from a string resource and installs the four inverse text watchers; none
            // of these depend on which model is set.
            TextViewBindings.setHtmlText(this.alreadyRegisteredButton, this.alreadyRegisteredButton.getResources().getString(R.string.btn_already_registered));
            this.submitButton.setOnClickListener(mCallback11);
            // Only the inverse listener is given, so each watcher just pushes edits back into the
            // model through its listener.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, thirdInputListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, fourthInputListener);
        }
        // TextViewBindingAdapter.setText leaves the field alone when the text is already equal, so
        // echoing a just-typed value back from the model does not replace it.
        if ((dirtyFlags & 0x5200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.emailInput, currentViewModelEmail);
        }
        // Error appearance and error text come from separate observables with separate bits, so
        // either can change without re-reading the other.
        if ((dirtyFlags & 0x4204L) != 0) {
            // api target 1

            this.emailLayout.setErrorTextAppearance(currentViewModelEmailErrorStyleGet);
        }
        if ((dirtyFlags & 0x4202L) != 0) {
            // api target 1

            ViewBindingAdapters.bindError(this.emailLayout, currentViewModelEmailErrorGet);
        }
        if ((dirtyFlags & 0x4600L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.firstNameInput, currentViewModelFirstName);
        }
        if ((dirtyFlags & 0x4208L) != 0) {
            // api target 1

            this.firstNameLayout.setErrorTextAppearance(currentViewModelFirstNameErrorStyleGet);
        }
        if ((dirtyFlags & 0x4280L) != 0) {
            // api target 1

            ViewBindingAdapters.bindError(this.firstNameLayout, currentViewModelFirstNameErrorGet);
        }
        if ((dirtyFlags & 0x4a00L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.lastNameInput, currentViewModelLastName);
        }
        if ((dirtyFlags & 0x4300L) != 0) {
            // api target 1

            this.lastNameLayout.setErrorTextAppearance(currentViewModelLastNameErrorStyleGet);
        }
        if ((dirtyFlags & 0x4201L) != 0) {
            // api target 1

            ViewBindingAdapters.bindError(this.lastNameLayout, currentViewModelLastNameErrorGet);
        }
        // The color read from passwordColor goes to the slot-9 text view.
        if ((dirtyFlags & 0x4240L) != 0) {
            // api target 1

            TextViewBindings.setTextColorRes(this.mboundView1, currentViewModelPasswordColorGet);
        }
        // Same echo rule as the email input applies to the password field.
        if ((dirtyFlags & 0x6200L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.passwordInput, currentViewModelPassword);
        }
        if ((dirtyFlags & 0x4220L) != 0) {
            // api target 1

            this.passwordLayout.setErrorTextAppearance(currentViewModelPasswordErrorStyleGet);
        }
        // Runs after the password layout's error appearance above, so a style and a text changed
        // in one pass are both set.
        if ((dirtyFlags & 0x4210L) != 0) {
            // api target 1

            ViewBindingAdapters.bindError(this.passwordLayout, currentViewModelPasswordErrorGet);
        }
    }
}
