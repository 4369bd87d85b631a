/*
 * Binds an EditPasswordViewModel to a form in both directions. Its observable error texts, error
 * styles and colour drive the two input layouts and a text view, its two password strings fill the
 * two inputs, and typing in either input is written back through setNewPassword or
 * setCurrentPassword. setViewModel and onFieldChange only set bits in mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits and updates just the views whose masks
 * they hit. Observed objects are tracked as local fields 0 to 5 and re-registered on every read. A
 * click on saveButton reaches onItemClick through mCallback1 and calls submit.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.EditPasswordViewModel;

public class QuestionFormBindingImpl extends ToolbarFormBinding implements ca.alrebex.app.android.listeners.ClickListener.ClickCallback {

    /**
     * Built once in the constructor with source index 1 and attached to saveButton on full
     * rebinds; its clicks arrive in onItemClick.
     */
    private final View.OnClickListener mCallback1;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids appbar, toolbar and cta to binding slots 7, 8 and 9, so mapBindings puts those
     * views in the array even though no expression binds them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cta, 9);
    }

    // pushes the edited text of nameInput back into the view model
    private InverseBindingListener titleWatcher = new InverseBindingListener() {
        // Runs on each text change in nameInput, because the full rebind installs this listener as
        // its text watcher; with no view model the edit is dropped.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(QuestionFormBindingImpl.this.nameInput);
            EditPasswordViewModel viewModel = QuestionFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setNewPassword(text);
            }
        }
    };
    // pushes the edited text of emailInput back into the view model
    private InverseBindingListener subtitleWatcher = new InverseBindingListener() {
        // Same path for emailInput into setCurrentPassword; with no view model the edit is
        // dropped.
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(QuestionFormBindingImpl.this.emailInput);
            EditPasswordViewModel viewModel = QuestionFormBindingImpl.this.viewModel;
            if (viewModel != null) {
                viewModel.setCurrentPassword(text);
            }
        }
    };

    /**
     * The view in binding slot 5, held privately; only its text colour is bound, from
     * newPasswordColor.
     */
    @NonNull
    private final AppCompatTextView mboundView5;
    // one bit per observed field; 0x100 requests a full rebind
    private long mDirtyFlags;

    public QuestionFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 10 views, slots 0 to 9, using their tags and sViewsWithIds;
        // sIncludes is null because there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private QuestionFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are reserved, matching ids 0 to 5 used by updateRegistration and
        // onFieldChange; slot 0 is the root coordinator.
        super(bindingComponent, root, 6
                , (com.google.android.material.appbar.AppBarLayout) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
        // All bits set until invalidateAll below narrows the flags to the full-rebind bit.
        this.mDirtyFlags = -1;
        // Clears the binding tags mapBindings used to find these views; setRootTag then records
        // this binding on the root so it can be looked up from the view.
        this.saveButton.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.nameInput.setTag(null);
        this.nameLayout.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone already matches every mask checked in
            // executeBindings, so other bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings has work left; the flags are read under the same
            // lock the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is recognised; any other id leaves the binding untouched and returns
        // false.
        if (23 == variableId) {
            setViewModel((EditPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditPasswordViewModel viewModel) {
        // Registering as local field 5 moves the property listener from the old view model to the
        // new one, or removes it for null, so later property changes reach onChangeViewModel.
        updateRegistration(5, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x20 is part of every value mask, so a new view model rereads every bound value
            // on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit 1 << n; per the registrations in executeBindings, field 0 holds
        // newPasswordError, 1 newPasswordStyle, 2 currentPasswordError, 3 currentPasswordStyle, 4
        // newPasswordColor and 5 the view model.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeIndex((ObservableInt) object, fieldId);
            case 5:
                return onChangeViewModel((EditPasswordViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the flag; any other id returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeColor(ObservableInt Color, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIndex(ObservableInt Index, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(EditPasswordViewModel viewModel, int fieldId) {
        // Property 17 sets 0x40, which only the 0x160 mask checks, so it rereads currentPassword
        // into emailInput; property 14 sets 0x80, checked only by 0x1a0, refreshing nameInput from
        // newPassword.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 17) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 14) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a change landing during this pass sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewPasswordErrorViewModel = null;
        int viewModelNewPasswordStyleViewModel = 0;
        java.lang.String viewModelNewPasswordViewModel = null;
        java.lang.String viewModelCurrentPasswordErrorViewModel = null;
        java.lang.String viewModelCurrentPasswordViewModel = null;
        int viewModelCurrentPasswordStyleViewModel = 0;
        int viewModelNewPasswordColorViewModel = 0;
        androidx.databinding.ObservableInt viewModelNewPasswordColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPasswordError = null;
        androidx.databinding.ObservableInt viewModelNewPasswordStyle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPasswordError = null;
        androidx.databinding.ObservableInt viewModelCurrentPasswordStyle = null;
        // Read once into a local so every lookup in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        ca.alrebex.app.android.viewmodel.EditPasswordViewModel viewModel = this.viewModel;

        // 0x1ff covers all nine bits; each inner mask is its own field bit plus 0x20 and 0x100,
        // e.g. 0x121 = 0x100 | 0x20 | 0x1, so a change to newPasswordError alone (0x1) rereads
        // only that value.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {
                // read viewModel.newPasswordError

                viewModelNewPasswordError = viewModel != null ? viewModel.getNewPasswordError() : null;

                // Re-registering on each read keeps field 0 on whatever observable the view model
                // now returns, dropping the old listener or clearing it when there is none.
                updateRegistration(0, viewModelNewPasswordError);

                if (viewModelNewPasswordError != null) {
                    // read viewModel.newPasswordError.get()
                    viewModelNewPasswordErrorViewModel = viewModelNewPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                // read viewModel.newPasswordStyle

                viewModelNewPasswordStyle = viewModel != null ? viewModel.getNewPasswordStyle() : null;

                updateRegistration(1, viewModelNewPasswordStyle);

                if (viewModelNewPasswordStyle != null) {
                    // read viewModel.newPasswordStyle.get()
                    viewModelNewPasswordStyleViewModel = viewModelNewPasswordStyle.get();
                }
            }
            // newPassword comes from a plain getter, not an observable, so nothing is registered;
            // it refreshes only on view model replacement, full rebinds and property change 14.
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.newPassword

                viewModelNewPasswordViewModel = viewModel != null ? viewModel.getNewPassword() : null;
            }
            if ((dirtyFlags & 0x124L) != 0) {
                // read viewModel.currentPasswordError

                viewModelCurrentPasswordError = viewModel != null ? viewModel.getCurrentPasswordError() : null;

                updateRegistration(2, viewModelCurrentPasswordError);

                if (viewModelCurrentPasswordError != null) {
                    // read viewModel.currentPasswordError.get()
                    viewModelCurrentPasswordErrorViewModel = viewModelCurrentPasswordError.get();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                // read viewModel.currentPassword

                viewModelCurrentPasswordViewModel = viewModel != null ? viewModel.getCurrentPassword() : null;
            }
            if ((dirtyFlags & 0x128L) != 0) {
                // read viewModel.currentPasswordStyle

                viewModelCurrentPasswordStyle = viewModel != null ? viewModel.getCurrentPasswordStyle() : null;

                updateRegistration(3, viewModelCurrentPasswordStyle);

                if (viewModelCurrentPasswordStyle != null) {
                    // read viewModel.currentPasswordStyle.get()
                    viewModelCurrentPasswordStyleViewModel = viewModelCurrentPasswordStyle.get();
                }
            }
            if ((dirtyFlags & 0x130L) != 0) {
                // read viewModel.newPasswordColor

                viewModelNewPasswordColor = viewModel != null ? viewModel.getNewPasswordColor() : null;

                updateRegistration(4, viewModelNewPasswordColor);

                if (viewModelNewPasswordColor != null) {
                    // read viewModel.newPasswordColor.get()
                    viewModelNewPasswordColorViewModel = viewModelNewPasswordColor.get();
                }
            }
        }
        // Listeners are set only on full rebinds, since mCallback1 and the two watchers never
        // change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.saveButton.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, subtitleWatcher);
        }
        if ((dirtyFlags & 0x130L) != 0) {

            // With no view model or no colour observable this receives 0.
            TextViewBindings.setTextColorRes(this.mboundView5, viewModelNewPasswordColorViewModel);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // so the value a watcher just wrote back does not reset the input.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameInput, viewModelNewPasswordViewModel);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.nameLayout.setErrorTextAppearance(viewModelNewPasswordStyleViewModel);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // bindError receives null when there is no view model or no error observable.
            ca.alrebex.app.android.databinding.ViewBindingAdapters.bindError(this.nameLayout, viewModelNewPasswordErrorViewModel);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelCurrentPasswordViewModel);
        }
        if ((dirtyFlags & 0x128L) != 0) {

            this.emailLayout.setErrorTextAppearance(viewModelCurrentPasswordStyleViewModel);
        }
        if ((dirtyFlags & 0x124L) != 0) {

            ca.alrebex.app.android.databinding.ViewBindingAdapters.bindError(this.emailLayout, viewModelCurrentPasswordErrorViewModel);
        }
    }

    @Override
    public final void onItemClick(int sourceIndex, android.view.View callbackArg_0) {
        ca.alrebex.app.android.viewmodel.EditPasswordViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.submit();
        }
    }
}
