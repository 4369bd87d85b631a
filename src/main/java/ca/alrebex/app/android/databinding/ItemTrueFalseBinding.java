/*
 * Binds an AnswerChoiceViewModel to a single MaterialButton, setting its background tint, content
 * description, HTML label, text color and a stroke that reflects the checked state. Setting the
 * item, or a change in one of five observables, only sets a bit in dirtyFlags and requests a
 * rebind. executeBindings takes and clears the bits, re-reads the observables whose bits are set,
 * registers them in slots 0 to 4 and applies the results. When checked, the stroke uses the item's
 * secondary text color, and otherwise it uses a transparent resource color.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

import com.google.android.material.button.MaterialButton;

public class ItemTrueFalseBinding extends EmptyStateBinding {

    /**
     * Nothing is included and no views are found by id; the button is the root, mapped at index 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final MaterialButton button;
    // dirty flag
    private  long dirtyFlags = -1L;

    public ItemTrueFalseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemTrueFalseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 matches the five observable slots 0 to 4 handled in onFieldChange, while only one view
        // is mapped.
        super(bindingComponent, root, 5
        );
        this.button = (MaterialButton) bindings[0];
        this.button.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x40, so the first pass reads
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so it alone redraws the whole
                // button.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the item, and any other id returns false without being set.
        if (23 == variableId) {
            setItem((AnswerChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable AnswerChoiceViewModel Item) {
        // Bit 0x20 makes every observable be read again from the new item, re-pointing each slot
        // away from the old item's observables.
        this.model = Item;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings are 0 secondary color, 1 content description, 2
        // label, 3 secondary text color and 4 checked, and each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeStrokeWidth((ObservableInt) object, fieldId);
            case 1 :
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStrokeWidth(ObservableInt ObservableInt, int fieldId) {
        // Only field id 0, the whole-value change notification, marks the slot; any other id
        // returns false and no rebind is scheduled.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColor(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // This local shadows the field, which is cleared under the lock so that changes during
        // this pass set new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AnswerChoiceViewModel item = model;
        ObservableInt itemColor = null;
        int itemBackgroundColorGet = 0;
        String itemDescription = null;
        String itemLabel = null;
        int itemColorGet = 0;
        boolean itemSelectedGet = false;
        int colorStateList = 0;

        // 0x7f covers the five slot bits plus 0x20 and 0x40, so nothing is read when no bit is
        // set.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                    ObservableInt itemBackgroundColor = null;
                    if (item != null) {
                        itemBackgroundColor = item.getSecondaryColor();
                    }
                    updateRegistration(0, itemBackgroundColor);
                    if (itemBackgroundColor != null) {
                        itemBackgroundColorGet = itemBackgroundColor.get();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    ObservableField<String> itemDescriptionField = null;
                    if (item != null) {
                        itemDescriptionField = item.getContentDescription();
                    }
                    updateRegistration(1, itemDescriptionField);
                    if (itemDescriptionField != null) {
                        itemDescription = itemDescriptionField.get();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                    ObservableField<String> itemLabelField = null;
                    if (item != null) {
                        itemLabelField = item.getLabel();
                    }
                    updateRegistration(2, itemLabelField);
                    if (itemLabelField != null) {
                        itemLabel = itemLabelField.get();
                    }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (item != null) {
                        itemColor = item.getSecondaryTextColor();
                    }
                    updateRegistration(3, itemColor);
                    if (itemColor != null) {
                        itemColorGet = itemColor.get();
                    }
                }
                // 0x78 combines the checked slot (0x10), the text-color slot (0x8), a new item and
                // a full rebind, since the stroke depends on both values.
                if ((dirtyFlags & 0x78L) != 0) {
                    ObservableBoolean itemSelected = null;
                    if (item != null) {
                        itemSelected = item.getChecked();
                    }
                    updateRegistration(4, itemSelected);
                    if (itemSelected != null) {
                        itemSelectedGet = itemSelected.get();
                    }
                    // The checked state picks one of two bits that exist only in this local copy:
                    // 0x100 when checked and 0x80 when not.
                    if((dirtyFlags & 0x78L) != 0) {
                        if(itemSelectedGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                }
        }

        // the selected state strokes the button with the item's color
        if ((dirtyFlags & 0x100L) != 0) {
                // When only the checked bit is dirty (0x10), the 0x68 block was skipped and
                // itemColorGet is still 0, so this re-read gives the stroke the real color. For
                // example, checking the item yields 0x10|0x100, and the stroke takes
                // secondaryTextColor instead of 0.
                ObservableInt itemSelectedColor = item != null ? item.getSecondaryTextColor() : itemColor;
                updateRegistration(3, itemSelectedColor);
                if (itemSelectedColor != null) {
                    itemColorGet = itemSelectedColor.get();
                }
        }

        // With a null item itemSelectedGet stays false, so the stroke falls back to the
        // transparent resource color.
        if ((dirtyFlags & 0x78L) != 0) {
            if (itemSelectedGet) {
                colorStateList = itemColorGet;
            } else {
                colorStateList = getColorFromResource(button, R.color.transparent);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // setBackgroundTintList exists only from platform level 21, hence the guard.
            if (getBuildSdkInt() >= 21) {
                this.button.setBackgroundTintList(Converters.convertColorToColorStateList(itemBackgroundColorGet));
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.button.setContentDescription(itemDescription);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs only under 0x68, so a checked change alone does not reset the text color, even
            // though itemColorGet may have been read for the stroke.
            this.button.setTextColor(itemColorGet);
        }
        if ((dirtyFlags & 0x78L) != 0) {
            this.button.setStrokeColor(Converters.convertColorToColorStateList(colorStateList));
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The label is written only when slot 2, the item or a full rebind is dirty, through
            // TextViewBindings.setHtmlText; a null label is passed as is.
            TextViewBindings.setHtmlText(this.button, itemLabel);
        }
    }
}
