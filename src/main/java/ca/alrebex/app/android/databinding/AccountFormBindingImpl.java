/*
 * Connects the login form to an EmailLoginViewModel in both directions. View model text and error
 * fields are pushed into the inputs and layouts, typed text flows back through the inverse
 * listeners, and button clicks are routed to view model methods. Every change source only sets
 * bits in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose masks overlap them. setViewModel and
 * onFieldChange feed the bits, invalidateAll forces the one-time setup bit 0x80, and onItemClick
 * receives clicks from the three ClickListener instances.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.viewmodel.EmailLoginViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AccountFormBindingImpl extends AccountFormBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the three views located by resource id slots 8, 9 and 10 of the bindings array.
        // The tagged views fill slots 0 to 7, for 11 in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.lbl_title, 9);
        sViewsWithIds.put(R.id.lbl_subtitle, 10);
    }
    // views
    @NonNull
    private final ScrollView scrollView;
    // listeners
    @Nullable
    private final View.OnClickListener signUpClickListener;
    @Nullable
    private final View.OnClickListener createAccountClickListener;
    @Nullable
    private final View.OnClickListener loginClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener etEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of emailInput once the watcher is installed in the 0x80
            // pass. It copies the text into the view model, and the text is dropped when no view
            // model is attached.
            String etEmailValueGet = TextViewBindingAdapter.getTextString(emailInput);
            EmailLoginViewModel viewModel = AccountFormBindingImpl.this.viewModel;

            if (viewModel != null) {
                viewModel.setEmail(etEmailValueGet);
            }
        }
    };
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the email listener, but feeding setPassword from passwordInput.
            String etPasswordValueGet = TextViewBindingAdapter.getTextString(passwordInput);
            EmailLoginViewModel viewModel = AccountFormBindingImpl.this.viewModel;

            if (viewModel != null) {
                viewModel.setPassword(etPasswordValueGet);
            }
        }
    };
    // dirty flag
    private  long dirtyFlags = -1L;

    public AccountFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array with the root and the found views, and the private
        // constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ScrollView root. The count 5 matches the registration slots 0 to 4 used by
        // setViewModel and executeBindings.
        super(bindingComponent, root, 5
            , (MaterialButton) bindings[6]
            , (AppCompatButton) bindings[5]
            , (AppCompatButton) bindings[7]
            , (ConstraintLayout) bindings[8]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            );
        // Clears the markers that mapBindings used to find each tagged view. The views are reached
        // from here on through the final fields.
        this.loginButton.setTag(null);
        this.signUpButton.setTag(null);
        this.createAccountButton.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        setRootTag(root);
        // listeners
        signUpClickListener = new ClickListener(this, 2);
        // Each ClickListener gets this binding as its callback and a number that matches a case in
        // onItemClick: 1 for forgot password, 2 for login, 3 for create account.
        createAccountClickListener = new ClickListener(this, 3);
        loginClickListener = new ClickListener(this, 1);
        // Replaces the initial -1 flags with 0x80, so the first executeBindings pass installs
        // listeners and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Every value mask in executeBindings includes 0x80, so
                // no pending change is lost, and this pass also repeats the one-time listener
                // setup.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet been consumed by executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only variable id accepted. Any other id returns false, which tells the caller
        // this binding does not own that variable.
        if (23 == variableId) {
            setViewModel((EmailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EmailLoginViewModel ViewModel) {
        // Slot 4 observes the view model object itself, so its property changes reach
        // onChangeViewModel. Registering a different object or null moves that observation away
        // from the old model.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every value mask, so a new view model refreshes all six value
            // bindings. It does not redo the 0x80-only listener setup.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are the slots passed to updateRegistration: 0 email error text, 1 email error
        // style, 2 password error text, 3 password error style, 4 the view model. Returning true
        // marks the change as needing a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEmail((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStatus((ObservableInt) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeErrorColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((EmailLoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmail(ObservableField<String> ObservableField, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField or ObservableInt reports when
        // set. Other ids change nothing and return false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the email error-style ObservableInt, so a change here sets 0x2.
     */
    private boolean onChangeStatus(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is the password error text field, so a change here sets 0x4.
     */
    private boolean onChangeSubtitle(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the password error-style ObservableInt, so a change here sets 0x8.
     */
    private boolean onChangeErrorColor(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EmailLoginViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x10 and refreshes every value. Property ids 3 and 17 set
        // 0x20 and 0x40. These bits appear only in the email text mask 0xb0 and the password text
        // mask 0xd0, so each re-reads just one input.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelEmailError = null;
        EmailLoginViewModel viewModel = AccountFormBindingImpl.this.viewModel;
        int viewModelEmailErrorStyle = 0;
        String passText = null;
        String emailText = null;
        String viewModelPasswordError = null;
        int viewModelPasswordErrorStyle = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change arriving mid-pass sets fresh
            // bits for the next pass instead of being wiped out.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0xffL) != 0) {
                // 0xb0 is 0x80 plus 0x20 plus 0x10, so the email text is re-read on setup, on a
                // new view model, or on property 3 of the view model.
                if ((dirtyFlags & 0xb0L) != 0 && viewModel != null) {
                    emailText = viewModel.getEmail();
                }
                if ((dirtyFlags & 0x91L) != 0) {
                    // Example: setting the email error field fires slot 0, which sets 0x1. Only
                    // the 0x91 blocks run here and below, so only emailLayout's error is rebound.
                    ObservableField<String> viewModelEmailErrorField = null;
                    if (viewModel != null) {
                        viewModelEmailErrorField = viewModel.getEmailError();
                    }
                    // Runs even when the field is null. Observation thus follows the current view
                    // model's field, or stops when there is none.
                    updateRegistration(0, viewModelEmailErrorField);
                    if (viewModelEmailErrorField != null) {
                        viewModelEmailError = viewModelEmailErrorField.get();
                    }
                }
                if ((dirtyFlags & 0x92L) != 0) {
                    ObservableInt viewModelEmailErrorStyleField = null;
                    if (viewModel != null) {
                        viewModelEmailErrorStyleField = viewModel.getEmailErrorStyle();
                    }
                    updateRegistration(1, viewModelEmailErrorStyleField);
                    if (viewModelEmailErrorStyleField != null) {
                        viewModelEmailErrorStyle = viewModelEmailErrorStyleField.get();
                    }
                }
                if ((dirtyFlags & 0x94L) != 0) {
                    ObservableField<String> viewModelPasswordErrorField = null;
                    if (viewModel != null) {
                        viewModelPasswordErrorField = viewModel.getPasswordError();
                    }
                    updateRegistration(2, viewModelPasswordErrorField);
                    if (viewModelPasswordErrorField != null) {
                        viewModelPasswordError = viewModelPasswordErrorField.get();
                    }
                }
                // 0xd0 is 0x80 plus 0x40 plus 0x10, the password counterpart of the email text
                // mask.
                if ((dirtyFlags & 0xd0L) != 0 && viewModel != null) {
                    passText = viewModel.getPassword();
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    ObservableInt viewModelPasswordErrorStyleField = null;
                    if (viewModel != null) {
                        viewModelPasswordErrorStyleField = viewModel.getPasswordErrorStyle();
                    }
                    updateRegistration(3, viewModelPasswordErrorStyleField);
                    if (viewModelPasswordErrorStyleField != null) {
                        viewModelPasswordErrorStyle = viewModelPasswordErrorStyleField.get();
                    }
                }
        }
        // Runs only on the 0x80 pass. It sets the click listeners, sets the create-account label
        // from a string resource, and adds the text watchers that drive the inverse listeners.
        // loginButton gets the id 2 listener, which reaches onLoginClicked, and signUpButton gets
        // the id 1 listener, which reaches onForgotPasswordClicked.
        if ((dirtyFlags & 0x80L) != 0) {
            this.loginButton.setOnClickListener(signUpClickListener);
            this.signUpButton.setOnClickListener(loginClickListener);
            this.createAccountButton.setOnClickListener(createAccountClickListener);
            TextViewBindings.setHtmlText(this.createAccountButton, this.createAccountButton.getResources().getString(R.string.btn_create_new_account));
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            // setText skips the write when the text is unchanged, so echoing back text the user
            // just typed does not reset the input. With no view model, emailText stays null.
            TextViewBindingAdapter.setText(this.emailInput, emailText);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // Receives 0 when the view model or its style field is missing.
            this.emailLayout.setErrorTextAppearance(viewModelEmailErrorStyle);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ViewBindingAdapters.bindError(this.emailLayout, viewModelEmailError);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passText);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            this.passwordLayout.setErrorTextAppearance(viewModelPasswordErrorStyle);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            ViewBindingAdapters.bindError(this.passwordLayout, viewModelPasswordError);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // The view model is read at click time, so clicks go to the current model. With none
        // attached, or with an id other than 1 to 3, nothing happens.
        EmailLoginViewModel viewModel = AccountFormBindingImpl.this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(callbackArg_0) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onForgotPasswordClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onLoginClicked();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onCreateAccountClicked();
                }
                break;
            }
        }
    }
}
