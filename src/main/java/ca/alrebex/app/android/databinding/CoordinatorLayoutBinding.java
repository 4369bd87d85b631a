/*
 * Binds a layout whose only bound view is its root CoordinatorLayout and that has no variables or
 * observables. After construction clears the root's binding tag, a rebind pass only resets
 * dirtyFlags. hasPendingBindings is therefore true just between invalidateAll and the next
 * executeBindings.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CoordinatorLayoutBinding extends CoordinatorBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id-mapped views, so mapBindings fills only slot 0, the root.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The -1 start is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    public CoordinatorLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    private CoordinatorLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots; bindings[0] is the root.
        super(bindingComponent, root, 0
                , ((CoordinatorLayout) bindings[0])
        );
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
