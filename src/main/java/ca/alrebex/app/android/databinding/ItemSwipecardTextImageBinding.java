/*
 * Binds an AnswerChoiceViewModel to a swipe-card item made of a frame root, a card, a constraint
 * layout holding an included overlay, and the icon and label views passed to the superclass. A new
 * view model or a notification from one of six observable slots only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and re-reads just the
 * observables whose bits are set. It re-registers them in their slots, writes the values into the
 * views, and finally runs the included overlay binding.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;

import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public class ItemSwipecardTextImageBinding extends IconLabelBinding {

    /**
     * Six views are mapped by index, and the layout included under view index 2 is bound at index
     * 5 with its own binding object, which is why slot 5 is cast to FrameContainerBinding below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(2, 
            new String[] {"inc_item_swipe_card_overlay"},
            new int[] {5},
            new int[] {R.layout.inc_item_swipe_card_overlay});
        // Null means no views are looked up by id, so all six come from the index mapping.
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final CardView mboundView1;
    @NonNull
    private final ConstraintLayout mboundView2;
    /**
     * The included overlay's binding is invalidated, given the lifecycle owner and the view model,
     * and executed together with this binding.
     */
    @Nullable
    private final FrameContainerBinding mboundView05;

    // One bit per observed field (0x1..0x20), 0x40 for the view model, 0x80 for a full rebind
    private long mDirtyFlags = -1L;

    public ItemSwipecardTextImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns six entries, one per numbered view, which the
        // private constructor casts by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemSwipecardTextImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (AppCompatImageView) bindings[3]
            , (AppCompatTextView) bindings[4]
        );
        // Mapped views have their tags cleared, and the root then gets this binding's own tag
        // through setRootTag.
        this.icon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView05 = (FrameContainerBinding) bindings[5];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView05);
        this.label.setTag(null);
        setRootTag(root);
        // Until this call mDirtyFlags is -1, with every bit set; it becomes the full-rebind bit,
        // so the first pass reads every observable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because every mask in executeBindings contains
                // 0x80, so 0x80 alone already runs every block.
                mDirtyFlags = 0x80L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView05.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it at the
        // end.
        if (mboundView05.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included binding observes under the same lifecycle.
        mboundView05.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 23 is the view model, and any other id is left unset and reported with
        // false.
        if (23 == variableId) {
            setViewModel((AnswerChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable AnswerChoiceViewModel viewModel) {
        // model is the field that executeBindings reads, and bit 0x40 makes every observable be
        // re-read from the new model and hands that model to the overlay.
        this.model = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 and 2 both
        // content description, 1 secondary color, 3 label, 4 secondary text color, 5 image url.
        // Returning true lets the framework schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onImageRatioChanged((ObservableInt) object, fieldId);
            case 2 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onImageDescriptionChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onColorChanged((ObservableInt) object, fieldId);
            case 5 :
                return onOverlayTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Only field id 0, the whole-value change an ObservableField or ObservableInt reports on
        // set, marks the slot dirty, and every other id returns false and schedules nothing; the
        // five handlers below follow the same pattern with the next bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageRatioChanged(ObservableInt ImageRatio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageDescriptionChanged(ObservableField<String> ImageDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onColorChanged(ObservableInt Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onOverlayTextChanged(ObservableField<String> OverlayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and leads to another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0, and views receive those values when the model or one of its
        // observables is null.
        AnswerChoiceViewModel viewModel = this.model;
        String viewModelTitleGet = null;
        int viewModelSecondaryColorGet = 0;
        String viewModelContentDescriptionGet = null;
        String viewModelLabelGet = null;
        int viewModelSecondaryTextColorGet = 0;
        String viewModelImageUrlGet = null;

        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is one slot bit plus 0xc0, for full rebind or new model; for example, 0xc1
            // = 0x80|0x40|0x1. With dirtyFlags 0x2 after a secondary-color change, only the 0xc2
            // blocks run, so the card and label backgrounds are reset and nothing else is read.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.contentDescription
                    viewModelTitle = viewModel.getContentDescription();
                }
                // Re-points slot 0 at the current observable, dropping the listener on one from a
                // previous model, and a null model leaves the slot empty.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableInt viewModelSecondaryColor = null;
                if (viewModel != null) {
                    // read viewModel.secondaryColor
                    viewModelSecondaryColor = viewModel.getSecondaryColor();
                }
                updateRegistration(1, viewModelSecondaryColor);
                if (viewModelSecondaryColor != null) {
                    viewModelSecondaryColorGet = viewModelSecondaryColor.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelContentDescription = null;
                if (viewModel != null) {
                    // read viewModel.contentDescription
                    viewModelContentDescription = viewModel.getContentDescription();
                }
                updateRegistration(2, viewModelContentDescription);
                if (viewModelContentDescription != null) {
                    viewModelContentDescriptionGet = viewModelContentDescription.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                updateRegistration(3, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // Slots 4 and 5 are read together because the image call below needs both the url and
            // the text color, so a change in either refreshes both.
            if ((dirtyFlags & 0xf0L) != 0) {
                ObservableInt viewModelSecondaryTextColor = null;
                ObservableField<String> viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.secondaryTextColor
                    viewModelSecondaryTextColor = viewModel.getSecondaryTextColor();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateRegistration(4, viewModelSecondaryTextColor);
                updateRegistration(5, viewModelImageUrl);
                viewModelSecondaryTextColorGet = viewModelSecondaryTextColor != null ? viewModelSecondaryTextColor.get() : 0;
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
        }
        // 0xd0 leaves out 0x20, so an image-url change alone reloads the image without resetting
        // the icon background or the label color.
        if ((dirtyFlags & 0xd0L) != 0) {

            ViewBindingAdapter.setBackground(this.icon, Converters.convertColorToDrawable(viewModelSecondaryTextColorGet));
            this.label.setTextColor(viewModelSecondaryTextColorGet);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // The ratio string and width are read from resources on each pass, and the secondary
            // text color goes along with the url.
            ImageBindings.setImageUrl(this.icon, viewModelImageUrlGet, this.icon.getResources().getString(R.string.image_ratio_4_3), viewModelSecondaryTextColorGet, this.icon.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Platform-level guard around setContentDescription, which receives null when the
            // model is null.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelTitleGet);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView1.setCardBackgroundColor(viewModelSecondaryColorGet);
            ViewBindingAdapter.setBackground(this.label, Converters.convertColorToDrawable(viewModelSecondaryColorGet));
        }
        // Only a new model or a full rebind passes the model to the overlay; a field change inside
        // the model does not pass it again.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView05.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.label.setContentDescription(viewModelContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            TextViewBindings.setHtmlText(this.label, viewModelLabelGet);
        }
        // Runs the included binding's pending work after this binding's values are set, including
        // the model passed to it above.
        executeBindingsOn(mboundView05);
    }
}
