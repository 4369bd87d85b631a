/*
 * Binds a view model of observable fields to a card row made of a root ConstraintLayout, a
 * CardView, an inner container and the inherited title text view, and forwards card clicks to a
 * result listener. setVariable and the two setters store the view model or handler and mark dirty
 * bits. Observable change callbacks arrive through onFieldChange and mark one bit per watched
 * field. executeBindings then takes and clears the bits under the lock, re-reads only the affected
 * observables, re-registers listeners on them and pushes the values into the views. Clicks come
 * back through a ClickListener into onItemClick.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.listeners.ClickListener;

/**
 * Inherits titleView, presenter and item from HeaderItemBinding, and acts as the callback for its
 * own ClickListener.
 */
public class ItemAlignedCardVertBinding extends HeaderItemBinding implements ClickListener.ClickCallback {

    /**
     * Both are null because this layout has no included sub-layouts and no extra views looked up
     * by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final androidx.cardview.widget.CardView mCardView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mContainer;

    /**
     * Bits 0x1 to 0x40 are observable slots 0 to 6, 0x80 is the handler, 0x100 is the view model
     * and 0x200 is a full rebind. The field starts at -1 so every bit is set until the
     * constructor's invalidateAll narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    /**
     * mapBindings returns the layout's four tagged views as an array in the order root layout,
     * card, container, title, and the private constructor consumes that array.
     */
    public ItemAlignedCardVertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemAlignedCardVertBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 sizes the base class's table of observable listener slots, matching cases 0 to 6
        // in onFieldChange.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has found it; setRootTag then ties the root
        // view to this binding.
        this.mRootLayout.setTag(null);
        this.mCardView = (androidx.cardview.widget.CardView) bindings[1];
        this.mCardView.setTag(null);
        this.mContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mContainer.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        // Schedules the first full bind, which is also when the click listener gets attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This assigns rather than ORs: 0x200 is part of every group mask in
                // executeBindings, so dropping other pending bits loses nothing.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including 0x80, which drives no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 and 23 are the variable ids for the handler and the view model; any other id returns
        // false so the caller knows this layout does not use it.
        if (11 == variableId) {
            setItemHandler((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemHandler(@Nullable ca.alrebex.app.android.presenters.QuestionResultListener ItemHandler) {
        // Only bit 0x80 is marked, and executeBindings has no step for it, because onItemClick
        // reads the handler when a click arrives.
        this.presenter = ItemHandler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel ViewModel) {
        // 0x100 is in every group mask, so the next executeBindings re-reads all seven observables
        // of the new view model and moves the listeners onto them; a null view model binds 0, null
        // and false.
        this.item = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // secondaryColor, 1 background, 2 contentDescription, 3 label, 4 checked, 5
        // secondaryTextColor, 6 visible. Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        // fieldId 0 is the whole-value change id; any other property id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTintColor(androidx.databinding.ObservableInt ViewModelTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 maps to bit 0x40, which is read back in the 0x340 group.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives while views
        // are being updated sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel viewModel = this.item;
        int viewModelSecondaryColorGet = 0;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        java.lang.String viewModelContentDescriptionGet = null;
        java.lang.String viewModelLabelGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet = false;
        int viewModelSecondaryTextColorGet = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = false;
        androidx.databinding.ObservableInt viewModelSecondaryColor = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentDescription = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        androidx.databinding.ObservableInt viewModelSecondaryTextColor = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;

        // 0x37f covers the seven slot bits plus 0x100 and 0x200, but not 0x80, so a handler-only
        // change skips every read.
        if ((dirtyFlags & 0x37fL) != 0) {

            // Each group mask is its slot bit plus 0x100 and 0x200. For example, a checked change
            // sets only 0x10, so of the seven groups only 0x310 matches, and only checked is
            // re-read and applied to the card.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryColor
                        viewModelSecondaryColor = viewModel.getSecondaryColor();
                    }
                    // Registering moves the slot 0 listener onto the current view model's
                    // observable, or drops it when that is null, so later changes route back
                    // through onFieldChange.
                    updateRegistration(0, viewModelSecondaryColor);

                    if (viewModelSecondaryColor != null) {
                        // read viewModel.secondaryColor.get()
                        viewModelSecondaryColorGet = viewModelSecondaryColor.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    updateRegistration(1, viewModelBackground);

                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.getContentDescription();
                    }
                    updateRegistration(2, viewModelContentDescription);

                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.get()
                        viewModelContentDescriptionGet = viewModelContentDescription.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    updateRegistration(3, viewModelLabel);

                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checked
                        viewModelChecked = viewModel.getChecked();
                    }
                    // As with the other slots, registration comes before the read; a missing view
                    // model or field leaves the value false after safeUnbox.
                    updateRegistration(4, viewModelChecked);

                    // read viewModel.checked.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelChecked != null ? viewModelChecked.get() : false));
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

                    // read viewModel.visible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(viewModelVisible != null ? viewModelVisible.get() : false));
            }
        }
        // The click listener is attached only on a full rebind, which the constructor triggers
        // once.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mCardView.setOnClickListener(mClickListener);
        }
        // secondaryColor drives both the card's background color and a color drawable set behind
        // the title.
        if ((dirtyFlags & 0x301L) != 0) {
            this.mCardView.setCardBackgroundColor(viewModelSecondaryColorGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.titleView, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSecondaryColorGet));
        }
        // visible sets the card's activated state and checked sets its selected state, both
        // through the app's CardAdapters.
        if ((dirtyFlags & 0x340L) != 0) {
            ca.alrebex.app.android.databinding.CardAdapters.setActivated(this.mCardView, androidxDatabindingViewDataBindingSafeUnboxViewModelVisibleGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            ca.alrebex.app.android.databinding.CardAdapters.setSelected(this.mCardView, androidxDatabindingViewDataBindingSafeUnboxViewModelCheckedGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // View.setForeground on a view that is not a FrameLayout needs API 23, so older
            // devices skip the background drawable.
            if (getBuildSdkInt() >= 23) {
                this.mContainer.setForeground(viewModelBackgroundGet);
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {
            this.titleView.setTextColor(viewModelSecondaryTextColorGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.titleView.setContentDescription(viewModelContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The label goes through ViewAdapters.setHtmlText rather than setText, and null is
            // passed when no label is bound.
            ca.alrebex.app.android.databinding.ViewAdapters.setHtmlText(this.titleView, viewModelLabelGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        ca.alrebex.app.android.presenters.QuestionResultListener itemHandler = this.presenter;
        // item
        ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel viewModel = this.item;
        // presenter != null
        boolean itemHandlerJavaLangObjectNull = false;

        // The handler and view model are read at click time, so a later setItemHandler takes
        // effect without a rebind. A click with no handler does nothing, and a null view model is
        // passed on as is.
        itemHandlerJavaLangObjectNull = (itemHandler) != (null);
        if (itemHandlerJavaLangObjectNull) {
            itemHandler.onResultChanged(viewModel);
        }
    }
}
