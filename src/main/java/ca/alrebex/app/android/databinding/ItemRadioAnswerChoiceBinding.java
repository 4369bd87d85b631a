/*
 * Keeps one radio button in step with an answer-choice view model. setViewModel, or a change
 * reported by one of the model's three observables, sets a dirty bit and asks for a rebind.
 * executeBindings later reads only the dirty inputs and writes the matching button properties.
 * Observable callbacks reach onFieldChange by slot number, and those slots are assigned by the
 * updateRegistration calls in executeBindings. Every read or write of mDirtyFlags happens under
 * the object's lock.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one radio button to an AnswerChoiceViewModel: its label, text color and checked state.
 * Field n sets bit 1<<n; 0x8 is the view model and 0x10 a full rebind.
 */
public class ItemRadioAnswerChoiceBinding extends ScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatRadioButton mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRadioAnswerChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One tagged view is mapped, so the bindings array holds only index 0, the root radio
        // button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemRadioAnswerChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4);
        this.mboundView0 = (androidx.appcompat.widget.AppCompatRadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the view field is set, so the first pass binds all three properties.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Since 0x10 is in every block mask (0x19, 0x1a,
                // 0x1c), any other pending bits are covered anyway.
                mDirtyFlags = 0x10L;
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
        // Only id 23 is accepted and any other id returns false. A value of the wrong type fails
        // on the cast instead of returning false.
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three block masks, so a new view model, or null, re-reads label,
            // color and checked state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the label, slot 1 the primary text color and slot 2 the checked flag, matching
        // the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrimaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        // The bit is marked only for BR._all, which these observables send on set. Any other
        // fieldId returns false and changes nothing.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryTextColor(androidx.databinding.ObservableInt ViewModelPrimaryTextColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that lands during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so one pass never mixes two view models.
        ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel viewModel = this.viewModel;
        java.lang.String viewModelLabelGet = null;
        int viewModelPrimaryTextColorGet = 0;
        boolean viewModelCheckedGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is label 0x1, view model 0x8 and full rebind 0x10. For example, a color-only
            // change (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.getLabel()
                    viewModelLabel = viewModel.getLabel();
                }
                // Registering null when the view model or its field is null drops any earlier
                // listener in this slot. The value then keeps its default: null text, color 0 or
                // unchecked.
                updateRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableInt viewModelPrimaryTextColor = null;
                if (viewModel != null) {
                    // read viewModel.getPrimaryTextColor()
                    viewModelPrimaryTextColor = viewModel.getPrimaryTextColor();
                }
                updateRegistration(1, viewModelPrimaryTextColor);
                if (viewModelPrimaryTextColor != null) {
                    viewModelPrimaryTextColorGet = viewModelPrimaryTextColor.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableBoolean viewModelChecked = null;
                if (viewModel != null) {
                    // read viewModel.getChecked()
                    viewModelChecked = viewModel.getChecked();
                }
                updateRegistration(2, viewModelChecked);
                if (viewModelChecked != null) {
                    viewModelCheckedGet = viewModelChecked.get();
                }
            }
        }
        // Each apply guard repeats the mask of the block that read the value, so only values read
        // in this pass are written.
        if ((dirtyFlags & 0x19L) != 0) {
            // The label is set through setHtmlText rather than as plain text.
            TextViewBindings.setHtmlText(this.mboundView0, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView0.setTextColor(viewModelPrimaryTextColorGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView0, viewModelCheckedGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getLabel()
        flag 1 (0x2L): viewModel.getPrimaryTextColor()
        flag 2 (0x4L): viewModel.getChecked()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
