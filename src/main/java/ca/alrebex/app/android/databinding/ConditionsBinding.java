/*
 * Binds a conditions screen layout to a ConditionsViewModel. It maps six views from the root and
 * keeps a bit mask of pending changes. On each rebind it turns the model's showAcceptButton flag
 * into the action button's visibility, and sets the two bullet texts and the button's click
 * listener only on a full invalidation. A button click reaches onItemClick, which asks the current
 * model to save the accepted conditions. setModel, the change callbacks and invalidateAll only set
 * dirty bits and request a rebind; executeBindings does the view work.
 */
package ca.alrebex.app.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvetro.fx.mvvm.visibility.Visibility;

public class ConditionsBinding extends AppBarButtonBinding implements ca.alrebex.app.android.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Views that have ids but no binding tag get fixed slots 4 and 5 of the mapped array, and
        // the private constructor casts those slots to the app bar and toolbar.
        sViewsWithIds.put(ca.alrebex.app.android.R.id.appbar, 4);
        sViewsWithIds.put(ca.alrebex.app.android.R.id.toolbar, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Dirty bits: 0x1 means showAcceptButton changed, 0x2 means the model was replaced, 0x4 means
     * full invalidation. Starting at -1 sets every bit, and the constructor's invalidateAll then
     * narrows it to 0x4.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public ConditionsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills a 6-slot array (indices 0 to 5) from the root's tagged views and the
        // id table above; the private constructor then casts each slot by its index.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConditionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 is the number of observable slots, matching ids 0 (showAcceptButton) and 1 (the model)
        // used by updateRegistration and onFieldChange; slot 3 of the mapped array is the action
        // button.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        // Sets the invalidation bit, so the first executeBindings applies the texts, the listener
        // and the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: any other pending bits can be dropped because 0x4 alone
                // passes both masks tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            setModel((ca.alrebex.app.android.viewmodel.ConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ca.alrebex.app.android.viewmodel.ConditionsViewModel viewModel) {
        // Moves observable slot 1 to the new model, so a whole-object change notification from it
        // reaches onChangeViewModel.
        updateRegistration(1, viewModel);
        this.mModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 23 is the same variable id that setVariable routes here.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the slot id given to updateRegistration; an unknown slot returns false and
        // marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowAcceptButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.ConditionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowAcceptButton(androidx.databinding.ObservableBoolean ViewModelShowAcceptButton, int fieldId) {
        // Only a whole-object notification (BR._all) marks the flag dirty; any other field id
        // returns false and leaves the flags unchanged.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.ConditionsViewModel ViewModel, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowAcceptButtonVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelShowAcceptButton = null;
        ca.alrebex.app.android.viewmodel.ConditionsViewModel viewModel = mModel;

        // 0x7 covers every bit, so any change re-reads showAcceptButton. Example: setModel sets
        // 0x2, and 0x2 & 0x7 is non-zero, so the visibility is recomputed; 0x2 & 0x4 is zero, so
        // the texts are left alone.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.showAcceptButton
                viewModelShowAcceptButton = viewModel.getShowAcceptButton();
            }
            // Re-points slot 0 at the current model's observable, or at none when the model or its
            // getter gives null, so later toggles reach onChangeViewModelShowAcceptButton.
            updateRegistration(0, viewModelShowAcceptButton);

            boolean viewModelShowAcceptButtonGet = false;
            if (viewModelShowAcceptButton != null) {
                // read viewModel.showAcceptButton.get()
                viewModelShowAcceptButtonGet = viewModelShowAcceptButton.get();
            }
            // With no model or no observable, the flag stays false before it is converted.
            viewModelShowAcceptButtonVisibility = Visibility.visibleIf(viewModelShowAcceptButtonGet);
        }
        // Runs only on full invalidation, because the listener and the two string resources do not
        // depend on the model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
            TextViewBindings.setBulletText(this.mboundView1, this.mboundView1.getResources().getString(ca.alrebex.app.android.R.string.lbl_conditions_body_1));
            TextViewBindings.setBulletText(this.mboundView2, this.mboundView2.getResources().getString(ca.alrebex.app.android.R.string.lbl_conditions_body_2));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.actionButton.setVisibility(viewModelShowAcceptButtonVisibility);
        }
    }

    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ca.alrebex.app.android.viewmodel.ConditionsViewModel viewModel = mModel;


        // mModel was read once into a local, so the null test and the call use the same reference
        // even if setModel runs meanwhile. With no model the click does nothing, and position and
        // view are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.saveAcceptedConditions();
        }
    }
}
