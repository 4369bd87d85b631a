/*
 * Binds an answer view model to a card with two text views. The primary text shows the label, the
 * secondary text shows the percentage text, and both share one text color. The card takes the
 * primary color, the foreground, the accessibility text and the selected state. Setting the model
 * or getting a change from any of the seven observables only sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears the bits under a lock, re-reads and
 * re-registers just the flagged observables, and updates only the views they feed.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

public class ItemFreeTextStatBinding extends TwoLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Root card from bindings[0]. It takes the card color, foreground, content description, and
     * the activated and selected states.
     */
    @NonNull
    private final CardView mboundView0;

    // One bit per observed field (0x1..0x40), 0x80 for the view model, 0x100 for a full rebind
    private long mDirtyFlags = -1L;

    public ItemFreeTextStatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: the root card at index 0, the primary text at 1 and the
        // secondary text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemFreeTextStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, numbered 0 to 6 in onFieldChange and in the updateRegistration
        // calls.
        super(bindingComponent, root, 7
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
        );
        this.primaryText.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Marks a full rebind so that the first executeBindings writes every view property.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because 0x100 is part of every mask in executeBindings,
                // including the mask that applies the activated state.
                mDirtyFlags = 0x100L;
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
        // The binding accepts variable id 23 only. For any other id it returns false.
        if (23 == variableId) {
            setViewModel((AnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Keeps the model in the inherited model field and sets 0x80, which is in every read mask, so
     * all seven slots are re-read and re-registered. The activated state depends on 0x100 alone,
     * so a new model does not reapply it. A null model writes null, 0 and false to the views.
     */
    public void setViewModel(@Nullable AnswerItemViewModel viewModel) {
        this.model = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls in executeBindings: 0 label, 1
        // primaryTextColor, 2 accessibilityDescription, 3 userAnswered, 4 percentageText, 5
        // background, 6 primaryColor. Each handler sets bit 1 << slot, and any other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 2 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 5 :
                return onForegroundChanged((ObservableField<Drawable>) object, fieldId);
            case 6 :
                return onTextColorChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> Title, int fieldId) {
        // Field id 0 is how the observable types report that their value changed. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(ObservableField<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onForegroundChanged(ObservableField<Drawable> Foreground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(ObservableInt TextColor, int fieldId) {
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
        // Taking the flags and zeroing them in one locked step means a change that lands while
        // binding runs re-arms its bit for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model, every observable stays null, its listener slot is cleared by
        // updateRegistration, and the views receive null, 0 or false.
        AnswerItemViewModel viewModel = this.model;
        String viewModelLabelGet = null;
        int viewModelPrimaryTextColorGet = 0;
        String viewModelAccessibilityDescriptionGet = null;
        boolean viewModelUserAnsweredGet = false;
        String viewModelPercentageTextGet = null;
        Drawable viewModelBackgroundGet = null;
        int viewModelPrimaryColorGet = 0;

        // 0x1ff covers all nine bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                // Re-points slot 0's listener at the current label observable, so a later change
                // on it is routed back as slot 0.
                updateRegistration(0, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                ObservableInt viewModelPrimaryTextColor = null;
                if (viewModel != null) {
                    // read viewModel.primaryTextColor
                    viewModelPrimaryTextColor = viewModel.getPrimaryTextColor();
                }
                updateRegistration(1, viewModelPrimaryTextColor);
                if (viewModelPrimaryTextColor != null) {
                    viewModelPrimaryTextColorGet = viewModelPrimaryTextColor.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<String> viewModelAccessibilityDescription = null;
                if (viewModel != null) {
                    // read viewModel.accessibilityDescription
                    viewModelAccessibilityDescription = viewModel.getAccessibilityDescription();
                }
                updateRegistration(2, viewModelAccessibilityDescription);
                if (viewModelAccessibilityDescription != null) {
                    viewModelAccessibilityDescriptionGet = viewModelAccessibilityDescription.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                ObservableBoolean viewModelUserAnswered = null;
                if (viewModel != null) {
                    // read viewModel.userAnswered
                    viewModelUserAnswered = viewModel.getUserAnswered();
                }
                updateRegistration(3, viewModelUserAnswered);
                if (viewModelUserAnswered != null) {
                    viewModelUserAnsweredGet = viewModelUserAnswered.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                ObservableField<String> viewModelPercentageText = null;
                if (viewModel != null) {
                    // read viewModel.percentageText
                    viewModelPercentageText = viewModel.getPercentageText();
                }
                updateRegistration(4, viewModelPercentageText);
                if (viewModelPercentageText != null) {
                    viewModelPercentageTextGet = viewModelPercentageText.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                ObservableField<Drawable> viewModelBackground = null;
                if (viewModel != null) {
                    // read viewModel.background
                    viewModelBackground = viewModel.getBackground();
                }
                updateRegistration(5, viewModelBackground);
                if (viewModelBackground != null) {
                    viewModelBackgroundGet = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                ObservableInt viewModelPrimaryColor = null;
                if (viewModel != null) {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }
                updateRegistration(6, viewModelPrimaryColor);
                if (viewModelPrimaryColor != null) {
                    viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The label goes to the primary text; the percentage text goes to the secondary text
            // further down.
            TextViewBindingAdapter.setText(this.primaryText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Both text views share one color, so a primaryTextColor change (0x2) repaints them
            // together.
            this.primaryText.setTextColor(viewModelPrimaryTextColorGet);
            this.secondaryText.setTextColor(viewModelPrimaryTextColorGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelAccessibilityDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.mboundView0.setForeground(viewModelBackgroundGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView0.setCardBackgroundColor(viewModelPrimaryColorGet);
        }
        // The activated state is applied only on a full rebind (0x100), never on a field change or
        // a new model.
        if ((dirtyFlags & 0x100L) != 0) {

            ViewBindings.setActivated(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // userAnswered drives the card's selected state. A null observable gives false.
            ViewBindings.setSelected(this.mboundView0, viewModelUserAnsweredGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Worked example: a percentageText change sets 0x10. Only the 0x190 read block
            // matches, so only the secondary text is rewritten.
            TextViewBindingAdapter.setText(this.secondaryText, viewModelPercentageTextGet);
        }
    }
}
