package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.OnboardingPageViewModel;

/**
 * Binds an icon, title and subtitle under a ConstraintLayout root to a single
 * OnboardingPageViewModel.
 */
public class PageOnBoardingBinding extends ImageTextBinding2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRoot;

    public PageOnBoardingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 view slots from the layout, and slot 0 is the root. No views are
        // looked up by plain id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageOnBoardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The layout tags only let mapBindings find these views. They are cleared so the views
        // carry no leftover tag.
        this.icon.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are written even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag. It falls inside the 0x3 mask in executeBindings,
                // so every view is rewritten. With no model they are written with null and 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the model's variable id. Any other id returns false so the caller knows the value
        // was not taken.
        if (23 == variableId) {
            setModel((OnboardingPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable OnboardingPageViewModel Model) {
        // Listener slot 0 follows whatever model is current. onFieldChange maps slot 0 back to
        // onModelChanged.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((OnboardingPageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(OnboardingPageViewModel Model, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a whole-object change, marks the model dirty. Notifications for
            // single properties fall through and return false, so they do not refresh the views.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        android.graphics.drawable.Drawable iconModelIcon = null;
        String subtitleModelPageNumber = null;
        String modelAccessibilityLabel = null;
        ca.alrebex.app.android.viewmodel.OnboardingPageViewModel Model = mViewModel;
        synchronized(this) {
            // Flags are read and cleared under the lock. A change that arrives during binding then
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelTintColor = null;
        int modelTintColorInt1 = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves icon, label and page number null, which clears those views.
                if (Model != null) {
                    // read Model.icon
                    iconModelIcon = Model.getIcon();
                    // read Model.accessibilityLabel
                    modelAccessibilityLabel = Model.getAccessibilityLabel();
                    // read Model.tintColor
                    modelTintColor = Model.getTintColor();
                    // read Model.pageNumber
                    subtitleModelPageNumber = Model.getPageNumber();
                }


                // read safeUnbox(Model.tintColor)
                modelTintColorInt1 = androidx.databinding.ViewDataBinding.safeUnbox(modelTintColor);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, iconModelIcon);
            this.titleView.setText(modelTintColorInt1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitleModelPageNumber);
            // The accessibility label goes on the root as its content description, not on the
            // single views.
            if (getBuildSdkInt() >= 4) {
                this.mRoot.setContentDescription(modelAccessibilityLabel);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
