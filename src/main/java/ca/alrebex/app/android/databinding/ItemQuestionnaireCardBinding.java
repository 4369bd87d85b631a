/*
 * Binds a QuestionnaireCardViewModel2 to a card, setting colors, alpha, texts, content
 * descriptions, an image and the visibility of a label and subtitle. The model sits in
 * registration slot 16 and its sixteen observables in slots 0–15; a whole-object change in slot n
 * sets dirty bit 1<<n, so slot 12 sets 0x1000. executeBindings snapshots and clears the flags,
 * rereads only the observables whose bit, the model bit 0x10000 or the refresh bit 0x20000 is set,
 * and writes only the views those values feed. Taps on the card and the action button reach
 * onItemClick through two ClickListener objects with source ids 1 and 2, which open or share the
 * questionnaire.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2;

import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * Implementing ClickCallback lets the ClickListener objects built in the constructor hand taps
 * back to onItemClick together with their source id.
 */
public class ItemQuestionnaireCardBinding extends CardBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the content layout is looked up by id; it lands in slot 12 of the mapped array and
        // goes to CardBinding without a tag being cleared.
        sViewsWithIds.put(ca.alrebex.app.android.R.id.content, 12);
    }
    // views
    @NonNull
    private final CardView cardView;
    /**
     * Held here rather than in CardBinding; the only value it ever receives is the accent color,
     * as its text color.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView captionView;
    /**
     * Also receives only the accent color as its text color, alongside captionView.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView badgeView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Carries source id 2 and is attached to the action button, while clickListener carries id 1
     * and goes on the card itself.
     */
    @Nullable
    private final View.OnClickListener rowClickListener;

    public ItemQuestionnaireCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 slots are 0–12: slot 0 is the CardView root, 9 and 11 are the badge and caption
        // views held here, and the rest go to CardBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemQuestionnaireCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of registration slots, 0–16, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 17
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.container.setTag(null);
        this.label.setTag(null);
        this.image.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.captionView = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.captionView.setTag(null);
        this.badgeView = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.badgeView.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.actionButton.setTag(null);
        this.badge.setTag(null);
        this.description.setTag(null);
        this.overlay.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickListener(this, 1);
        rowClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is the one bit that no observable sets. It forces every group in
                // executeBindings, including the one-time drawables and click listeners, and
                // replaces the field's all-ones start value.
                dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even the refresh bit alone, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 23 is handled; for any other id the method returns false and nothing
        // changes.
        boolean variableSet = true;
        // 23: viewModel variable id
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2 viewModel) {
        // Moves the slot-16 listener to the new model; a null model only removes it, and the next
        // pass then registers null in every slot, so no old observable keeps triggering rebinds.
        updateRegistration(16, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x10000 appears in every group mask of executeBindings, so a new model rereads
            // all sixteen observables; the static group under 0x20000 is not rerun.
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n hands off to a handler that sets bit 1<<n; a slot outside 0–16 falls through and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onBackgroundChanged((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 4 :
                return onBorderColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onCaptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onTintChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onStatusTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onTagTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onBadgeTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onAlphaChanged((androidx.databinding.ObservableFloat) object, fieldId);
            case 13 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onMarginChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onViewModelChanged((ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds getNotInProgress, and bit 0x1 drives the label and subtitle visibility.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean ViewModelCardBindingsVisible, int fieldId) {
        // Only a change reported for BR._all marks the bit; a notification for a single property
        // id returns false and causes no rebind. The same rule holds in every handler below.
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds getTitle, whose text becomes the description's HTML text.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCardBindingsSubtitle, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getTypeDescription, used as the caption's content description.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCardBindingsTitle, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds getButtonBackground, drawn as the caption's background.
     */
    private boolean onBackgroundChanged(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelCardBindingsBackground, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds getTextColor; bit 0x10 recolors the action button tint, the badge and the
     * description, and also reloads the image.
     */
    private boolean onBorderColorChanged(androidx.databinding.ObservableInt ViewModelCardBindingsBorderColor, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getAccessibilityTitle, used as the description's content description.
     */
    private boolean onCaptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCardBindingsCaption, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getPrimaryColor, the background of the container, the overlay and the card.
     */
    private boolean onTextColorChanged(androidx.databinding.ObservableInt ViewModelCardBindingsTextColor, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds getSecondaryColor, the background tint of label, subtitle and caption and the
     * text color of captionView and badgeView.
     */
    private boolean onTintChanged(androidx.databinding.ObservableInt ViewModelCardBindingsTint, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds getImageUrl; bit 0x100 reloads the image together with the text color.
     */
    private boolean onStatusTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCardBindingsStatusText, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds getTypeLabel, which becomes the caption text.
     */
    private boolean onTagTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCardBindingsTagText, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds getThemeDescription, the badge's content description.
     */
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCardBindingsHint, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getCompletionTimeDesc, the label's content description.
     */
    private boolean onBadgeTextChanged(androidx.databinding.ObservableField<java.lang.String> viewModelBadgeText, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds getProgress, applied as alpha to the container and the overlay.
     */
    private boolean onAlphaChanged(androidx.databinding.ObservableFloat ViewModelOverlayAlpha, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds getDossierTitle, which is the badge text and also decides the badge's
     * visibility.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getSecondaryTextColor, the text color of label, subtitle and caption.
     */
    private boolean onMarginChanged(androidx.databinding.ObservableInt ViewModelLabelScale, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getCompletionTimeText, which becomes the label text.
     */
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelMessage, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the model itself; a whole-model change rereads everything, just as a new model
     * would.
     */
    private boolean onViewModelChanged(ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2 viewModel, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock lets changes that arrive during this pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass works on a single model reference even if setViewModel runs
        // meanwhile.
        QuestionnaireCardViewModel2 viewModel = this.viewModel;
        // Only the label text starts as null here, because its branch below has no else; this
        // value covers a skipped group or a missing observable.
        String viewModelLabelTextGet = null;
        int viewModelCompletedLabelVisibility;
        int viewModelTextColorGet;
        String viewModelImageUrlGet;
        int viewModelAccentColorGet;
        int viewModelButtonTextColorGet;
        String viewModelBadgeContentDescriptionGet;
        String viewModelDescriptionTextGet;
        String viewModelDescriptionContentDescriptionGet;
        float viewModelContentAlphaGet;
        int viewModelCompletedSubtitleVisibility;
        String viewModelLabelContentDescriptionGet;
        String viewModelBadgeTextGet;
        int viewModelBadgeTextVisibility;
        int viewModelBackgroundColorGet;
        Drawable viewModelCaptionBackgroundGet;
        String viewModelCaptionContentDescriptionGet;
        String viewModelCaptionTextGet;

        // 0x3ffff covers all 18 bits; if none is set, every value falls back to null, 0 or 0.0.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each group mask is its slot bit plus 0x10000 and 0x20000, so 0x30001 is slot 0's bit
            // 0x1 plus the model and refresh bits.
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableBoolean viewModelCompleted;
                if (viewModel != null) {
                    // read viewModel.completed
                    viewModelCompleted = viewModel.getNotInProgress();
                } else {
                    viewModelCompleted = null;
                }
                // Registering before reading means later changes to this observable reach
                // onFieldChange as slot 0; registering null unhooks the previous one.
                updateRegistration(0, viewModelCompleted);
                boolean viewModelCompletedGet;
                if (viewModelCompleted != null) {
                    viewModelCompletedGet = viewModelCompleted.get();
                } else {
                    // A missing flag reads as false, and that is what both visibility helpers
                    // receive.
                    viewModelCompletedGet = false;
                }
                // Both visibilities come from the one flag, through goneIf for the subtitle and
                // visibleIf for the label, so the two views are always set in the same pass.
                viewModelCompletedSubtitleVisibility = Visibility.goneIf(viewModelCompletedGet);
                viewModelCompletedLabelVisibility = Visibility.visibleIf(viewModelCompletedGet);
            } else {
                viewModelCompletedLabelVisibility = 0;
                viewModelCompletedSubtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField<String> viewModelDescriptionText;
                if (viewModel != null) {
                    // read viewModel.descriptionText
                    viewModelDescriptionText = viewModel.getTitle();
                } else {
                    viewModelDescriptionText = null;
                }
                updateRegistration(1, viewModelDescriptionText);
                if (viewModelDescriptionText != null) {
                    viewModelDescriptionTextGet = viewModelDescriptionText.get();
                } else {
                    viewModelDescriptionTextGet = null;
                }
            } else {
                viewModelDescriptionTextGet = null;
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<String> viewModelCaptionContentDescription;
                if (viewModel != null) {
                    // read viewModel.captionContentDescription
                    viewModelCaptionContentDescription = viewModel.getTypeDescription();
                } else {
                    viewModelCaptionContentDescription = null;
                }
                updateRegistration(2, viewModelCaptionContentDescription);
                if (viewModelCaptionContentDescription != null) {
                    viewModelCaptionContentDescriptionGet = viewModelCaptionContentDescription.get();
                } else {
                    viewModelCaptionContentDescriptionGet = null;
                }
            } else {
                viewModelCaptionContentDescriptionGet = null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                ObservableField<Drawable> viewModelCaptionBackground;
                if (viewModel != null) {
                    // read viewModel.captionBackground
                    viewModelCaptionBackground = viewModel.getButtonBackground();
                } else {
                    viewModelCaptionBackground = null;
                }
                updateRegistration(3, viewModelCaptionBackground);
                if (viewModelCaptionBackground != null) {
                    viewModelCaptionBackgroundGet = viewModelCaptionBackground.get();
                } else {
                    viewModelCaptionBackgroundGet = null;
                }
            } else {
                viewModelCaptionBackgroundGet = null;
            }
            // 0x30110 joins bits 0x10 and 0x100 because the image load needs both the URL and the
            // text color; a change to either one rereads and re-registers both slots 4 and 8.
            if ((dirtyFlags & 0x30110L) != 0) {
                ObservableInt viewModelTextColor;
                ObservableField<String> viewModelImageUrl;
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                } else {
                    viewModelImageUrl = null;
                    viewModelTextColor = null;
                }
                updateRegistration(4, viewModelTextColor);
                updateRegistration(8, viewModelImageUrl);
                if (viewModelTextColor != null) {
                    viewModelTextColorGet = viewModelTextColor.get();
                } else {
                    viewModelTextColorGet = 0;
                }
                viewModelImageUrlGet = viewModelImageUrl != null ? viewModelImageUrl.get() : null;
            } else {
                viewModelImageUrlGet = null;
                viewModelTextColorGet = 0;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableField<String> viewModelDescriptionContentDescription;
                if (viewModel != null) {
                    // read viewModel.descriptionContentDescription
                    viewModelDescriptionContentDescription = viewModel.getAccessibilityTitle();
                } else {
                    viewModelDescriptionContentDescription = null;
                }
                updateRegistration(5, viewModelDescriptionContentDescription);
                if (viewModelDescriptionContentDescription != null) {
                    viewModelDescriptionContentDescriptionGet = viewModelDescriptionContentDescription.get();
                } else {
                    viewModelDescriptionContentDescriptionGet = null;
                }
            } else {
                viewModelDescriptionContentDescriptionGet = null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableInt viewModelBackgroundColor;
                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.getPrimaryColor();
                } else {
                    viewModelBackgroundColor = null;
                }
                updateRegistration(6, viewModelBackgroundColor);
                if (viewModelBackgroundColor != null) {
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                } else {
                    viewModelBackgroundColorGet = 0;
                }
            } else {
                viewModelBackgroundColorGet = 0;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableInt viewModelAccentColor;
                if (viewModel != null) {
                    // read viewModel.accentColor
                    viewModelAccentColor = viewModel.getSecondaryColor();
                } else {
                    viewModelAccentColor = null;
                }
                updateRegistration(7, viewModelAccentColor);
                if (viewModelAccentColor != null) {
                    viewModelAccentColorGet = viewModelAccentColor.get();
                } else {
                    viewModelAccentColorGet = 0;
                }
            } else {
                viewModelAccentColorGet = 0;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> viewModelCaptionText;
                if (viewModel != null) {
                    // read viewModel.captionText
                    viewModelCaptionText = viewModel.getTypeLabel();
                } else {
                    viewModelCaptionText = null;
                }
                updateRegistration(9, viewModelCaptionText);
                if (viewModelCaptionText != null) {
                    viewModelCaptionTextGet = viewModelCaptionText.get();
                } else {
                    viewModelCaptionTextGet = null;
                }
            } else {
                viewModelCaptionTextGet = null;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<String> viewModelBadgeContentDescription;
                if (viewModel != null) {
                    // read viewModel.badgeContentDescription
                    viewModelBadgeContentDescription = viewModel.getThemeDescription();
                } else {
                    viewModelBadgeContentDescription = null;
                }
                updateRegistration(10, viewModelBadgeContentDescription);
                if (viewModelBadgeContentDescription != null) {
                    viewModelBadgeContentDescriptionGet = viewModelBadgeContentDescription.get();
                } else {
                    viewModelBadgeContentDescriptionGet = null;
                }
            } else {
                viewModelBadgeContentDescriptionGet = null;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<String> viewModelLabelContentDescription;
                if (viewModel != null) {
                    // read viewModel.labelContentDescription
                    viewModelLabelContentDescription = viewModel.getCompletionTimeDesc();
                } else {
                    viewModelLabelContentDescription = null;
                }
                updateRegistration(11, viewModelLabelContentDescription);
                if (viewModelLabelContentDescription != null) {
                    viewModelLabelContentDescriptionGet = viewModelLabelContentDescription.get();
                } else {
                    viewModelLabelContentDescriptionGet = null;
                }
            } else {
                viewModelLabelContentDescriptionGet = null;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableFloat viewModelContentAlpha;
                if (viewModel != null) {
                    // read viewModel.contentAlpha
                    viewModelContentAlpha = viewModel.getProgress();
                } else {
                    viewModelContentAlpha = null;
                }
                updateRegistration(12, viewModelContentAlpha);
                if (viewModelContentAlpha != null) {
                    viewModelContentAlphaGet = viewModelContentAlpha.get();
                } else {
                    // A missing progress observable yields alpha 0.0.
                    viewModelContentAlphaGet = 0.0F;
                }
            } else {
                viewModelContentAlphaGet = 0.0F;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<String> viewModelBadgeText;
                if (viewModel != null) {
                    // read viewModel.badgeText
                    viewModelBadgeText = viewModel.getDossierTitle();
                } else {
                    viewModelBadgeText = null;
                }
                updateRegistration(13, viewModelBadgeText);
                if (viewModelBadgeText != null) {
                    viewModelBadgeTextGet = viewModelBadgeText.get();
                } else {
                    viewModelBadgeTextGet = null;
                }
                // The badge visibility is derived from the badge text by textVisibility and is
                // computed only when that text was reread.
                viewModelBadgeTextVisibility = Visibility.textVisibility(viewModelBadgeTextGet);
            } else {
                viewModelBadgeTextGet = null;
                viewModelBadgeTextVisibility = 0;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableInt viewModelButtonTextColor;
                if (viewModel != null) {
                    // read viewModel.buttonTextColor
                    viewModelButtonTextColor = viewModel.getSecondaryTextColor();
                } else {
                    viewModelButtonTextColor = null;
                }
                updateRegistration(14, viewModelButtonTextColor);
                if (viewModelButtonTextColor != null) {
                    viewModelButtonTextColorGet = viewModelButtonTextColor.get();
                } else {
                    viewModelButtonTextColorGet = 0;
                }
            } else {
                viewModelButtonTextColorGet = 0;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                ObservableField<String> viewModelLabelText;
                if (viewModel != null) {
                    // read viewModel.labelText
                    viewModelLabelText = viewModel.getCompletionTimeText();
                } else {
                    viewModelLabelText = null;
                }
                updateRegistration(15, viewModelLabelText);
                if (viewModelLabelText != null) {
                    viewModelLabelTextGet = viewModelLabelText.get();
                }
            }
        } else {
            viewModelCaptionContentDescriptionGet = null;
            viewModelLabelContentDescriptionGet = null;
            viewModelLabelTextGet = null;
            viewModelImageUrlGet = null;
            viewModelCaptionBackgroundGet = null;
            viewModelCaptionTextGet = null;
            viewModelBadgeTextGet = null;
            viewModelBadgeContentDescriptionGet = null;
            viewModelDescriptionContentDescriptionGet = null;
            viewModelDescriptionTextGet = null;
            viewModelContentAlphaGet = 0.0F;
            viewModelButtonTextColorGet = 0;
            viewModelCompletedSubtitleVisibility = 0;
            viewModelCompletedLabelVisibility = 0;
            viewModelTextColorGet = 0;
            viewModelAccentColorGet = 0;
            viewModelBackgroundColorGet = 0;
            viewModelBadgeTextVisibility = 0;
        }
        // setAlpha runs only on SDK 11 and above, and the same value goes to both the container
        // and the overlay.
        if ((dirtyFlags & 0x31000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.container.setAlpha(viewModelContentAlphaGet);
            this.overlay.setAlpha(viewModelContentAlphaGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // One color becomes a drawable for the container and the overlay and the card's
            // background color; with no model it is 0.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewModelBackgroundColorGet));
            this.cardView.setCardBackgroundColor(viewModelBackgroundColorGet);
            ViewBindingAdapter.setBackground(this.overlay, Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
        // Content descriptions here and below are written only when the build SDK is at least 4.
        if ((dirtyFlags & 0x30800L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.label.setContentDescription(viewModelLabelContentDescriptionGet);
        }
        // Bit 0x20000 comes only from invalidateAll and the field's initial value, so these
        // drawables and both click listeners are applied on a full refresh and not on each model
        // change.
        if ((dirtyFlags & 0x20000L) != 0) {
            // static bindings, applied once after invalidateAll()
            ViewBindingAdapter.setBackground(this.label,
                    AppCompatResources.getDrawable(this.label.getContext(), R.drawable.completion_tag_bg));
            this.cardView.setOnClickListener(clickListener);
            ViewBindingAdapter.setBackground(this.subtitle,
                    AppCompatResources.getDrawable(this.subtitle.getContext(), R.drawable.half_pill_right_button_bg));
            this.actionButton.setOnClickListener(rowClickListener);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // Tint lists need SDK 21; below that, only the captionView and badgeView text colors
            // change.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.label.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelAccentColorGet));
                this.subtitle.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelAccentColorGet));
                this.caption.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelAccentColorGet));
            }
            this.captionView.setTextColor(viewModelAccentColorGet);
            this.badgeView.setTextColor(viewModelAccentColorGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {
            // The label text stays null when its group ran without an observable, so a missing
            // field clears the label.
            TextViewBindingAdapter.setText(this.label, viewModelLabelTextGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            this.label.setTextColor(viewModelButtonTextColorGet);
            this.subtitle.setTextColor(viewModelButtonTextColorGet);
            this.caption.setTextColor(viewModelButtonTextColorGet);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            this.label.setVisibility(viewModelCompletedLabelVisibility);
            this.subtitle.setVisibility(viewModelCompletedSubtitleVisibility);
        }
        // The image reloads with the 2:3 ratio string, the text color and the default image width
        // from resources whenever the URL, the text color, the model or a refresh is flagged.
        if ((dirtyFlags & 0x30110L) != 0) {
            ImageBindings.setImageUrl(this.image, viewModelImageUrlGet,
                    this.image.getResources().getString(R.string.image_ratio_2_3), viewModelTextColorGet,
                    this.image.getResources().getInteger(R.integer.default_image_width));
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            ViewBindingAdapter.setBackground(this.caption, viewModelCaptionBackgroundGet);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            TextViewBindingAdapter.setText(this.caption, viewModelCaptionTextGet);
        }
        if ((dirtyFlags & 0x30004L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.caption.setContentDescription(viewModelCaptionContentDescriptionGet);
        }
        // 0x30010 leaves out the URL bit, so a new image URL alone does not recolor these views.
        if ((dirtyFlags & 0x30010L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setImageTintList(Converters.convertColorToColorStateList(viewModelTextColorGet));
            }
            this.badge.setTextColor(viewModelTextColorGet);
            this.description.setTextColor(viewModelTextColorGet);
        }
        // Text and visibility are written together from the same read, so the badge never shows a
        // value whose visibility was computed from older text.
        if ((dirtyFlags & 0x32000L) != 0) {
            TextViewBindingAdapter.setText(this.badge, viewModelBadgeTextGet);
            this.badge.setVisibility(viewModelBadgeTextVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.badge.setContentDescription(viewModelBadgeContentDescriptionGet);
        }
        if ((dirtyFlags & 0x30020L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.description.setContentDescription(viewModelDescriptionContentDescriptionGet);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // The title goes through TextViewBindings.setHtmlText rather than plain setText.
            TextViewBindings.setHtmlText(this.description, viewModelDescriptionTextGet);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Source id 1 comes from the card and 2 from the action button; with no model, or with any
     * other id, the tap does nothing.
     */
    @Override
    public final void onItemClick(int sourceId,  android.view.View view) {
        // localize variables for thread safety
        ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel2 viewModel = this.viewModel;
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.openQuestionnaire();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.shareQuestionnaire();
                }
                break;
            }
        }
    }
}
