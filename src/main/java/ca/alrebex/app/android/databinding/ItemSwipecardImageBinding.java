/*
 * Binds an AnswerChoiceViewModel to a swipe-card image item whose layout includes an overlay
 * layout that has its own binding. Setters and observable callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * re-applies only the image-view properties they affect. The overlay binding is kept in step:
 * invalidation, pending-binding checks, the lifecycle owner and the view model are forwarded to
 * it, and it is executed at the end of every pass here.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public class ItemSwipecardImageBinding extends ImageBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Four binding slots are mapped. The include placed inside slot 1 (the constraint
        // container) is inflated from the overlay layout, and its binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[]{"inc_item_swipe_card_overlay"}, new int[]{3}, new int[]{ca.alrebex.app.android.R.layout.inc_item_swipe_card_overlay});
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final ConstraintLayout containerLayout;
    @Nullable
    private final FrameContainerBinding overlayBinding;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with the single
     * full-rebind bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ItemSwipecardImageBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    private ItemSwipecardImageBinding(androidx.databinding.DataBindingComponent bindingComponent,
                             View root,
                             Object[] bindings) {
        // Three local observable ids (0 to 2) are reserved for the registrations made in
        // executeBindings: alt text, image URL and secondary text color. Slot 2 of the mapped
        // views is the image view that the superclass holds.
        super(bindingComponent, root, 3
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        );
        this.imageView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.containerLayout = (ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.overlayBinding = (FrameContainerBinding) bindings[3];
        setContainedBinding(this.overlayBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x10 alone is enough because every mask in
            // executeBindings contains it, so all three fields are re-read and the overlay gets
            // the view model again.
            mDirtyFlags = 0x10L;
        }
        overlayBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The overlay is checked too, so a pending change in the included layout alone still
        // reports true.
        if (overlayBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23, the view model, is accepted. Any other id returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (23 == variableId) {
            setViewModel((AnswerChoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AnswerChoiceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 appears in every mask in executeBindings, so a new view model re-reads all
            // three fields and is also pushed into the overlay.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings rather than the handler
        // names: 0 is the image alt text, 1 the image URL and 2 the secondary text color.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeIconTint((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only fieldId 0 is treated as a change. Any other id returns false, sets no bit and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconTint(ObservableInt IconTint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the overlay's observers use the same lifecycle owner as this binding.
        overlayBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives during this pass
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelViewModel = null;
        AnswerChoiceViewModel viewModel = this.viewModel;
        int integerViewModelGetSecondaryTextColor = 0;
        java.lang.String labelViewModelGetImageUrl = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 is the alt-text bit plus the view-model and full-rebind bits.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> imageAlt = null;
                if (viewModel != null) {
                    imageAlt = viewModel.getImageAlt();
                }
                // Points local id 0 at the current alt field. With a null view model the field is
                // null and the old registration is dropped.
                updateRegistration(0, imageAlt);
                if (imageAlt != null) {
                    labelViewModel = imageAlt.get();
                }
            }
            // Mask 0x1e reads the URL and the color together whenever either changes, because
            // setImageUrl below needs both. For example, flags 0x2 (only the URL changed) still
            // reads the color.
            if ((dirtyFlags & 0x1eL) != 0) {
                ObservableField<String> imageUrl = null;
                ObservableInt secondaryTextColor = null;
                if (viewModel != null) {
                    imageUrl = viewModel.getImageUrl();
                    secondaryTextColor = viewModel.getSecondaryTextColor();
                }
                updateRegistration(1, imageUrl);
                updateRegistration(2, secondaryTextColor);
                if (imageUrl != null) {
                    labelViewModelGetImageUrl = imageUrl.get();
                }
                if (secondaryTextColor != null) {
                    integerViewModelGetSecondaryTextColor = secondaryTextColor.get();
                }
            }
        }
        // 0x1c is a subset of 0x1e, so the color used here has always been read in this pass. With
        // flags 0x2 alone the background is left as it is while the image is reloaded.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.imageView, androidx.databinding.adapters.Converters.convertColorToDrawable(integerViewModelGetSecondaryTextColor));
        }
        if ((dirtyFlags & 0x19L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.imageView.setContentDescription(labelViewModel);
            }
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            ImageBindings.setImageUrl(this.imageView, labelViewModelGetImageUrl, this.imageView.getResources().getString(R.string.image_ratio_1_1), integerViewModelGetSecondaryTextColor, this.imageView.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }
        // Only a new view model or a full rebind pushes the model into the overlay.
        if ((dirtyFlags & 0x18L) != 0) {
            this.overlayBinding.setViewModel(viewModel);
        }
        // Runs the overlay's pending bindings on every pass, even when no bit of this binding was
        // set.
        executeBindingsOn(overlayBinding);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.imageAlt
        flag 1 (0x2L): viewModel.imageUrl
        flag 2 (0x4L): viewModel.secondaryTextColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
