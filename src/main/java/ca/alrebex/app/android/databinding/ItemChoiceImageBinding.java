/*
 * Keeps one image choice card in step with an AnswerChoiceViewModel through a dirty-bit mask.
 * setItem or invalidateAll sets a bit and schedules a rebind. Each of the four observable fields
 * is registered in its own slot, and a change on one reaches onFieldChange, which marks that
 * field's bit. executeBindings then snapshots the mask, rereads only the fields whose masks
 * overlap it, re-registers them against the current item and writes only the affected views. The
 * item bit and the full-rebind bit fall inside every mask, so either one refreshes every view.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;

/**
 * Binds one page of the image choice pager to an AnswerChoiceViewModel: the card color, the image
 * and its description, and the checked state. Field n sets bit 1<<n; 0x10 is the choice and 0x20
 * a full rebind.
 */
public class ItemChoiceImageBinding extends ViewDataBinding {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings collects no views by id beyond the tagged ones.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Card whose background takes the secondary color and whose selected state follows checked.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    /**
     * Image view that gets the image URL, the secondary color and the alt text as its content
     * description.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    // variables
    @Nullable
    private ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChoiceImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the three tagged views, indices 0 to 2, into an array for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemChoiceImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag on each view once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x20 and schedules the first pass, which writes
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 lies in every read and write mask in
                // executeBindings, so other pending bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, for example 0x10 alone right after setItem.
     */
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
        // 23 is the only variable id this layout accepts; any other id returns false and leaves
        // the item unchanged.
        if (23 == variableId) {
            setItem((ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel Item) {
        // Stored before the bit is set, so the pass that the bit triggers already sees the new
        // item.
        this.mItem = Item;
        synchronized(this) {
            // 0x10 overlaps every mask (0x31, 0x33, 0x34, 0x38), so a new item, or null, rereads
            // and rewrites all four values.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 color, 1 image
        // URL, 2 alt text, 3 checked.
        switch (localFieldId) {
            case 0 :
                return onChangeItemSecondaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemImageAlt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemSecondaryColor(androidx.databinding.ObservableInt ItemSecondaryColor, int fieldId) {
        // Only a whole-object change (BR._all), which the androidx observables send when set,
        // marks the bit; any other id returns false and schedules nothing.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageAlt(androidx.databinding.ObservableField<java.lang.String> ItemImageAlt, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemChecked(androidx.databinding.ObservableBoolean ItemChecked, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every field below comes from the same item during this pass.
        ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel item = this.mItem;
        // Defaults kept when the item or a field is null: color 0, no URL, no alt text, not
        // checked.
        int itemSecondaryColorGet = 0;
        java.lang.String itemImageUrlGet = null;
        java.lang.String itemImageAltGet = null;
        boolean itemCheckedGet = false;

        if ((dirtyFlags & 0x3fL) != 0) {
            // The color is also read on 0x2 because setImageUrl below takes it; a URL-only change
            // rereads the color but does not repaint the card, since the card's mask 0x31 excludes
            // 0x2.
            if ((dirtyFlags & 0x33L) != 0) {
                androidx.databinding.ObservableInt itemSecondaryColor = null;
                if (item != null) {
                    // read item.getSecondaryColor()
                    itemSecondaryColor = item.getSecondaryColor();
                }
                // Points slot 0 at the current item's field, so a replaced item's old field stops
                // reaching onChangeItemSecondaryColor; null releases the slot.
                updateRegistration(0, itemSecondaryColor);
                if (itemSecondaryColor != null) {
                    itemSecondaryColorGet = itemSecondaryColor.get();
                }
            }
            if ((dirtyFlags & 0x33L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemImageUrl = null;
                if (item != null) {
                    // read item.getImageUrl()
                    itemImageUrl = item.getImageUrl();
                }
                updateRegistration(1, itemImageUrl);
                if (itemImageUrl != null) {
                    itemImageUrlGet = itemImageUrl.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemImageAlt = null;
                if (item != null) {
                    // read item.getImageAlt()
                    itemImageAlt = item.getImageAlt();
                }
                updateRegistration(2, itemImageAlt);
                if (itemImageAlt != null) {
                    itemImageAltGet = itemImageAlt.get();
                }
            }
            // Example: a checked change sets only 0x8, which 0x33 and 0x34 miss, so only this
            // block runs and only setSelected below is called.
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableBoolean itemChecked = null;
                if (item != null) {
                    // read item.getChecked()
                    itemChecked = item.getChecked();
                }
                updateRegistration(3, itemChecked);
                if (itemChecked != null) {
                    itemCheckedGet = itemChecked.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setCardBackgroundColor(itemSecondaryColorGet);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            // Runs when either the URL or the color changes, and also passes the ratio string and
            // the default width from resources.
            ImageBindings.setImageUrl(this.mboundView2, itemImageUrlGet, this.mboundView2.getResources().getString(R.string.image_ratio_1_1), itemSecondaryColorGet, this.mboundView2.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView2.setContentDescription(itemImageAltGet);
        }
        // The checked state drives the card's selected state, not the image's.
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindings.setSelected(this.mboundView1, itemCheckedGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.getSecondaryColor()
        flag 1 (0x2L): item.getImageUrl()
        flag 2 (0x4L): item.getImageAlt()
        flag 3 (0x8L): item.getChecked()
        flag 4 (0x10L): mItem
        flag 5 (0x20L): null
    flag mapping end*/
}
