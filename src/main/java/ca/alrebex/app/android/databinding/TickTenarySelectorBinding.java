/*
 * Colors one tick of a selector with the text color of a QuestionViewModel. Setting the view model
 * marks the binding dirty. executeBindings then reads the model's ObservableInt text color,
 * registers it in listener slot 0 and paints it as the background of the tick view. Later changes
 * to that ObservableInt come back through onFieldChange, set the text color bit and trigger
 * another pass.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one tick of the ternary selector: the tick mark takes the text color of the
 * QuestionViewModel. Dirty bits: 0x1 text color, 0x2 view model, 0x4 full rebind.
 */
public class TickTenarySelectorBinding extends ViewDataBinding {

    /**
     * No included layouts and no views found only by plain id, so mapBindings finds every view
     * through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    // variables
    @Nullable
    private ca.alrebex.app.android.viewmodel.QuestionViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TickTenarySelectorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots are mapped: slot 0 is the FrameLayout root and slot 1 is the tick view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private TickTenarySelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags only let mapBindings find the views. They are cleared so the views carry no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the tick is painted even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It falls in the 0x7 mask in executeBindings, so the
                // tick is rewritten, with color 0 while no model is set.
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
        // 23 is the view model's variable id. Any other id returns false so the caller knows the
        // value was not taken.
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel) {
        // The view model itself gets no listener. Only its text color field is watched, and that
        // is done in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the ObservableInt registered in executeBindings.
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        // Only a whole-value change of the ObservableInt marks the color dirty and returns true,
        // so it alone asks for a rebind.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives mid-bind sets
            // new bits and leads to another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = this.mViewModel;
        int viewModelTextColorGet = 0;

        // 0x7 covers the color, view model and full-refresh bits, so any pending change reads the
        // color and repaints the single view.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x7L) != 0) {
                androidx.databinding.ObservableInt viewModelTextColor = null;
                if (viewModel != null) {
                    // read viewModel.getTextColor()
                    viewModelTextColor = viewModel.getTextColor();
                }
                // Points slot 0 at the current model's color field. A replaced model's old field
                // stops being watched, and a null model leaves the slot empty.
                updateRegistration(0, viewModelTextColor);
                if (viewModelTextColor != null) {
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The int is turned into a ColorDrawable. For example, with no model the color stays 0
            // and the background becomes a fully transparent drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelTextColorGet));
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getTextColor()
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
