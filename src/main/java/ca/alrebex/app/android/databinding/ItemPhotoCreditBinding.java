/*
 * Pushes an AnswerImageViewModel's text color, alt text, description and image URL into a title
 * text view, the root layout and a rounded thumbnail. setViewModel registers the model in slot 4
 * and sets dirty bit 16. executeBindings then registers the model's four observables in slots 0–3,
 * and a whole-object change on any of them sets one bit in mDirtyFlags (1, 2, 4 or 8). Each pass
 * takes and clears the flags under the lock and rewrites only the views whose own bit, the model
 * bit 16 or the full-refresh bit 32 is set.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.AnswerImageViewModel;

/**
 * The titleText, thumbnailImage and viewModel fields come from QuestionnaireItemBinding, which
 * receives the mapped views from the private constructor.
 */
public class ItemPhotoCreditBinding extends QuestionnaireItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout mRootLayout;
    /**
     * Bits 1, 2, 4 and 8 track text color, alt text, description and image URL, 16 tracks the
     * model and 32 forces a full refresh; the all-ones start is replaced by 32 when the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.separator, 3);
    }

    public ItemPhotoCreditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 array slots are 0 root layout, 1 thumbnail, 2 title text and 3 separator, matching
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemPhotoCreditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0–4, used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 5, (AppCompatTextView) bindings[2], (AppCompatImageView) bindings[1], (View) bindings[3]);
        this.titleText.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        setRootTag(root);
        // Sets bit 32 so the first pass writes every view; with no model set yet, every value
        // comes out null or 0.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    public void setViewModel(@Nullable AnswerImageViewModel viewModel) {
        // Moves the slot-4 listener from the previous model to this one; a null model just drops
        // the listener.
        updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and changes nothing; a value of the wrong type for id 23
        // fails at the cast.
        if (23 != variableId) {
            return false;
        }
        setViewModel((AnswerImageViewModel) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 1:
                return onTextChanged((ObservableField) object, fieldId);
            case 2:
                return onContentDescriptionChanged((ObservableField) object, fieldId);
            case 3:
                return onCreditChanged((ObservableField) object, fieldId);
            case 4:
                return onPhotoCreditModelChanged((AnswerImageViewModel) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onTextColorChanged(ObservableInt localFieldId, int fieldId) {
        // Only fieldId 0 counts; a notification naming another property id returns false, leaves
        // the flags unchanged and causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onTextChanged(ObservableField<String> localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onContentDescriptionChanged(ObservableField<String> localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onCreditChanged(ObservableField<String> localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onPhotoCreditModelChanged(AnswerImageViewModel localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing together under the lock means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AnswerImageViewModel viewModel2 = this.viewModel;
        int textColor = 0;
        String credit = null;
        String text;
        String contentDescription;
        if ((0x3fL & dirtyFlags) != 0L) {
            // 0x31 is bit 1 plus model bit 16 and refresh bit 32, so a new model rereads and
            // re-registers every observable; 0x32, 0x34 and 0x38 follow the same pattern.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableInt textColorField = viewModel2 != null ? viewModel2.getTextColor() : null;
                // Registering null, when there is no model or no field, unhooks slot 0 so a
                // previous field stops triggering rebinds.
                updateRegistration(0, textColorField);
                if (textColorField != null) {
                    textColor = textColorField.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField<String> textField = viewModel2 != null ? viewModel2.getImageAlt() : null;
                updateRegistration(1, textField);
                text = textField != null ? textField.get() : null;
            } else {
                text = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField<String> contentDescriptionField = viewModel2 != null ? viewModel2.getImageDescription() : null;
                updateRegistration(2, contentDescriptionField);
                contentDescription = contentDescriptionField != null ? contentDescriptionField.get() : null;
            } else {
                contentDescription = null;
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField<String> creditField = viewModel2 != null ? viewModel2.getImageUrl() : null;
                updateRegistration(3, creditField);
                if (creditField != null) {
                    credit = creditField.get();
                }
            }
        } else {
            text = null;
            contentDescription = null;
            credit = null;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, text);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            this.titleText.setTextColor(textColor);
        }
        // The description is set on the root layout, not on the thumbnail.
        if ((dirtyFlags & 0x34L) != 0L && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.mRootLayout.setContentDescription(contentDescription);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            AppCompatImageView appCompatImageView = this.thumbnailImage;
            // credit holds the value read from getImageUrl; the thumbnail is loaded with the 2:3
            // ratio string, the photo-credit corner radius and the default small image width from
            // resources.
            ImageBindings.setRoundedCornersImageUrl(appCompatImageView, credit, appCompatImageView.getResources().getString(R.string.image_ratio_2_3), this.thumbnailImage.getResources().getDimension(R.dimen.photo_credit_corner_radius), 4, null, null, this.thumbnailImage.getResources().getInteger(R.integer.default_small_image_width));
        }
    }
}
