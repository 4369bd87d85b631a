/*
 * Maps the root and two child frames, clears their tags and schedules a first pass. setViewModel
 * stores the model, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags
 * but writes no view, so each pass only clears the pending state.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the overlay included in the swipe cards: the root frame and its two containers. The
 * AnswerChoiceViewModel of the card is passed down and kept; no view reads from it. Dirty bits:
 * 0x1 view model, 0x2 full rebind.
 */
public class IncItemSwipeCardOverlayBinding extends FrameContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncItemSwipeCardOverlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root frame, and indices 1 and 2 go to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncItemSwipeCardOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, but setViewModel never registers the model in it.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tags removes the layout markers mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.fragmentContainer.setTag(null);
        this.previewContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value with only the full-rebind bit.
                mDirtyFlags = 0x2L;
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
        // Only id 23 is accepted. Any other id returns false and changes nothing.
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // OR keeps a 0x2 bit still pending from construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so this always returns false and triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a change made mid-pass sets bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        // No view reads this local, so the pass only clears the flags.
        ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel viewModel = this.viewModel;

    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
