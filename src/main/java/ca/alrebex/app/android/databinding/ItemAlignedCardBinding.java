/*
 * Binds one AnswerChoiceViewModel item and a QuestionResultListener presenter to a card that holds
 * an icon and a caption. Nine observable fields of the item are watched in slots 0 to 8, each with
 * its own dirty bit. The presenter and item setters use bits 512 and 1024, and invalidateAll uses
 * 2048. executeBindings re-reads only the fields whose bits, or the item or full bit, are set,
 * then pushes the values into the card, icon, caption and inner layout. A click on the card hands
 * the current item to the presenter's onResultChanged.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public class ItemAlignedCardBinding extends IconTextBinding implements ClickListener.ClickCallback {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mContainer;
    @NonNull
    private final CardView mCard;
    @NonNull
    private final LinearLayout mLinearLayout;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2048
     * before the first pass runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    /**
     * mapBindings collects five views: 0 the root ConstraintLayout, 1 the card, 2 the inner
     * LinearLayout, 3 the icon and 4 the caption. The last two go to the superclass.
     */
    public ItemAlignedCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemAlignedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of observable slots and must match cases 0 to 8 in onFieldChange and
        // the slot ids used with updateRegistration.
        super(bindingComponent, root, 9, (AppCompatImageView)bindings[3], (AppCompatTextView)bindings[4]);
        icon.setTag((Object)null);
        mContainer = (ConstraintLayout)bindings[0];
        mContainer.setTag((Object)null);
        mCard = (CardView)bindings[1];
        mCard.setTag((Object)null);
        mLinearLayout = (LinearLayout)bindings[2];
        mLinearLayout.setTag((Object)null);
        caption.setTag((Object)null);
        setRootTag(root);
        // Source id 1 is not used by onItemClick.
        mClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Slot numbers follow the updateRegistration calls in executeBindings, not the handler names:
     * 0 imageAlt, 1 secondaryColor, 2 background, 3 contentDescription, 4 label, 5 imageUrl, 6
     * visible, 7 checked and 8 secondaryTextColor. Each handler sets bit 1 << slot, so slot 3 sets
     * 8. A true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return onTitleChanged((ObservableField)object, fieldId);
        case 1:
            return onIndexChanged((ObservableInt)object, fieldId);
        case 2:
            return onImageChanged((ObservableField)object, fieldId);
        case 3:
            return onLabelChanged((ObservableField)object, fieldId);
        case 4:
            return onSubtitleChanged((ObservableField)object, fieldId);
        case 5:
            return onDescriptionChanged((ObservableField)object, fieldId);
        case 6:
            return onFlagChanged((ObservableBoolean)object, fieldId);
        case 7:
            return onEnabledChanged((ObservableBoolean)object, fieldId);
        case 8:
            return onPositionChanged((ObservableInt)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Like the eight handlers after it, this acts only on fieldId 0, the id an observable reports
     * when its value is set, and returns false for any other id.
     */
    private boolean onTitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onIndexChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onImageChanged(ObservableField<Drawable> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onLabelChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onSubtitleChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onDescriptionChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    private boolean onFlagChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onEnabledChanged(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onPositionChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        int colorBackground = 0;
        String altImage = null;
        String imageUrl = null;
        Drawable backgroundDrawable = null;
        String description = null;
        int textColor = 0;
        boolean flag = false;
        String imageAlt = null;
        ObservableField altImageField = null;
        // The item is read once so every read in this pass uses the same object even if setItem
        // runs meanwhile.
        AnswerChoiceViewModel viewmodel = viewModel;
        boolean selected = false;
        ObservableInt colorField = null;
        // Copying and clearing the bits under the lock lets a change made during this pass set new
        // bits and cause another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // 3583 is bits 0 to 8 plus 1024 and 2048. Only the presenter bit 512 is left out, because
        // no view shows the presenter.
        if ((dirtyFlags & 3583L) != 0L) {
            // Each read mask is the field's own bit plus 3072, the item and full-rebind bits. A
            // new item or invalidateAll therefore re-reads all nine fields, while a change to one
            // field re-reads only that field. Here 3073 = 1 + 3072 for imageAlt.
            if ((dirtyFlags & 3073L) != 0L) {
                if (viewmodel != null) {
                    // read viewModel.imageAlt
                    altImageField = viewmodel.getImageAlt();
                }
                // Registering on each read moves the slot's watch to whatever observable the
                // current item returns. A null drops the earlier watch, and the value keeps its
                // default.
                updateRegistration(0, altImageField);
                if (altImageField != null) {
                    // read viewModel.imageAlt.get()
                    imageAlt = (String) altImageField.get();
                }
            }
            if ((dirtyFlags & 3074L) != 0L) {
                if (viewmodel != null) {
                    // read viewModel.secondaryColor
                    colorField = viewmodel.getSecondaryColor();
                }
                updateRegistration(1, colorField);
                if (colorField != null) {
                    // read viewModel.secondaryColor.get()
                    colorBackground = colorField.get();
                }
            }
            if ((dirtyFlags & 3076L) != 0L) {
                ObservableField backgroundField = null;
                if (viewmodel != null) {
                    // read viewModel.background
                    backgroundField = viewmodel.getBackground();
                }
                updateRegistration(2, backgroundField);
                if (backgroundField != null) {
                    // read viewModel.background.get()
                    backgroundDrawable = (Drawable) backgroundField.get();
                }
            }
            if ((dirtyFlags & 3080L) != 0L) {
                ObservableField altField = null;
                if (viewmodel != null) {
                    // read viewModel.contentDescription
                    altField = viewmodel.getContentDescription();
                }
                updateRegistration(3, altField);
                if (altField != null) {
                    // read viewModel.contentDescription.get()
                    description = (String) altField.get();
                }
            }
            if ((dirtyFlags & 3088L) != 0L) {
                ObservableField labelField = null;
                if (viewmodel != null) {
                    // read viewModel.label
                    labelField = viewmodel.getLabel();
                }
                updateRegistration(4, labelField);
                if (labelField != null) {
                    // read viewModel.label.get()
                    altImage = (String) labelField.get();
                }
            }
            // imageUrl (32) and secondaryTextColor (256) are read in one block because setImageUrl
            // needs both: 3360 = 32 + 256 + 3072. A text color change alone still re-runs
            // setImageUrl, and a URL change alone still passes the current color.
            if ((dirtyFlags & 3360L) != 0L) {
                ObservableField imageField = null;
                ObservableInt textColorField = null;
                if (viewmodel != null) {
                    // read viewModel.imageUrl
                    imageField = viewmodel.getImageUrl();
                    // read viewModel.secondaryTextColor
                    textColorField = viewmodel.getSecondaryTextColor();
                }
                updateRegistration(5, imageField);
                updateRegistration(8, textColorField);
                if (imageField != null) {
                    // read viewModel.imageUrl.get()
                    imageUrl = (String) imageField.get();
                }
                if (textColorField != null) {
                    // read viewModel.secondaryTextColor.get()
                    textColor = textColorField.get();
                }
            }
            // The item's visible value is stored in selected and later drives setActivated on the
            // card. The checked value below drives setSelected.
            if ((dirtyFlags & 3136L) != 0L) {
                ObservableBoolean altField2 = null;
                if (viewmodel != null) {
                    // read viewModel.visible
                    altField2 = viewmodel.getVisible();
                }
                updateRegistration(6, altField2);
                boolean altBoolean = false;
                if (altField2 != null) {
                    // read viewModel.selected.get()
                    altBoolean = altField2.get();
                }
                selected = ViewDataBinding.safeUnbox(altBoolean);
            }
            if ((dirtyFlags & 3200L) != 0L) {
                ObservableBoolean altField3 = null;
                if (viewmodel != null) {
                    // read viewModel.checked
                    altField3 = viewmodel.getChecked();
                }
                updateRegistration(7, altField3);
                boolean altBoolean = false;
                if (altField3 != null) {
                    // read viewModel.checked.get()
                    altBoolean = altField3.get();
                }
                flag = ViewDataBinding.safeUnbox(altBoolean);
            }
        }

        if ((dirtyFlags & 3073L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                icon.setContentDescription(imageAlt);
            }
        }
        if ((dirtyFlags & 3360L) != 0L) {
            ImageBindings.setImageUrl(this.icon, imageUrl, this.icon.getResources().getString(R.string.image_ratio_1_1), textColor, this.icon.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }
        // Only the full-rebind bit attaches the listener. It reads viewModel and listener at click
        // time, so new values need no re-attach.
        if ((dirtyFlags & 2048L) != 0L) {
            mCard.setOnClickListener(mClickListener);
        }
        // The card and the caption background share one color. Converters turns the int color into
        // a drawable for the background adapter.
        if ((dirtyFlags & 3074L) != 0L) {
            mCard.setCardBackgroundColor(colorBackground);
            ViewBindingAdapter.setBackground(this.caption, Converters.convertColorToDrawable(colorBackground));
        }
        if ((dirtyFlags & 3136L) != 0L) {
            CardAdapters.setActivated(mCard, selected);
        }
        if ((dirtyFlags & 3200L) != 0L) {
            CardAdapters.setSelected(mCard, flag);
        }
        // View.setForeground exists only from API level 23, so on older devices the background
        // drawable is read but not applied.
        if ((dirtyFlags & 3076L) != 0L) {
            if (getBuildSdkInt() >= 23) {
                mLinearLayout.setForeground(backgroundDrawable);
            }
        }
        if ((dirtyFlags & 3080L) != 0L) {
            if (getBuildSdkInt() >= 4) {
                caption.setContentDescription(description);
            }
        }
        // 3328 is only bit 256 plus 3072, so the caption color is not reapplied when only the
        // image URL changes, even though textColor was read then too.
        if ((dirtyFlags & 3328L) != 0L) {
            caption.setTextColor(textColor);
        }
        // The label value, held in altImage, reaches the caption through ViewAdapters.setHtmlText.
        if ((dirtyFlags & 3088L) != 0L) {
            ViewAdapters.setHtmlText(this.caption, altImage);
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit is enough: 2048 lies in every apply mask, so the next pass refreshes all
            // views and attaches the click listener.
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0L;
        }
    }

    /**
     * Id 11 sets the presenter and id 23 sets the item. A wrong type throws on the cast, and any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setPresenter((QuestionResultListener)variable);
        } else if (23 == variableId) {
            setItem((AnswerChoiceViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The presenter is not observed, and bit 512 is outside every mask, so its rebind changes no
     * view. The presenter is used only by the next click.
     */
    public void setPresenter(@Nullable QuestionResultListener Presenter) {
        listener = Presenter;
        synchronized(this) {
            mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * The item itself is not registered as an observable; only the fields it returns are. Bit 1024
     * is in every read mask, so all nine fields are re-read and re-registered against the new
     * item.
     */
    public void setItem(@Nullable AnswerChoiceViewModel Item) {
        viewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * The source id is not used. Both fields are read once into locals, and only the presenter is
     * checked: with no presenter a click does nothing, and a null item is passed to
     * onResultChanged as is.
     */
    @Override
    public final void onItemClick(int item, View view) {
        AnswerChoiceViewModel viewModelLocal = viewModel;
        QuestionResultListener presenterLocal = listener;
        boolean questionResultListenerJavaLangObjectNull = presenterLocal != null;
        if (questionResultListenerJavaLangObjectNull) {
            presenterLocal.onResultChanged(viewModelLocal);
        }

    }
}
