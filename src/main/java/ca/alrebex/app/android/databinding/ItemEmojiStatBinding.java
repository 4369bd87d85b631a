/*
 * Binds an answer view model to a card item made of an icon and a text label, pushing values from
 * eight observables into the views. setViewModel and the per-slot change callbacks only set bits
 * in mDirtyFlags and ask for a rebind; executeBindings later reads and clears those bits in one
 * locked step, re-reads only the observables whose bits are set, re-registers listeners on them,
 * and then writes just the affected view properties. The card gets the primary color, the
 * foreground drawable, the accessibility text and the selected state. The icon loads the image URL
 * and the label shows the percentage text.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.R;

import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

import com.syvetro.fx.mvvm.visibility.Visibility;

public class ItemEmojiStatBinding extends ImageLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root card of the item, taken from bindings[0]; it receives the card background color,
     * foreground, content description, and the activated and selected states.
     */
    @NonNull
    private final CardView mboundView0;

    // One bit per observed field (0x1..0x80), 0x100 for the view model, 0x200 for a full rebind
    private long mDirtyFlags = -1L;

    public ItemEmojiStatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of views in the layout, so bindings holds the root card at index 0,
        // the icon at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemEmojiStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots. It matches the local field ids 0 to 7 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 8
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        // Clearing the tags once the views are mapped means the layout's binding tags do not stay
        // on the views.
        this.icon.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Sets the dirty state to the full-rebind bit, so the first executeBindings writes every
        // property. The initial value of -1 is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x200 appears in every mask in
                // executeBindings. For example, 0x200 & 0x301 = 0x200, which is non-zero, so every
                // read and every write runs.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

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
        // Only variable id 23 is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (23 == variableId) {
            setViewModel((AnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model in the inherited model field and sets 0x100. Every read mask in
     * executeBindings contains 0x100, so all eight observables are re-read and re-registered. The
     * activated state depends on 0x200 alone, so it is not applied again. A null model is allowed
     * and clears the views to defaults.
     */
    public void setViewModel(@Nullable AnswerItemViewModel viewModel) {
        this.model = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers follow the updateRegistration calls in executeBindings: 0 label, 1
        // accessibilityDescription, 2 userAnswered, 3 imageUrl, 4 primaryColor, 5
        // primaryTextColor, 6 percentageText, 7 background. Each handler sets bit 1 << slot, and
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onImageUrlChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onImageDescriptionChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 5 :
                return onVisibilityChanged((ObservableInt) object, fieldId);
            case 6 :
                return onLabelTextChanged((ObservableField<String>) object, fieldId);
            case 7 :
                return onForegroundChanged((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // The observable types report a change of their whole value with field id 0. Any other
        // property id is ignored and returns false, so no rebind is marked.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChanged(ObservableField<String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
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
    private boolean onTextColorChanged(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVisibilityChanged(ObservableInt Visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelTextChanged(ObservableField<String> LabelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onForegroundChanged(ObservableField<Drawable> Foreground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the flags and clearing them under the same lock means a change that arrives
        // while views are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the model is null, every observable stays null and the views receive null, 0 or
        // false. updateRegistration with null drops the listener on that slot.
        AnswerItemViewModel viewModel = this.model;
        String viewModelLabelGet = null;
        String viewModelAccessibilityDescriptionGet = null;
        boolean viewModelUserAnsweredGet = false;
        String viewModelImageUrlGet = null;
        int viewModelPrimaryTextColorGet = 0;
        int viewModelImageUrlVisibility = 0;
        int viewModelPrimaryColorGet = 0;
        String viewModelPercentageTextGet = null;
        Drawable viewModelBackgroundGet = null;

        if ((dirtyFlags & 0x3ffL) != 0) {

            if ((dirtyFlags & 0x301L) != 0) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                // Moves slot 0's listener to the current label observable, so its later set()
                // calls reach onFieldChange as slot 0.
                updateRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableField<String> viewModelAccessibilityDescription = null;
                if (viewModel != null) {
                    // read viewModel.accessibilityDescription
                    viewModelAccessibilityDescription = viewModel.getAccessibilityDescription();
                }
                updateRegistration(1, viewModelAccessibilityDescription);
                if (viewModelAccessibilityDescription != null) {
                    viewModelAccessibilityDescriptionGet = viewModelAccessibilityDescription.get();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableBoolean viewModelUserAnswered = null;
                if (viewModel != null) {
                    // read viewModel.userAnswered
                    viewModelUserAnswered = viewModel.getUserAnswered();
                }
                updateRegistration(2, viewModelUserAnswered);
                if (viewModelUserAnswered != null) {
                    viewModelUserAnsweredGet = viewModelUserAnswered.get();
                }
            }
            // The image URL and primaryTextColor are read together because the image load uses
            // both. For example, a URL change sets 0x8, and 0x8 & 0x328 is non-zero, so both
            // values are re-read for the load.
            if ((dirtyFlags & 0x328L) != 0) {
                ObservableField<String> viewModelImageUrl = null;
                ObservableInt viewModelPrimaryTextColor = null;
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.primaryTextColor
                    viewModelPrimaryTextColor = viewModel.getPrimaryTextColor();
                }
                updateRegistration(3, viewModelImageUrl);
                updateRegistration(5, viewModelPrimaryTextColor);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
                if (viewModelPrimaryTextColor != null) {
                    viewModelPrimaryTextColorGet = viewModelPrimaryTextColor.get();
                }
                // The visibility is recomputed only when the URL, the model or a full rebind is
                // dirty. It depends solely on whether the URL is null.
                if ((dirtyFlags & 0x308L) != 0) {
                    viewModelImageUrlVisibility = Visibility.visibleIf(viewModelImageUrlGet != null);
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableInt viewModelPrimaryColor = null;
                if (viewModel != null) {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }
                updateRegistration(4, viewModelPrimaryColor);
                if (viewModelPrimaryColor != null) {
                    viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableField<String> viewModelPercentageText = null;
                if (viewModel != null) {
                    // read viewModel.percentageText
                    viewModelPercentageText = viewModel.getPercentageText();
                }
                updateRegistration(6, viewModelPercentageText);
                if (viewModelPercentageText != null) {
                    viewModelPercentageTextGet = viewModelPercentageText.get();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<Drawable> viewModelBackground = null;
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                }
                updateRegistration(7, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // setBackgroundTintList only exists from API 21 on. Below that, only the card
                // color follows primaryColor.
                if (getBuildSdkInt() >= 21) {

                    this.icon.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelPrimaryColorGet));
                }
                this.mboundView0.setCardBackgroundColor(viewModelPrimaryColorGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.icon.setContentDescription(viewModelLabelGet);
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.icon.setVisibility(viewModelImageUrlVisibility);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // Loads the URL into the icon with the 2:3 ratio string, the corner radius dimension,
            // the default image width and primaryTextColor, all read from resources. It runs on a
            // URL change (0x8) or a text color change (0x20).
            ImageBindings.setRoundedCornersImageUrl(this.icon, viewModelImageUrlGet, this.icon.getResources().getString(R.string.image_ratio_2_3), this.icon.getResources().getDimension(R.dimen.aligned_cards_stat_corner_radius), 0, null, viewModelPrimaryTextColorGet, this.icon.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelAccessibilityDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView0.setForeground(viewModelBackgroundGet);
        }
        // Set only on a full rebind. Neither a new model nor any field change sets 0x200, so the
        // card stays activated.
        if ((dirtyFlags & 0x200L) != 0) {

            ViewBindings.setActivated(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            ViewBindings.setSelected(this.mboundView0, viewModelUserAnsweredGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            TextViewBindingAdapter.setText(this.label, viewModelPercentageTextGet);
        }
        // The mask is 0x320, so a URL-only change (0x8) skips this step: 0x8 & 0x320 = 0. Only a
        // primaryTextColor change, a new model or a full rebind updates the label color.
        if ((dirtyFlags & 0x320L) != 0) {

            this.label.setTextColor(viewModelPrimaryTextColorGet);
        }
    }
}
