/*
 * Binds a SegmentItemViewModel to a card: the card's background color, a frame with a foreground
 * image and a selected state, and three text views that share one text color. Seven observables of
 * the model are watched in slots 0 to 6 and the model itself in slot 7. The change handler for
 * each slot sets one bit from 0x1 to 0x80 in dirtyFlags, and invalidateAll sets 0x100.
 * executeBindings takes and clears the flags, re-reads and re-registers only the observables whose
 * own bit, the model bit or the full bit is set, and then writes those values to the views.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.viewmodel.SegmentItemViewModel;

public class ItemSegmentBinding extends CardTextBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frame;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x100.
     */
    private long dirtyFlags = -1;

    public ItemSegmentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Maps five views: index 0 is the card and 1 the frame, and 2 to 4 are the text views
        // passed to the superclass.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSegmentBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The superclass is given 8 observable slots, matching ids 0 to 7 used by onFieldChange.
        super(dataBindingComponent, root, 8, (androidx.cardview.widget.CardView)bindings[0], (androidx.appcompat.widget.AppCompatTextView)bindings[4], (androidx.appcompat.widget.AppCompatTextView)bindings[3], (androidx.appcompat.widget.AppCompatTextView)bindings[2]);
        this.card.setTag(null);
        this.titleText.setTag(null);
        this.frame = (android.widget.FrameLayout)bindings[1];
        this.frame.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean hasVariable = true;
        // Only variable id 23 is handled; it is also the id that setItem notifies.
        if (23 == variableId) {
            setItem((SegmentItemViewModel) variable);
        } else {
            hasVariable = false;
        }

        return hasVariable;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 lies in every mask used in executeBindings, so a full invalidation rebinds
            // every view.
            dirtyFlags = 0x100;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls in executeBindings and setItem; a slot
        // outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeForeground((ObservableField<Drawable>) object, fieldId);
            case 1 :
                return onChangeCardColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeItem((SegmentItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeForeground(ObservableField<Drawable> viewModelBackgroundImage, int fieldId) {
        // Only notifications with id 0 set a bit; any other id returns false, and the same rule
        // holds for each handler below.
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 reruns the background image read and the frame foreground.
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardColor(ObservableInt viewModelSecondaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 reruns only the card background color.
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableInt viewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 recolors all three text views.
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(ObservableField<String> viewModelPercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x8 rereads the model's title and rewrites the detail text.
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean viewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x10 rereads the selected flag and updates the frame.
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> viewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x20 rereads the percentage and sets the subtitle text.
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> viewModelExplanation, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x40 rereads the explanation and rewrites the title text as HTML.
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(SegmentItemViewModel model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x80 lies in every branch mask, so a change of the model object rereads all
                // seven values.
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes that arrive while binding set new bits and
        // schedule another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Values used when the model or a field is null: null image and strings, color 0 and not
        // selected.
        Drawable backgroundImage = null;
        int cardColor = 0;
        int textColor = 0;
        String percentage = null;
        boolean selected = false;
        String title = null;
        String explanation = null;
        SegmentItemViewModel model = this.model;

        // 0x1ff is every bit; with flags 0 nothing is read.
        if ((dirtyFlags & 0x1ff) != 0) {

            // Each branch mask is 0x180 (model or full bit) plus the branch's own bit; for
            // example, flags 0x20 give 0x20 & 0x181 = 0, so only the percentage branch runs.
            if ((dirtyFlags & 0x181) != 0) {
                ObservableField<Drawable> viewModelBackgroundImage = null;
                if (model != null) {
                    viewModelBackgroundImage = model.getBackgroundImage();
                }
                // Re-points slot 0 at the current field, or at null, so later changes of that
                // field arrive as slot 0.
                updateRegistration(0, viewModelBackgroundImage);
                if (viewModelBackgroundImage != null) {
                    backgroundImage = viewModelBackgroundImage.get();
                }
            }

            if ((dirtyFlags & 0x182) != 0) {
                ObservableInt viewModelSecondaryColor = null;
                if (model != null) {
                    viewModelSecondaryColor = model.getSecondaryColor();
                }
                updateRegistration(1, viewModelSecondaryColor);
                if (viewModelSecondaryColor != null) {
                    cardColor = viewModelSecondaryColor.get();
                }
            }

            if ((dirtyFlags & 0x184) != 0) {
                ObservableInt viewModelTextColor = null;
                if (model != null) {
                    viewModelTextColor = model.getTextColor();
                }
                updateRegistration(2, viewModelTextColor);
                if (viewModelTextColor != null) {
                    textColor = viewModelTextColor.get();
                }
            }

            if ((dirtyFlags & 0x188) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (model != null) {
                    viewModelTitle = model.getTitle();
                }
                // Slot 3 tracks the title, so its changes reach onChangeSubtitle, whose bit 0x8
                // leads back to this branch.
                updateRegistration(3, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x190) != 0) {
                ObservableBoolean viewModelSelected = null;
                if (model != null) {
                    viewModelSelected = model.getSelected();
                }
                updateRegistration(4, viewModelSelected);
                if (viewModelSelected != null) {
                    selected = viewModelSelected.get();
                }
            }

            if ((dirtyFlags & 0x1a0) != 0) {
                ObservableField<String> viewModelPercentage = null;
                if (model != null) {
                    viewModelPercentage = model.getPercentage();
                }
                // Slot 5 tracks the percentage; onChangeTitle sets its bit 0x20.
                updateRegistration(5, viewModelPercentage);
                if (viewModelPercentage != null) {
                    percentage = viewModelPercentage.get();
                }
            }

            if ((dirtyFlags & 0x1c0) != 0) {
                ObservableField<String> viewModelExplanation = null;
                if (model != null) {
                    viewModelExplanation = model.getExplanation();
                }
                updateRegistration(6, viewModelExplanation);
                if (viewModelExplanation != null) {
                    explanation = viewModelExplanation.get();
                }
            }
        }

        // Each write uses the same mask as its read, so a view is touched only when its value was
        // just read.
        if ((dirtyFlags & 0x182) != 0) {
            this.card.setCardBackgroundColor(cardColor);
        }
        if ((dirtyFlags & 0x1c0) != 0) {
            // The explanation goes into titleText through the HTML setter, while the title goes
            // into detailText at the end.
            ViewAdapters.setHtmlText(this.titleText, explanation);
        }
        if ((dirtyFlags & 0x184) != 0) {
            this.titleText.setTextColor(textColor);
            this.subtitleText.setTextColor(textColor);
            this.detailText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x181) != 0) {
            this.frame.setForeground(backgroundImage);
        }
        if ((dirtyFlags & 0x190) != 0) {
            // The selected state is applied to the frame, not to the card.
            CardAdapters.setSelected(this.frame, selected);
        }
        if ((dirtyFlags & 0x1a0) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, percentage);
        }
        if ((dirtyFlags & 0x188) != 0) {
            ViewAdapters.setHtmlText(this.detailText, title);
        }
    }

    public void setItem(@Nullable SegmentItemViewModel model) {
        // Slot 7 watches the model itself; its notifications reach onChangeItem.
        updateRegistration(7, model);
        this.model = model;
        synchronized (this) {
            // 0x80 is in every branch mask, so the next executeBindings rereads all seven fields
            // of the new model.
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
