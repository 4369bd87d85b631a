/*
 * Binds an AppInfoViewModel to a tile made of a title text, a container and an icon, and opens the
 * store page when the container is clicked. Changes are kept as bits in mDirtyFlags: bit 1 for the
 * name field, bit 2 for the description field, bit 4 for the model itself and bit 8 for a full
 * invalidation. setModel and the field-change handlers set bits and request a rebind.
 * executeBindings later takes and clears the bits under the lock, re-reads only the affected
 * observables and pushes their values to the views.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.viewmodel.AppInfoViewModel;

public class ItemRcAppBinding extends TileItemBinding implements ClickListener.ClickCallback
{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // Bit flags marking which bindings must be re-evaluated on the next rebind
    private long mDirtyFlags;
    /**
     * One listener built in the constructor with this class as its callback and id 1; it is
     * attached to the container only on a rebind where bit 8 is set.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    public ItemRcAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Maps the three views of the layout into an array: index 0 is the container, 1 the icon
        // and 2 the title, as the private constructor casts them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        return;
    }

    private ItemRcAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 3, (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[0], (androidx.appcompat.widget.AppCompatImageView) bindings[1]);
        // All bits set so nothing looks clean before the first binding; invalidateAll below
        // replaces this with 8.
        this.mDirtyFlags = -1;
        this.title.setTag(null);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.setRootTag(root);
        this.mCallback = (new ClickListener(this, 1));
        // Marks the first pass dirty and schedules a rebind, which is what attaches the click
        // listener.
        this.invalidateAll();
        return;
    }

    private boolean onChangeModel(@Nullable AppInfoViewModel model, int weakBindingTag)
    {
        boolean ret = false;

        // Only notifications with id 0 mark the model dirty; any other id returns false and leaves
        // the flags alone, as in the two handlers below.
        if (weakBindingTag == 0)
        {
            synchronized (this)
            {
                // Bit 4 is inside both masks 13 and 14, so a change of the model object reruns the
                // name and the description branches.
                this.mDirtyFlags |= 4;
            }

            ret = true;
        }

        return ret;
    }

    private boolean onChangeModelLabel(@Nullable ObservableField<String> field, int weakBindingTag)
    {
        boolean ret = false;

        if (weakBindingTag == 0)
        {
            synchronized (this)
            {
                // Bit 2 passes only mask 14, so this reruns just the description branch that
                // reloads the icon image.
                this.mDirtyFlags |= 2;
            }

            ret = true;
        }

        return ret;
    }

    private boolean onChangeModelTitle(@Nullable ObservableField<String> field, int weakBindingTag)
    {
        boolean ret = false;

        if (weakBindingTag == 0)
        {
            synchronized (this)
            {
                // Bit 1 passes only mask 13, so this reruns just the name branch that sets the
                // title text and icon description.
                this.mDirtyFlags |= 1;
            }

            ret = true;
        }

        return ret;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags;
        @Nullable
        String modelAppNameGet;
        @Nullable
        ObservableField<String> modelAppName;
        @Nullable
        AppInfoViewModel model;
        @Nullable
        ObservableField<String> modelAppDescription;
        @Nullable
        String modelAppDescriptionGet;


        // Snapshot and clear in one locked step, so a change arriving during the rest of the
        // method sets fresh bits and triggers another rebind instead of being lost.
        synchronized (this)
        {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        model = this.model;
        modelAppName = null;
        modelAppNameGet = null;
        modelAppDescription = null;
        modelAppDescriptionGet = null;

        // 15 covers bits 1, 2, 4 and 8; with none of them set, no observable is read.
        if ((dirtyFlags & 15L) != 0L)
        {

            // 13 is bits 1, 4 and 8. For example, flags 2 give 2 & 13 = 0, so a description-only
            // change skips this branch.
            if ((dirtyFlags & 13L) != 0L)
            {
                if (model != null)
                {
                    modelAppName = model.getAppName();
                }
                // Re-points slot 0 at the current name field, or at null when no model is bound,
                // so later changes of that field arrive in onChangeModelTitle.
                super.updateRegistration(0, modelAppName);
                if (modelAppName != null)
                {
                    modelAppNameGet = modelAppName.get();
                }
            }
            if ((dirtyFlags & 14L) != 0L)
            {
                if (model != null)
                {
                    modelAppDescription = model.getAppDescription();
                }
                // Slot 1 follows the description field; its changes come back through
                // onChangeModelLabel.
                super.updateRegistration(1, modelAppDescription);
                if (modelAppDescription != null)
                {
                    modelAppDescriptionGet = modelAppDescription.get();
                }
            }
        }
        if ((dirtyFlags & 13L) != 0L)
        {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelAppNameGet);
            final int sdk = androidx.databinding.ViewDataBinding.getBuildSdkInt();
            if (sdk >= 4)
            {
                this.icon.setContentDescription(modelAppNameGet);
            }
        }
        // Bit 8 is set only by invalidateAll, so the listener is attached on full rebinds and not
        // on field changes.
        if ((dirtyFlags & 8L) != 0)
        {
            this.container.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 14L) != 0)
        {
            final androidx.appcompat.widget.AppCompatImageView icon = this.icon;
            // The description string is used as the image URL; with no model or field, null is
            // passed.
            final String imageUrl = modelAppDescriptionGet;
            ImageBindings.setRoundedCornersImageUrl(icon, imageUrl, icon.getResources().getString(R.string.image_ratio_1_1), icon.getResources().getDimension(R.dimen.family_apps_icon_corner_radius), 0, null, androidx.databinding.ViewDataBinding.getColorFromResource(icon, R.color.white), icon.getResources().getInteger(R.integer.default_small_image_width));
        }
        return;
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            boolean ret = false;

            // Any set bit means a rebind is still due.
            if (this.mDirtyFlags == 0L)
            {
            }
            else
            {
                ret = true;
            }

            return ret;
        }
    }

    @Override
    public final void onItemClick(int position, View item)
    {
        @Nullable
        AppInfoViewModel model;

        model = this.model;

        // Clicks with no model bound do nothing.
        final boolean hasModel = model != null;
        if (hasModel)
        {
            model.openPlayStore();
        }

        return;
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Only bit 8 is set, but 8 lies inside masks 13, 14 and 15, so every branch of
            // executeBindings still runs.
            this.mDirtyFlags = 8L;
        }

        this.requestRebind();
        return;
    }

    public void setModel(@Nullable AppInfoViewModel model)
    {
        // Watches the model object itself in slot 2, so its own change notifications land in
        // onChangeModel.
        super.updateRegistration(2, model);
        this.model = model;

        synchronized (this)
        {
            this.mDirtyFlags |= 4;
        }

        // Reports variable id 23, the same id setVariable accepts.
        this.notifyPropertyChanged(23);
        super.requestRebind();
        return;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int weakBindingTag)
    {
        boolean ret = false;

        // Slots 0, 1 and 2 match the registrations in executeBindings and setModel; any other slot
        // returns false.
        if (localFieldId != 0)
        {
            if (localFieldId != 1)
            {
                if (localFieldId != 2)
                {
                }
                else
                {
                    ret = this.onChangeModel((AppInfoViewModel) object, weakBindingTag);
                }
            }
            else
            {
                ret = this.onChangeModelLabel((ObservableField<String>) object, weakBindingTag);
            }
        }
        else
        {
            ret = this.onChangeModelTitle((ObservableField<String>) object, weakBindingTag);
        }

        return ret;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean handled = false;
        // Only variable id 23 is handled; any other id returns false.
        if (23 == variableId)
        {
            this.setModel((AppInfoViewModel) variable);
            handled = true;
        }

        return handled;
    }
}
