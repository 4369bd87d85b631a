/*
 * Keeps a stat card in step with an AnswerItemViewModel, with no tap handling. setItem and the
 * observable callbacks OR bits into mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under the lock, then rereads only the observables whose own bit, the item bit
 * 0x20 or the full-rebind bit 0x40 is set. It re-registers them under local ids 0 to 4 and writes
 * the card and its two text views.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a ternary stat card to an AnswerItemViewModel: the answer label and its percentage, the
 * colors, and the selected state of the user's answer. Field n sets bit 1<<n; 0x20 is the item and
 * 0x40 a full rebind.
 */
public class ItemTernaryStatBinding extends ViewDataBinding {

    /**
     * Nothing is included and no view is found by id alone, so mapBindings returns only the tagged
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // variables
    @Nullable
    private ca.alrebex.app.android.viewmodel.AnswerItemViewModel mItem;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTernaryStatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 tagged views: index 0 the card, 1 the label text, 2 the percentage text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemTernaryStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 sizes the local field id table, and ids 0 to 4 are registered.
        super(bindingComponent, root, 6);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with 0x40, so the first pass reads all five
        // fields and sets the activated state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask in executeBindings, so this bit alone redraws everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no child bindings, any nonzero flag means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only 23, the id setItem reports, is accepted. Other ids return false, and a value of the
        // wrong type fails the cast.
        if (23 == variableId) {
            setItem((ca.alrebex.app.android.viewmodel.AnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ca.alrebex.app.android.viewmodel.AnswerItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x20 sits in each per-field mask, so a new item rereads and re-registers all five
            // observables. It is not in 0x40, so setActivated does not rerun.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case matches the index used with updateRegistration: 0 label, 1 percentage text, 2
        // primary text color, 3 primary color, 4 userAnswered.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemPercentageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPrimaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemUserAnswered((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLabel(androidx.databinding.ObservableField<java.lang.String> ItemLabel, int fieldId) {
        // Only a whole-value change, BR._all, marks bit 0x1. The handlers below do the same for
        // bits 0x2 to 0x10, and other ids return false.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPercentageText(androidx.databinding.ObservableField<java.lang.String> ItemPercentageText, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrimaryTextColor(androidx.databinding.ObservableInt ItemPrimaryTextColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrimaryColor(androidx.databinding.ObservableInt ItemPrimaryColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserAnswered(androidx.databinding.ObservableBoolean ItemUserAnswered, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Take and zero the flags in one locked step, so bits set after it wait for a later pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every null check and getter in this pass sees one item.
        ca.alrebex.app.android.viewmodel.AnswerItemViewModel item = this.mItem;
        java.lang.String itemLabelGet = null;
        java.lang.String itemPercentageTextGet = null;
        int itemPrimaryTextColorGet = 0;
        int itemPrimaryColorGet = 0;
        boolean itemUserAnsweredGet = false;

        // 0x7f covers all seven bits, so any pending flag enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Example: only the label changes, so dirty is 0x1. 0x1 & 0x61 is nonzero, so the
            // label is reread. 0x1 & 0x62, 0x64, 0x68 and 0x70 are all zero, so the other four
            // fields are neither read nor written.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemLabel = null;
                if (item != null) {
                    // read item.getLabel()
                    itemLabel = item.getLabel();
                }
                // Passing null when there is no item drops the old registration for id 0 and
                // leaves the label value null.
                updateRegistration(0, itemLabel);
                if (itemLabel != null) {
                    itemLabelGet = itemLabel.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> itemPercentageText = null;
                if (item != null) {
                    // read item.getPercentageText()
                    itemPercentageText = item.getPercentageText();
                }
                updateRegistration(1, itemPercentageText);
                if (itemPercentageText != null) {
                    itemPercentageTextGet = itemPercentageText.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableInt itemPrimaryTextColor = null;
                if (item != null) {
                    // read item.getPrimaryTextColor()
                    itemPrimaryTextColor = item.getPrimaryTextColor();
                }
                updateRegistration(2, itemPrimaryTextColor);
                if (itemPrimaryTextColor != null) {
                    itemPrimaryTextColorGet = itemPrimaryTextColor.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableInt itemPrimaryColor = null;
                if (item != null) {
                    // read item.getPrimaryColor()
                    itemPrimaryColor = item.getPrimaryColor();
                }
                updateRegistration(3, itemPrimaryColor);
                if (itemPrimaryColor != null) {
                    itemPrimaryColorGet = itemPrimaryColor.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableBoolean itemUserAnswered = null;
                if (item != null) {
                    // read item.getUserAnswered()
                    itemUserAnswered = item.getUserAnswered();
                }
                updateRegistration(4, itemUserAnswered);
                if (itemUserAnswered != null) {
                    itemUserAnsweredGet = itemUserAnswered.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindings.setHtmlText(this.mboundView1, itemLabelGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemPercentageTextGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Both text views share the primary text color.
            this.mboundView1.setTextColor(itemPrimaryTextColorGet);
            this.mboundView2.setTextColor(itemPrimaryTextColorGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.mboundView0.setCardBackgroundColor(itemPrimaryColorGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // A null item or observable leaves the default false, so the card is shown unselected.
            ViewBindings.setSelected(this.mboundView0, itemUserAnsweredGet);
        }
        // The activated state is set to true only on a full rebind, and no item value affects it.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindings.setActivated(this.mboundView0, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item.getLabel()
        flag 1 (0x2L): item.getPercentageText()
        flag 2 (0x4L): item.getPrimaryTextColor()
        flag 3 (0x8L): item.getPrimaryColor()
        flag 4 (0x10L): item.getUserAnswered()
        flag 5 (0x20L): mItem
        flag 6 (0x40L): null
    flag mapping end*/
}
