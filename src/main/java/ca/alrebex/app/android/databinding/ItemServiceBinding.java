/*
 * Binds one service row: a title text view shows the view model's service name in upper case, and
 * a spinner shows the view model's environment list with its selected position. Changes arrive two
 * ways. setViewModel replaces the whole model. Listeners registered in executeBindings report
 * changes to the list, the position int and the name field through onFieldChange. Each change ORs
 * one bit into dirtyFlags under the object lock and requests a rebind. executeBindings later takes
 * and clears the bits and refreshes only the views whose inputs changed.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.ApiServiceViewModel;

public class ItemServiceBinding extends SpinnerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps R.id.view3 to slot 3 of the bindings array, so mapBindings also captures that view and
     * the private constructor can pass it to the superclass.
     */
    @Nullable
    private static final SparseIntArray includedViews;
    @NonNull
    private final TextView titleView;
    /**
     * Bits: 0x1 environment list, 0x2 selected position, 0x4 service-name field, 0x8 view model,
     * 0x10 full invalidation. Every read and write takes the lock on this.
     */
    private long dirtyFlags;

    public ItemServiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots mapBindings fills: container 0, title 1, spinner 2 and
        // view3 3, in the order the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, includedViews));
    }


    /**
     * Each onChange method marks its bit only for fieldId 0 and returns true. Any other id returns
     * false, so no rebind follows.
     */
    private boolean onChangeViewModel(ApiServiceViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeItems(ObservableArrayList<String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSelection(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final ApiServiceViewModel apiServiceViewModel = this.viewModel;
        int selectedPosition = 0;
        String title = null;
        ObservableArrayList<String> environments;
        if ((dirtyFlags & 0x1F) != 0x0) {
            // 0x1B is list, position, view model or full invalidation; list and position are
            // always reread together because the spinner takes both. Example: a position change
            // sets 0x2, so this branch matches and 0x1C does not, and the title is left alone.
            if ((dirtyFlags & 0x1B) != 0x0) {
                ObservableInt positionField;
                if (apiServiceViewModel != null) {
                    environments = apiServiceViewModel.getEnvironments();
                    positionField = apiServiceViewModel.getSelectedEnvironmentPosition();
                }
                else {
                    environments = null;
                    positionField = null;
                }
                // Re-registering on every pass points the listeners at the objects the current
                // view model returns, so their changes reach onFieldChange as local ids 0 and 1.
                this.updateRegistration(0, environments);
                this.updateRegistration(1, positionField);
                if (positionField != null) {
                    selectedPosition = positionField.get();
                }
            }
            else {
                environments = null;
            }
            if ((dirtyFlags & 0x1C) != 0x0) {
                ObservableField<String> serviceNameField = null;
                if (apiServiceViewModel != null) {
                    serviceNameField = apiServiceViewModel.getServiceName();
                }
                this.updateRegistration(2, serviceNameField);
                // If the field or its value is null, title stays null and the text view gets null.
                final String serviceName = (serviceNameField != null) ? serviceNameField.get() : null;
                if (serviceName != null) {
                    title = serviceName.toUpperCase();
                }
            }
        }
        else {
            environments = null;
        }
        if ((dirtyFlags & 0x1C) != 0x0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x1B) != 0x0) {
            // With no position field, selectedPosition keeps its default of 0.
            SpinnerBindings.setEnvironmentsAndPosition(this.spinner, environments, selectedPosition);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the 0x10 bit, which matches both 0x1B and 0x1C, so the next pass rereads
            // everything. Assigning it instead of ORing loses nothing, since it covers every finer
            // bit.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 list, 1 position, 2 name field,
        // 3 view model.
        switch (localFieldId) {
            case 0: {
                return this.onChangeItems((ObservableArrayList<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeSelection((ObservableInt) object, fieldId);
            }
            case 2: {
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModel((ApiServiceViewModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    public void setViewModel(@Nullable final ApiServiceViewModel viewModel) {
        // Registering the model in slot 3 lets a change of the model as a whole (field id 0) set
        // 0x8 through onChangeViewModel.
        this.updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        // 23 is the same variable id that setVariable accepts.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        if (23 == variableId) {
            this.setViewModel((ApiServiceViewModel) variable);
        }
        else {
            b = false;
        }
        return b;
    }

    private ItemServiceBinding(final DataBindingComponent bc, final View root, final Object[] bindings) {
        super(bc, root, 4, (LinearLayout) bindings[0], (AppCompatSpinner) bindings[2], (View) bindings[3]);
        // The constructor's final invalidateAll overwrites this with 0x10.
        this.dirtyFlags = -1L;
        this.container.setTag((Object) null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag((Object) null);
        this.spinner.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        (includedViews = new SparseIntArray()).put(R.id.view3, 3);
    }
}
