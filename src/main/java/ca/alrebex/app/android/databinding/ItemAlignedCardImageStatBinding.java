/*
 * Binds an AnswerItemViewModel to a card that holds an image and two text views. setItem,
 * invalidateAll and observable callbacks set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, reads only the view-model observables whose
 * bits are set, re-registers listeners on them under local ids 0–7, and pushes the values into the
 * views. When a registered observable reports a change, onFieldChange turns its local id into one
 * dirty bit, so the next pass refreshes only the views that depend on it. After construction,
 * every change to mDirtyFlags happens under synchronized(this).
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;

import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * imageView, titleView and subtitleView are passed to ImageTwoTextBinding and used from there;
 * this class adds the root CardView and the dirty-bit bookkeeping that decides which of them a
 * pass rewrites.
 */
public class ItemAlignedCardImageStatBinding extends ImageTwoTextBinding {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra views looked up
     * by id.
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

    /**
     * mapBindings gathers the layout's 4 tagged views into an array indexed by slot, used by the
     * casts below: 0 is the root card, 1 the image, 2 the title and 3 the subtitle.
     */
    public ItemAlignedCardImageStatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ItemAlignedCardImageStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding can register, matching local field ids
        // 0–7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags are cleared once the views are found, and setRootTag then ties the root view to
        // this binding.
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so hasPendingBindings reports true until it has run.
        invalidateAll();
    }

    /**
     * Assigning 0x200 instead of OR-ing it in is enough, because every mask tested in
     * executeBindings contains 0x200. The next pass therefore re-reads all eight observables,
     * reapplies every view and repeats the setActivated call, which runs on no other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the lone 0x100 left by setItem before its pass
        // runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 23 is accepted and passed to setItem; any other id returns false and
     * changes nothing. A non-null value that is not an AnswerItemViewModel fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setItem((ca.alrebex.app.android.viewmodel.AnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x100 is in every observable mask, so the next pass reads all eight observables from the
     * new view model and moves each listener slot to them. With null, every view gets its empty
     * default: null text, color 0, selected false and the image visibility computed for a null
     * URL.
     */
    public void setItem(@Nullable ca.alrebex.app.android.viewmodel.AnswerItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration in executeBindings. Case n goes
     * to a handler that sets bit 1 << n; for example, slot 5 (primaryTextColor) sets 0x20.
     * Returning true asks the base class for a rebind, and unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTopLabelField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeSelectedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeProgressField((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeHintField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeIconField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the observable's whole-value change, marks the bit. Any other id returns
     * false and no rebind follows. The other seven handlers apply the same rule to their own bit.
     */
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTopLabelField(androidx.databinding.ObservableField<java.lang.String> ViewModelAccessibilityDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedFlag(androidx.databinding.ObservableBoolean ViewModelUserAnswered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableInt ViewModelPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressField(androidx.databinding.ObservableInt ViewModelPrimaryTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHintField(androidx.databinding.ObservableField<java.lang.String> ViewModelRightCaptionWithPercent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step means a change that arrives while views are
     * being written sets a fresh bit and causes another pass, so the change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabelGet = null;
        android.graphics.drawable.Drawable viewModelBackgroundGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightCaptionWithPercent = null;
        boolean viewModelUserAnsweredGet = false;
        java.lang.String viewModelRightCaptionWithPercentGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelBackground = null;
        java.lang.String viewModelAccessibilityDescriptionGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        java.lang.String viewModelImageUrlGet = null;
        androidx.databinding.ObservableInt viewModelPrimaryTextColor = null;
        int viewModelPrimaryColorGet = 0;
        androidx.databinding.ObservableInt viewModelPrimaryColor = null;
        androidx.databinding.ObservableBoolean viewModelUserAnswered = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccessibilityDescription = null;
        int viewModelPrimaryTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        // Every local starts as null, 0 or false and keeps that value when viewModel or one of its
        // observables is null; those defaults are what reach the views.
        ca.alrebex.app.android.viewmodel.AnswerItemViewModel viewModel = this.viewModel;
        int ViewModelImageUrlViewGoneViewVisible = 0;

        // 0x3ff covers all ten bits. Every apply mask below is a subset of it, so with no bit set
        // nothing is read or written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs when its own observable changed, when a new item was set (0x100), or
            // on invalidateAll (0x200). For example, 0x301 = 0x1 | 0x100 | 0x200.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
                    // updateRegistration is called even when viewModelLabel is null, so a slot
                    // whose observable went away is no longer tied to the old one.
                    updateRegistration(0, viewModelLabel);

                    if (viewModelLabel != null) {
                        // read viewModel.label.get()
                        viewModelLabelGet = viewModelLabel.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessibilityDescription
                        viewModelAccessibilityDescription = viewModel.getAccessibilityDescription();
                    }
                    updateRegistration(1, viewModelAccessibilityDescription);

                    if (viewModelAccessibilityDescription != null) {
                        // read viewModel.accessibilityDescription.get()
                        viewModelAccessibilityDescriptionGet = viewModelAccessibilityDescription.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAnswered
                        viewModelUserAnswered = viewModel.getUserAnswered();
                    }
                    updateRegistration(2, viewModelUserAnswered);

                    if (viewModelUserAnswered != null) {
                        // read viewModel.userAnswered.get()
                        viewModelUserAnsweredGet = viewModelUserAnswered.get();
                    }
            }
            // imageUrl and primaryTextColor are read together because the image load below needs
            // both. Example: only primaryTextColor changes, so dirtyFlags = 0x20. This block runs
            // (0x20 & 0x328 ≠ 0), and the image reload (0x328) and the text colors (0x320) run
            // too. The visibility step needs 0x308, so it is skipped.
            if ((dirtyFlags & 0x328L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.primaryTextColor
                        viewModelPrimaryTextColor = viewModel.getPrimaryTextColor();
                    }
                    updateRegistration(3, viewModelImageUrl);
                    updateRegistration(5, viewModelPrimaryTextColor);

                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
                    if (viewModelPrimaryTextColor != null) {
                        // read viewModel.primaryTextColor.get()
                        viewModelPrimaryTextColorGet = viewModelPrimaryTextColor.get();
                    }

                // The image visibility is recomputed only for a URL change, a new item or full
                // invalidation, never for a color-only change.
                if ((dirtyFlags & 0x308L) != 0) {
                    // visibility from whether viewModel.imageUrl.get() is null
                    ViewModelImageUrlViewGoneViewVisible = Visibility.goneIf(viewModelImageUrlGet == null);
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }
                    updateRegistration(4, viewModelPrimaryColor);

                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.get()
                        viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightCaptionWithPercent
                        viewModelRightCaptionWithPercent = viewModel.getRightCaptionWithPercent();
                    }
                    updateRegistration(6, viewModelRightCaptionWithPercent);

                    if (viewModelRightCaptionWithPercent != null) {
                        // read viewModel.rightCaptionWithPercent.get()
                        viewModelRightCaptionWithPercentGet = viewModelRightCaptionWithPercent.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.background
                        viewModelBackground = viewModel.getBackground();
                    }
                    updateRegistration(7, viewModelBackground);

                    if (viewModelBackground != null) {
                        // read viewModel.background.get()
                        viewModelBackgroundGet = viewModelBackground.get();
                    }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.imageView.setVisibility(ViewModelImageUrlViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x328L) != 0) {
            // The image is reloaded on either a URL or a primaryTextColor change. The ratio
            // string, corner radius dimension and width integer are read from resources on each
            // call.
            ImageBindings.setRoundedCornersImageUrl(this.imageView, viewModelImageUrlGet, 
                this.imageView.getResources().getString(R.string.image_ratio_1_1), 
                this.imageView.getResources().getDimension(R.dimen.stat_result_corner_radius),
                0, null, viewModelPrimaryTextColorGet
                ,this.imageView.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }
        // Title text follows label; a null label or item sets null text.
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelLabelGet);
        }
        // Both text views share primaryTextColor, which is 0 when no item or observable is
        // present.
        if ((dirtyFlags & 0x320L) != 0) {
            this.titleView.setTextColor(viewModelPrimaryTextColorGet);
            this.subtitleView.setTextColor(viewModelPrimaryTextColorGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
            this.mboundView0.setContentDescription(viewModelAccessibilityDescriptionGet);
            }
        }
        // The card's foreground drawable follows background and is null when there is no
        // observable.
        if ((dirtyFlags & 0x380L) != 0) {
            this.mboundView0.setForeground(viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.mboundView0.setCardBackgroundColor(viewModelPrimaryColorGet);
        }
        // Only a full invalidation sets the card activated. setItem and field changes leave that
        // state as it was.
        if ((dirtyFlags & 0x200L) != 0) {
            CardAdapters.setActivated(this.mboundView0, true);
        }
        // The card's selected state follows userAnswered and falls back to false when the item or
        // its observable is null.
        if ((dirtyFlags & 0x304L) != 0) {
            CardAdapters.setSelected(this.mboundView0, viewModelUserAnsweredGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, viewModelRightCaptionWithPercentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.label
        flag 1 (0x2L): viewModel.accessibilityDescription
        flag 2 (0x4L): viewModel.userAnswered
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.primaryColor
        flag 5 (0x20L): viewModel.primaryTextColor
        flag 6 (0x40L): viewModel.rightCaptionWithPercent
        flag 7 (0x80L): viewModel.background
        flag 8 (0x100L): item
        flag 9 (0x200L): null
    flag mapping end*/
}
