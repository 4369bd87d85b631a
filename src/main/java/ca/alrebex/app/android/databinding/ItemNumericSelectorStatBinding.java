/*
 * Binds an answer view model to a card holding a primary and a secondary text view. The label
 * fills the primary text, the percentage text fills the secondary text, the textColor observable
 * colors both, and the card shows primaryColor, the background drawable, the accessibility text
 * and the userAnswered selected state. Model and field changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits under a lock, re-reads and re-registers just
 * the flagged observables, and writes only the affected views.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

public class ItemNumericSelectorStatBinding extends TextPairBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final CardView mboundView0;
    // one bit per observed field; 0x100 requests a full rebind
    private long mDirtyFlags;

    public ItemNumericSelectorStatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: the root card at index 0, the primary text at 1 and the secondary text
        // at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemNumericSelectorStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots, 0 to 6, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // All bits set briefly, then invalidateAll below narrows the flags to the single
        // full-rebind bit 0x100.
        this.mDirtyFlags = -1;
        this.primaryText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is handled. Other ids return false without changing state.
        if (23 == variableId) {
            setViewModel((AnswerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model in the inherited viewModel field and sets 0x80. Every read mask includes
     * 0x80, so all seven slots are refreshed, but the activated step (0x100 only) is not repeated.
     */
    public void setViewModel(@Nullable AnswerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots as registered in executeBindings: 0 label, 1 textColor, 2
        // accessibilityDescription, 3 userAnswered, 4 percentageText, 5 background, 6
        // primaryColor. Each handler sets bit 1 << slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelSelected((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelBackground((ObservableField<Drawable>) object, fieldId);
            case 6:
                return onChangeViewModelColor((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelName(ObservableField<String> viewModelName, int fieldId) {
        // Field id 0 means the observable's value changed. Any other id returns false and marks
        // nothing dirty.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(ObservableInt viewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSubtitle(ObservableField<String> viewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelected(ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBackground(ObservableField<Drawable> viewModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelColor(ObservableInt viewModelColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags in one lock lets a change made during binding set a new
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null model leaves every observable null, so its slot listener is removed and the views
        // get null, 0 or false.
        AnswerItemViewModel viewModel = this.viewModel;
        java.lang.String viewModelNameValue = null;
        int viewModelTextColorValue = 0;
        java.lang.String viewModelSubtitleValue = null;
        boolean viewModelSelectedValue = false;
        java.lang.String viewModelTitleValue = null;
        Drawable viewModelBackgroundValue = null;
        int viewModelColorValue = 0;

        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                // read viewModel.label
                ObservableField<String> viewModelName = viewModel != null ? viewModel.getLabel() : null;

                updateRegistration(0, viewModelName);

                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                // read viewModel.textColor
                ObservableInt viewModelTextColor = viewModel != null ? viewModel.getTextColor() : null;

                updateRegistration(1, viewModelTextColor);

                if (viewModelTextColor != null) {
                    viewModelTextColorValue = viewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read viewModel.accessibilityDescription
                ObservableField<String> viewModelSubtitle = viewModel != null ? viewModel.getAccessibilityDescription() : null;

                updateRegistration(2, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    viewModelSubtitleValue = viewModelSubtitle.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                // read viewModel.userAnswered
                ObservableBoolean viewModelSelected = viewModel != null ? viewModel.getUserAnswered() : null;

                updateRegistration(3, viewModelSelected);

                // Gives false when the observable is null, so the card is shown unselected.
                viewModelSelectedValue = ViewDataBinding.safeUnbox(Boolean.valueOf(viewModelSelected != null ? viewModelSelected.get() : false));
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read viewModel.percentageText
                ObservableField<String> viewModelTitle = viewModel != null ? viewModel.getPercentageText() : null;

                updateRegistration(4, viewModelTitle);

                if (viewModelTitle != null) {
                    viewModelTitleValue = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read viewModel.background
                ObservableField<Drawable> viewModelBackground = viewModel != null ? viewModel.getBackground() : null;

                updateRegistration(5, viewModelBackground);

                if (viewModelBackground != null) {
                    viewModelBackgroundValue = viewModelBackground.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read viewModel.primaryColor
                ObservableInt viewModelColor = viewModel != null ? viewModel.getPrimaryColor() : null;

                updateRegistration(6, viewModelColor);

                if (viewModelColor != null) {
                    viewModelColorValue = viewModelColor.get();
                }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, viewModelNameValue);
        }
        // The same textColor value colors both text views. For example, a textColor change sets
        // 0x2, and 0x2 & 0x182 is non-zero, so both are repainted.
        if ((dirtyFlags & 0x182L) != 0) {
            this.primaryText.setTextColor(viewModelTextColorValue);
            this.secondaryText.setTextColor(viewModelTextColorValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView0.setForeground(viewModelBackgroundValue);
        }

        // The SDK check guards the content description update; the text comes from
        // accessibilityDescription.
        if ((dirtyFlags & 0x184L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelSubtitleValue);
            }
        }

        if ((dirtyFlags & 0x1c0L) != 0) {
            this.mboundView0.setCardBackgroundColor(viewModelColorValue);
        }
        // Runs only when the full-rebind bit is set. A new model (0x80) or any field change leaves
        // the activated state as it is.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindings.setActivated(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            ViewBindings.setSelected(this.mboundView0, viewModelSelectedValue);
        }
        // Worked example: a percentageText change sets 0x10. Only the 0x190 block reads, so only
        // the secondary text changes.
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, viewModelTitleValue);
        }
    }
}
