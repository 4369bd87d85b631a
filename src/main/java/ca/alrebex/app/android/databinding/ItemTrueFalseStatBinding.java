/*
 * Shows one true/false answer stat on a card: an icon, an HTML label, a percentage text, text and
 * background colors, and a selected state taken from the answer item's observable fields. setItem
 * stores the item and marks it dirty, and each registered field marks its own bit through
 * onFieldChange. executeBindings then snapshots the pending bits, reads and registers only the
 * fields those bits cover, and writes only the views that depend on them. Dirty bits are shared
 * between the observer callbacks and the binding pass, and every access to them holds the instance
 * lock.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a true/false stat card to an AnswerItemViewModel: the answer icon, label and percentage,
 * the colors, and the selected state of the user's answer. Field n sets bit 1<<n; 0x40 is the item
 * and 0x80 a full rebind.
 */
public class ItemTrueFalseStatBinding extends ViewDataBinding {

    /**
     * Both tables are null because there are no included layouts and no views bound by id alone,
     * so mapBindings locates all four views by their tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Index 1 holds the icon, index 2 the label and index 3 the percentage; both text views take
     * the same text color.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    // variables
    @Nullable
    private ca.alrebex.app.android.viewmodel.AnswerItemViewModel mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTrueFalseStatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of tagged views, and the private constructor reads indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemTrueFalseStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 7 local observable slots in the base class; executeBindings registers slots 0
        // to 5.
        super(bindingComponent, root, 7);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tag that mapBindings used to find this view once the view is stored in its
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Must run after every view field is assigned, because the pass it schedules writes to all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits instead of ORing them in. 0x80 is part of every view mask, so
                // this single bit rebinds everything, and it is the only bit that sets the
                // activated state.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial all-ones value, though the constructor replaces that value
            // through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the item variable id; any other id returns false so the caller can tell this
        // layout does not declare it.
        if (23 == variableId) {
            setItem((ca.alrebex.app.android.viewmodel.AnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ca.alrebex.app.android.viewmodel.AnswerItemViewModel Item) {
        // The item itself is never registered as an observer. Only its fields are, and bit 0x40
        // makes the next pass read every one of them again.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Observers are notified first and a rebind is then scheduled, so the views are not
        // updated synchronously here.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and case n sets
        // bit 1<<n, for example slot 4, the primary color, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeItemTrueIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeItemLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPercentageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemPrimaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemUserAnswered((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTrueIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemTrueIcon, int fieldId) {
        // Only BR._all, meaning the whole observable changed, counts here and in the handlers
        // below; any other property id returns false and leaves the flags unchanged.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLabel(androidx.databinding.ObservableField<java.lang.String> ItemLabel, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPercentageText(androidx.databinding.ObservableField<java.lang.String> ItemPercentageText, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrimaryTextColor(androidx.databinding.ObservableInt ItemPrimaryTextColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrimaryColor(androidx.databinding.ObservableInt ItemPrimaryColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserAnswered(androidx.databinding.ObservableBoolean ItemUserAnswered, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears under the lock, so a change arriving while views are written sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.alrebex.app.android.viewmodel.AnswerItemViewModel item = this.mItem;
        android.graphics.drawable.Drawable itemTrueIconGet = null;
        java.lang.String itemLabelGet = null;
        java.lang.String itemPercentageTextGet = null;
        int itemPrimaryTextColorGet = 0;
        int itemPrimaryColorGet = 0;
        boolean itemUserAnsweredGet = false;

        // 0xff covers all eight stored bits, so nothing is read or written when no bit is pending.
        if ((dirtyFlags & 0xffL) != 0) {
            // Each mask is the field's own bit plus item 0x40 plus full rebind 0x80, for example
            // 0xc1 = 0x80 | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> itemTrueIcon = null;
                if (item != null) {
                    // read item.getTrueIcon()
                    itemTrueIcon = item.getTrueIcon();
                }
                // Registering null when there is no item drops the observer on the previous item's
                // field, so an old item can no longer mark this binding dirty.
                updateRegistration(0, itemTrueIcon);
                // With no item or no icon field the drawable stays null, so the image view is
                // cleared.
                if (itemTrueIcon != null) {
                    itemTrueIconGet = itemTrueIcon.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemLabel = null;
                if (item != null) {
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                }
                updateRegistration(1, itemLabel);
                if (itemLabel != null) {
                    itemLabelGet = itemLabel.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemPercentageText = null;
                if (item != null) {
                    // read item.getPercentageText()
                    itemPercentageText = item.getPercentageText();
                }
                updateRegistration(2, itemPercentageText);
                if (itemPercentageText != null) {
                    itemPercentageTextGet = itemPercentageText.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableInt itemPrimaryTextColor = null;
                if (item != null) {
                    // read item.getPrimaryTextColor()
                    itemPrimaryTextColor = item.getPrimaryTextColor();
                }
                updateRegistration(3, itemPrimaryTextColor);
                if (itemPrimaryTextColor != null) {
                    itemPrimaryTextColorGet = itemPrimaryTextColor.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableInt itemPrimaryColor = null;
                if (item != null) {
                    // read item.getPrimaryColor()
                    itemPrimaryColor = item.getPrimaryColor();
                }
                updateRegistration(4, itemPrimaryColor);
                if (itemPrimaryColor != null) {
                    // Without an item the color stays 0, which as an ARGB int is fully
                    // transparent, so the card background disappears.
                    itemPrimaryColorGet = itemPrimaryColor.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.databinding.ObservableBoolean itemUserAnswered = null;
                if (item != null) {
                    // read item.getUserAnswered()
                    itemUserAnswered = item.getUserAnswered();
                }
                updateRegistration(5, itemUserAnswered);
                if (itemUserAnswered != null) {
                    // A missing answered observable counts as false, so the card is then shown as
                    // not selected.
                    itemUserAnsweredGet = itemUserAnswered.get();
                }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView1.setImageDrawable(itemTrueIconGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The label goes through the HTML helper, while the percentage below is set as plain
            // text.
            TextViewBindings.setHtmlText(this.mboundView2, itemLabelGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemPercentageTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // One color value drives both text views, so a change to this field repaints the label
            // and the percentage together.
            this.mboundView2.setTextColor(itemPrimaryTextColorGet);
            this.mboundView3.setTextColor(itemPrimaryTextColorGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView0.setCardBackgroundColor(itemPrimaryColorGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The card's selected state mirrors whether the user gave this answer, for example
            // true after answering and false for an answer not chosen.
            ViewBindings.setSelected(this.mboundView0, itemUserAnsweredGet);
        }
        // 0x80 is set only by invalidateAll, so the card is marked activated on the first pass and
        // on full rebinds, but not when only the item or one of its fields changes.
        if ((dirtyFlags & 0x80L) != 0) {
            ViewBindings.setActivated(this.mboundView0, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.getTrueIcon()
        flag 1 (0x2L): item.getLabel()
        flag 2 (0x4L): item.getPercentageText()
        flag 3 (0x8L): item.getPrimaryTextColor()
        flag 4 (0x10L): item.getPrimaryColor()
        flag 5 (0x20L): item.getUserAnswered()
        flag 6 (0x40L): mItem
        flag 7 (0x80L): null
    flag mapping end*/
}
