/*
 * Binds one AnswerChoiceViewModel to a card that holds a single text view, and passes taps on the
 * card to a QuestionResultListener. setItem and the seven observable callbacks only OR bits into
 * mDirtyFlags and ask for a rebind. executeBindings then takes the flags and clears them under the
 * lock. For each value whose bit, or the item or invalidate bit, is set, it reads the observable
 * again, registers it under local id 0 to 6, and writes the value to the card or the text view.
 * The id used in onFieldChange must match the id passed to updateRegistration, and each id n maps
 * to dirty bit 1 << n.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.listeners.ClickListener;

public class ItemAlignedCardTextBinding extends SingleTextBinding implements ClickListener.ClickCallback {

    /**
     * Both tables are null, so mapBindings has no included layouts to expand and no views that are
     * found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemAlignedCardTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and returns a 2-slot array. Slot 0 is the root card
        // and slot 1 is the text view, and the private constructor casts both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    private ItemAlignedCardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable listener slots the base class reserves, one for each local
        // field id 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are held
        // in fields.
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        // A tap on the card hands its choice to the handler.
        this.mboundView0.setOnClickListener(new ClickListener(this, 1));
        // Stores this binding on the root view so that the binding can be looked up from the view
        // later.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first binding pass refreshes every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x200 is set. Every group test in executeBindings masks 0x300 plus its
                // own bit, so this one bit refreshes all seven values. Assigning instead of OR-ing
                // drops any pending single bits, which this bit already covers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including bits set by observable callbacks, means executeBindings still
            // has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 11 and 23 are the variable ids for the handler and the item. Any other id returns false,
     * which tells the caller this binding has no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
        }
        else if (23 == variableId) {
            setItem((ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler and sets no dirty bit, since no view update reads it. onItemClick
     * reads the field at the moment of the tap.
     */
    public void setHandler(@Nullable ca.alrebex.app.android.presenters.QuestionResultListener Handler) {
        this.handler = Handler;
    }
    public void setItem(@Nullable ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel Item) {
        // Bit 0x100 is in every group mask (0x301 through 0x340), so a new item makes all seven
        // observables be read again from it and registered again.
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Tells property listeners on this binding that variable 23 changed, before the rebind is
        // requested.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the listeners that updateRegistration attached. localFieldId is the
        // registration id, and a true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTextField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeDrawableField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeLabelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeColorField((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextField(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // fieldId 0 is the id raised when the observable's value is set. Any other property id
        // leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDrawableField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelField(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedFlag(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColorField(androidx.databinding.ObservableInt ViewModelSecondaryTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        if (handler != null) {
            handler.onResultChanged(viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        int viewModelCountGet = 0;
        java.lang.String viewModelContentDescriptionGet = null;
        ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel viewModel = this.viewModel;
        boolean booleanViewModelVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        boolean booleanViewModelCheckedGet = false;
        boolean viewModelVisibleGet = false;
        boolean viewModelCheckedGet = false;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        androidx.databinding.ObservableInt viewModelCount = null;
        int viewModelSecondaryTextColorGet = 0;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        android.graphics.drawable.Drawable viewModelBackgroundBaseObservableGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentDescription = null;
        androidx.databinding.ObservableInt viewModelSecondaryTextColor = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;

        // 0x37f covers bits 0 to 6 plus item (0x100) and invalidate (0x200). If none of these is
        // set, nothing is read.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Example: after setItem, dirtyFlags is 0x100, and 0x100 & 0x301 is non-zero, so this
            // block runs. A change to this observable alone sets 0x1, and then only this block and
            // the content description update run.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelText = viewModel.getLabel();
                    }
                    // Registering even a null observable replaces the listener at id 0, so the
                    // field of a previous item stops raising changes for this binding.
                    updateRegistration(0, viewModelText);

                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryColor
                        viewModelCount = viewModel.getSecondaryColor();
                    }
                    updateRegistration(1, viewModelCount);

                    if (viewModelCount != null) {
                        // read viewModel.count.get()
                        viewModelCountGet = viewModelCount.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    updateRegistration(2, viewModelBackground);

                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundBaseObservableGet = viewModelBackground.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.getContentDescription();
                    }
                    updateRegistration(3, viewModelContentDescription);

                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.get()
                        viewModelContentDescriptionGet = viewModelContentDescription.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    updateRegistration(4, viewModelChecked);

                    if (viewModelChecked != null) {
                        // read viewModel.checked.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
                booleanViewModelCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryTextColor
                        viewModelSecondaryTextColor = viewModel.getSecondaryTextColor();
                    }
                    updateRegistration(5, viewModelSecondaryTextColor);

                    if (viewModelSecondaryTextColor != null) {
                        // read viewModel.secondaryTextColor.get()
                        viewModelSecondaryTextColorGet = viewModelSecondaryTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.getVisible();
                    }
                    updateRegistration(6, viewModelVisible);

                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                // When the item or its observable is null, the flag stays false, so the card is
                // set not activated.
                booleanViewModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleGet);
            }
        }
        // The label observable's value becomes the card's content description. This update happens
        // only when the build SDK level check passes.
        if ((dirtyFlags & 0x301L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(viewModelTextGet);
            }
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // The int taken from getSecondaryColor is used as the card's background color. It is 0
            // when the item or the observable is null.
            this.mboundView0.setCardBackgroundColor(viewModelCountGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            CardAdapters.setActivated(this.mboundView0, booleanViewModelVisibleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            CardAdapters.setSelected(this.mboundView0, booleanViewModelCheckedGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // View.setForeground exists only from API 23. Below that, the background observable is
            // still read and registered, but it is not applied.
            if (getBuildSdkInt() >= 23) {
                this.textView.setForeground(viewModelBackgroundBaseObservableGet);
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.textView.setTextColor(viewModelSecondaryTextColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The content description observable supplies the displayed text, which
            // TextViewBindings.setHtmlText applies to the text view.
            TextViewBindings.setHtmlText(this.textView, viewModelContentDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.background
        flag 3 (0x8L): viewModel.contentDescription
        flag 4 (0x10L): viewModel.checked
        flag 5 (0x20L): viewModel.secondaryTextColor
        flag 6 (0x40L): viewModel.visible
        flag 8 (0x100L): item
        flag 9 (0x200L): null
    flag mapping end*/
}
