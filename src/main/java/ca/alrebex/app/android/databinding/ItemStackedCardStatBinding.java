/*
 * Binds one answer-statistic card: a thumbnail icon and its tint, a title and a description text,
 * the card's background colour and content description, and the container's foreground and
 * selected state. The view model is set through setItem or setVariable. executeBindings registers
 * a listener on each of its eight observables under local ids 0 to 7. A change then reaches
 * onFieldChange, which sets one bit in mDirtyFlags. executeBindings takes and clears those bits
 * under the lock, rereads only the observables whose own bit, the item bit 256 or the invalidation
 * bit 512 is set, and writes only the matching views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

public class ItemStackedCardStatBinding extends ImageTitleBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final CardView mCard;
    @NonNull
    private final ConstraintLayout mContainer;
    /**
     * Bits 1 to 128 are the observables in local-id order 0 to 7, 256 is a new item, and 512 is
     * full invalidation. Access always takes the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ItemStackedCardStatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 view slots: card 0, container 1, thumbnail 2, title 3, description 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemStackedCardStatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots used by updateRegistration below.
        super(bindingComponent, root, 8, (AppCompatImageView)bindings[2], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[4]);
        thumbnail.setTag((Object)null);
        title.setTag((Object)null);
        mCard = (CardView)bindings[0];
        mCard.setTag((Object)null);
        mContainer = (ConstraintLayout)bindings[1];
        mContainer.setTag((Object)null);
        description.setTag((Object)null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 caption with percent, 1 primary text colour, 2 accessibility description, 3
        // user answered, 4 label, 5 true icon, 6 background, 7 primary colour. Each handler's bit
        // is 1 shifted left by its slot.
        switch(localFieldId) {
        case 0:
            return onNameChanged((ObservableField)object, fieldId);
        case 1:
            return onColorChanged((ObservableInt)object, fieldId);
        case 2:
            return onDetailChanged((ObservableField)object, fieldId);
        case 3:
            return onVisibleChanged((ObservableBoolean)object, fieldId);
        case 4:
            return onLabelChanged((ObservableField)object, fieldId);
        case 5:
            return onIconChanged((ObservableField)object, fieldId);
        case 6:
            return onBackgroundChanged((ObservableField)object, fieldId);
        case 7:
            return onCountChanged((ObservableInt)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Like the seven handlers below, this marks its bit only for fieldId 0; any other id returns
     * false and triggers no rebind.
     */
    private boolean onNameChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onColorChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onDetailChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onVisibleChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onLabelChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onIconChanged(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onBackgroundChanged(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onCountChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        Drawable background = null;
        String label = null;
        int color = 0;
        String description = null;
        ObservableField labelField = null;
        int colorBackground = 0;
        boolean visible = false;
        String details = null;
        ObservableField iconField = null;
        AnswerItemViewModel viewModel = this.viewModel;
        Drawable icon = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 1023 covers all ten bits. Each mask below joins one observable bit with 256 and 512, for
        // example 769 = 512 + 256 + 1, so a new item or full invalidation rereads every field.
        // Example: only userAnswered changes, so the flags equal 8. Only the 776 branch reads, and
        // only setSelected runs; the other locals keep their defaults, but their writes are
        // skipped too.
        if ((dirtyFlags & 1023L) != 0L) {
            // The local named description holds the caption text, which is written to the title
            // view.
            if ((dirtyFlags & 769L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.rightCaptionWithPercent
                    labelField = viewModel.getRightCaptionWithPercent();
                }
                updateRegistration(0, labelField);
                if (labelField != null) {
                    // read viewModel.name.get()
                    description = (String) labelField.get();
                }
            }
            // The colour read here tints the thumbnail and colours both text views.
            if ((dirtyFlags & 770L) != 0L) {
                ObservableInt colorField = null;
                if (viewModel != null) {
                    // read viewModel.primaryTextColor
                    colorField = viewModel.getPrimaryTextColor();
                }
                updateRegistration(1, colorField);
                if (colorField != null) {
                    // read viewModel.color.get()
                    colorBackground = colorField.get();
                }
            }
            if ((dirtyFlags & 772L) != 0L) {
                ObservableField altField = null;
                if (viewModel != null) {
                    // read viewModel.accessibilityDescription
                    altField = viewModel.getAccessibilityDescription();
                }
                updateRegistration(2, altField);
                if (altField != null) {
                    // read viewModel.details.get()
                    details = (String) altField.get();
                }
            }
            // This boolean drives the container's selected state.
            if ((dirtyFlags & 776L) != 0L) {
                ObservableBoolean altBoolean = null;
                if (viewModel != null) {
                    // read viewModel.userAnswered
                    altBoolean = viewModel.getUserAnswered();
                }
                updateRegistration(3, altBoolean);
                if (altBoolean != null) {
                    // read viewModel.visible.get()
                    visible = altBoolean.get();
                }
            }
            // The label text goes to the description view.
            if ((dirtyFlags & 784L) != 0L) {
                ObservableField labelField2 = null;
                if (viewModel != null) {
                    // read viewModel.label
                    labelField2 = viewModel.getLabel();
                }
                updateRegistration(4, labelField2);
                if (labelField2 != null) {
                    // read viewModel.label.get()
                    label = (String) labelField2.get();
                }
            }
            if ((dirtyFlags & 800L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.trueIcon
                    iconField = viewModel.getTrueIcon();
                }
                updateRegistration(5, iconField);
                if (iconField != null) {
                    // read viewModel.icon.get()
                    icon = (Drawable) iconField.get();
                }
            }
            if ((dirtyFlags & 832L) != 0L) {
                ObservableField altField2 = null;
                if (viewModel != null) {
                    // read viewModel.background
                    altField2 = viewModel.getBackground();
                }
                updateRegistration(6, altField2);
                if (altField2 != null) {
                    // read viewModel.background.get()
                    background = (Drawable) altField2.get();
                }
            }
            // This int becomes the card background colour.
            if ((dirtyFlags & 896L) != 0L) {
                ObservableInt colorField2 = null;
                if (viewModel != null) {
                    // read viewModel.primaryColor
                    colorField2 = viewModel.getPrimaryColor();
                }
                updateRegistration(7, colorField2);
                if (colorField2 != null) {
                    // read viewModel.count.get()
                    color = colorField2.get();
                }
            }
        }
        if ((dirtyFlags & 800L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.thumbnail, icon);
        }
        if ((dirtyFlags & 770L) != 0L) {
            // Tinting needs API 21; on older builds only the text colours follow this value.
            if (getBuildSdkInt() >= 21) {
                this.thumbnail.setImageTintList(Converters.convertColorToColorStateList(colorBackground));
            }
            this.title.setTextColor(colorBackground);
            this.description.setTextColor(colorBackground);
        }
        if ((dirtyFlags & 769L) != 0L) {
            TextViewBindingAdapter.setText(this.title, description);
        }
        if ((dirtyFlags & 772L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                mCard.setContentDescription(details);
            }
        }
        if ((dirtyFlags & 896L) != 0L) {
            mCard.setCardBackgroundColor(color);
        }
        if ((dirtyFlags & 832L) != 0L) {
            // The foreground is applied only on API 23 and up; below that the drawable is read but
            // not used.
            if (getBuildSdkInt() >= 23) {
                mContainer.setForeground(background);
            }
        }
        // Only full invalidation sets 512, as the constructor does. setItem alone (256) never
        // reaches this call.
        if ((dirtyFlags & 512L) != 0L) {
            CardAdapters.setActivated(mContainer, true);
        }
        if ((dirtyFlags & 776L) != 0L) {
            CardAdapters.setSelected(mContainer, visible);
        }
        if ((dirtyFlags & 784L) != 0L) {
            TextViewBindingAdapter.setText(this.description, label);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 512 instead of ORing loses nothing, because every mask includes 512. This
            // also replaces the initial -1.
            mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setItem((AnswerItemViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The item itself is not registered, only its fields, during executeBindings. Replacing it
     * therefore goes through this method, which sets 256.
     */
    public void setItem(@Nullable AnswerItemViewModel Item) {
        this.viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 256L;
        }
        // 23 is the same variable id that setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
