/*
 * Binds a single checkbox to an AnswerChoiceViewModel: its content description, its HTML label
 * text and its text colour. Setting the view model, or a change in one of its three observed
 * fields, sets a bit in dirtyFlags and requests a rebind. executeBindings swaps the bits out under
 * the lock, re-reads only the fields whose bits are set, re-registers listeners on them and
 * updates the checkbox. Bits 0x1, 0x2 and 0x4 belong to observed slots 0 to 2, 0x8 to the view
 * model and 0x10 to a full invalidation.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public class ItemCheckboxAnswerChoiceBinding extends CheckBoxBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray includedViews;
    /**
     * The constructor sets this to -1, then invalidateAll narrows it to 0x10. Every access holds
     * this object's lock.
     */
    private long dirtyFlags;

    public ItemCheckboxAnswerChoiceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the checkbox at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, includedViews));
    }


    /**
     * Slot 0 is registered in executeBindings on the content-description observable, so a change
     * there marks bit 0x1. Only fieldId 0 counts.
     */
    private boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds the label observable and marks bit 0x2.
     */
    private boolean onChangeSubtitle(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2 holds the primary text colour and marks bit 0x4.
     */
    private boolean onChangeTextColor(ObservableInt observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because clearing happens under the lock, a change arriving mid-bind sets new bits
            // and schedules another pass.
            this.dirtyFlags = 0L;
        }
        final AnswerChoiceViewModel option = this.option;
        ObservableInt textColorField = null;
        String contentDescription = null;
        int textColor;
        String label;
        // Each inner mask adds 0x8 and 0x10 to its field bit, so a new view model or invalidateAll
        // re-reads all three fields. For example, after construction only 0x10 is set, and 0x10 &
        // 0x19, 0x1A and 0x1C are each non-zero.
        if ((0x1F & dirtyFlags) != 0x0) {
            if ((dirtyFlags & 0x19) != 0x0) {
                ObservableField<String> descriptionField = null;
                if (option != null) {
                    descriptionField = option.getContentDescription();
                }
                this.updateRegistration(0, descriptionField);
                contentDescription = (descriptionField != null) ? descriptionField.get() : null;
            }
            if ((dirtyFlags & 0x1A) != 0x0) {
                ObservableField<String> labelField = null;
                if (option != null) {
                    labelField = option.getLabel();
                }
                this.updateRegistration(1, labelField);
                label = (labelField != null) ? labelField.get() : null;
            }
            else {
                // label and textColor get a default on every path so they are definitely assigned.
                // The defaults reach the checkbox only when their own mask matches below.
                label = null;
            }
            if ((dirtyFlags & 0x1C) != 0x0) {
                if (option != null) {
                    textColorField = option.getPrimaryTextColor();
                }
                this.updateRegistration(2, textColorField);
                textColor = (textColorField != null) ? textColorField.get() : 0;
            }
            else {
                textColor = 0;
            }
        }
        else {
            label = null;
            textColor = 0;
        }
        // setContentDescription also needs build SDK 4 or later.
        if ((dirtyFlags & 0x19) != 0x0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.checkBox.setContentDescription(contentDescription);
        }
        if ((dirtyFlags & 0x1C) != 0x0) {
            this.checkBox.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x1A) != 0x0) {
            // A null label, from a missing view model or field, is passed on as null.
            TextViewBindings.setHtmlText(this.checkBox, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, which every mask includes, so this bit alone refreshes everything.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    public void setViewModel(@Nullable final AnswerChoiceViewModel viewModel) {
        this.option = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        // 23 is the view model's variable id, the only one setVariable accepts.
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeSubtitle((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return this.onChangeTextColor((ObservableInt) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        if (23 == variableId) {
            this.setViewModel((AnswerChoiceViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            b = false;
        }
        return b;
    }

    private ItemCheckboxAnswerChoiceBinding(final DataBindingComponent bc, final View root, final Object[] bindings) {
        // 3 is the number of observed slots, matching cases 0 to 2 in onFieldChange.
        super(bc, root, 3, (AppCompatCheckBox) bindings[0]);
        this.dirtyFlags = -1L;
        this.checkBox.setTag((Object) null);
        this.setRootTag(root);
        // Marks everything dirty so the first bind fills the description, the label and the
        // colour.
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        includedViews = null;
    }
}
