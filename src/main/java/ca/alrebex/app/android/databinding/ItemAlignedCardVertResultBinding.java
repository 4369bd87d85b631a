/*
 * Binds an AnswerItemViewModel and a CardActionListener to a card layout of eleven views: two
 * clickable cards, a container, text views and images. Setting either variable, or a change in any
 * of eighteen observables read from the model, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits under the object's lock and re-reads only the
 * observables whose bits are set. It also moves each registration to the current model's instance
 * and writes the results into the views. Bits 19 (model) and 20 (initial binding) are in every
 * view mask, so a new model or the first pass refreshes every view; clicks on either card reach
 * the presenter through onItemClick.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;
import com.syvetro.fx.mvvm.visibility.Visibility;

public class ItemAlignedCardVertResultBinding extends CardItemBinding4 implements ClickListener.ClickCallback {

    /**
     * This layout has no included layouts and no views found only by id, so both tables handed to
     * mapBindings are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout cardContainer;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;

    public ItemAlignedCardVertResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the 11 tagged views into an array indexed 0 to 10; every index read
        // below must match a tag in the layout, or the cast fails or the wrong view is wired.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the views out of the mapped array, assigns eight of them to superclass fields and
     * three to the local fields, then creates the two click listeners and schedules the first full
     * binding.
     */
    private ItemAlignedCardVertResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots, 0 to 17, that executeBindings registers and
        // onFieldChange dispatches on; it must equal that slot count.
        super(bindingComponent, root, 18
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            );
        // mapBindings needed each view's binding tag only to find it, so each tag is cleared once
        // the view is held in a field.
        this.title.setTag(null);
        this.cardPrimary.setTag(null);
        this.cardSecondary.setTag(null);
        this.subtitle.setTag(null);
        this.caption.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.iconView.setTag(null);
        this.cardContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.cardContainer.setTag(null);
        this.icon.setTag(null);
        this.label.setTag(null);
        this.thumbnail.setTag(null);
        // Links this binding to its root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.firstClickListener = new ClickListener(this, 2);
        // Source ids 2 (first listener, later set on cardPrimary) and 1 (second listener, set on
        // cardSecondary) are the values onItemClick switches on.
        this.secondClickListener = new ClickListener(this, 1);
        // The field initializer starts mDirtyFlags with all bits set; this call replaces that with
        // only the initial-binding bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every mask in executeBindings contains bit 20 (0x100000), so the next pass recomputes
        // and rewrites every view, plus the listeners and container state that only this bit
        // triggers.
        synchronized(this) {
                // Plain assignment, not OR: any bits already pending are dropped, since the full
                // refresh covers them.
                mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, whether it came from a setter, an observable change or
        // invalidateAll; executeBindings clears them all at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 11 (presenter) and 23 (item) are accepted; any other id changes nothing and
        // returns false. A variable of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (11 == variableId) {
            setPresenter((CardActionListener) variable);
        }
        else if (23 == variableId) {
            setItem((AnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 18, which no mask in executeBindings contains, so the resulting pass writes no
     * view; a new presenter takes effect on the next click, because onItemClick reads the field
     * then.
     */
    public void setPresenter(@Nullable CardActionListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 19, which every mask contains, so the next pass re-reads all 18 observables from
     * the new model, moves each registration and rewrites every view. A null model unregisters
     * everything and resets the views to false, 0 or null.
     */
    public void setItem(@Nullable AnswerItemViewModel Item) {
        this.model = Item;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1 << n, for n from 0 to 17; any other slot returns false and leaves the
        // flags alone.
        switch (localFieldId) {
            case 0 :
                return onVisibleChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onOpenChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onCollapsedChanged((ObservableBoolean) object, fieldId);
            case 4 :
                return onExpandedChanged((ObservableBoolean) object, fieldId);
            case 5 :
                return onSubtitleChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onCountChanged((ObservableInt) object, fieldId);
            case 7 :
                return onBadgeCountChanged((ObservableInt) object, fieldId);
            case 8 :
                return onCaptionChanged((ObservableField<String>) object, fieldId);
            case 9 :
                return onIndexChanged((ObservableInt) object, fieldId);
            case 10 :
                return onDescriptionChanged((ObservableField<String>) object, fieldId);
            case 11 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 12 :
                return onLimitChanged((ObservableInt) object, fieldId);
            case 13 :
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 14 :
                return onColorChanged((ObservableInt) object, fieldId);
            case 15 :
                return onTintChanged((ObservableInt) object, fieldId);
            case 16 :
                return onIconChanged((ObservableField<Drawable>) object, fieldId);
            case 17 :
                return onCheckedChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onVisibleChanged(ObservableBoolean VisibleChanged, int fieldId) {
        // A bit is set only when fieldId is 0, the whole-object id that the observable primitives
        // and ObservableField report on set; other ids return false and cause no rebind. For
        // example, a set on slot 6 reports id 0, ORs in 0x40 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is model.getLabel(); its bit 0x2 gates only the label's HTML text.
     */
    private boolean onTitleChanged(ObservableField<String> TitleChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is model.getExplanationHidden(); its bit 0x4 gates the thumbnail's visibility.
     */
    private boolean onOpenChanged(ObservableBoolean OpenChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is model.getShowResults(); its bit 0x8 gates the container's selected state.
     */
    private boolean onCollapsedChanged(ObservableBoolean CollapsedChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is model.getSubtitleVisible(); its bit 0x10 gates cardPrimary's visibility.
     */
    private boolean onExpandedChanged(ObservableBoolean ExpandedChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is model.getRightCaptionHtml(); its bit 0x20 gates the title's HTML text.
     */
    private boolean onSubtitleChanged(ObservableField<String> SubtitleChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is model.getPrimaryColor(); its bit 0x40 gates cardPrimary's background color.
     */
    private boolean onCountChanged(ObservableInt CountChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is model.getPrimaryTextColor(); its bit 0x80 gates the text color of caption and
     * label.
     */
    private boolean onBadgeCountChanged(ObservableInt BadgeCountChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is model.getExplanation(); its bit 0x100 gates subtitle visibility and the HTML text
     * of both subtitle and caption.
     */
    private boolean onCaptionChanged(ObservableField<String> CaptionChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is model.getTintColor(); its bit 0x200 gates the background tints of iconView, icon
     * and thumbnail.
     */
    private boolean onIndexChanged(ObservableInt IndexChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is model.getAccessibilityDescription(); its bit 0x400 gates the label's content
     * description.
     */
    private boolean onDescriptionChanged(ObservableField<String> DescriptionChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is model.getUserAnswered(); its bit 0x800 gates the activated state of both cards.
     */
    private boolean onSelectedChanged(ObservableBoolean SelectedChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is model.getAccentColor(); its bit 0x1000 gates cardSecondary's background color.
     */
    private boolean onLimitChanged(ObservableInt LimitChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is model.getTitleVisible(); its bit 0x2000 gates cardSecondary's visibility.
     */
    private boolean onEnabledChanged(ObservableBoolean EnabledChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is model.getSecondaryTextColor(); its bit 0x4000 gates the text color of title and
     * subtitle.
     */
    private boolean onColorChanged(ObservableInt ColorChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is model.getTitleTextColor(); its bit 0x8000 gates the image tints of iconView, icon
     * and thumbnail.
     */
    private boolean onTintChanged(ObservableInt TintChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is model.getBackground(); its bit 0x10000 gates the container's foreground drawable.
     */
    private boolean onIconChanged(ObservableField<Drawable> IconChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is model.getExplanationVisible(); its bit 0x20000 gates the visibility of iconView
     * and icon.
     */
    private boolean onCheckedChanged(ObservableBoolean CheckedChanged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the pass sets a
        // fresh bit and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setItem runs meanwhile.
        AnswerItemViewModel model = this.model;
        int primaryCardVisibility;
        int primaryCardColor;
        int primaryTextColor;
        int subtitleVisibility;
        int iconTintColor;
        Drawable cardForeground;
        String labelText;
        int thumbnailVisibility;
        String labelContentDescription;
        boolean activated;
        boolean activatedUnboxed;
        int secondaryCardVisibility;
        int secondaryTextColor;
        boolean selected;
        String subtitleText;
        String titleText;
        int captionVisibility;
        int secondaryCardColor;
        int iconBackgroundColor;
        int iconVisibility;

        // 0x1bffff covers bits 0 to 17, 19 and 20, that is, everything except presenter bit 18; a
        // pass with only bit 18 set takes the else branch and writes nothing.
        if ((dirtyFlags & 0x1bffffL) != 0) {
            // Each block's mask is its own bit plus 0x180000 (the model and initial-binding bits).
            // With no model the observable stays null, and the flag falls back to false.
            if ((dirtyFlags & 0x180001L) != 0) {
                ObservableBoolean captionVisible = null;
                if (model != null) {
                    captionVisible = model.getHasExplanation();
                }
                // Re-registering on every run of the block moves slot 0's listener onto the
                // current model's observable; passing null drops it. Without this, changes on a
                // new model would never reach onFieldChange.
                updateRegistration(0, captionVisible);
                captionVisibility = Visibility.visibleIf(captionVisible != null ? captionVisible.get() : false);
            } else {
                captionVisibility = 0;
            }
            if ((dirtyFlags & 0x180002L) != 0) {
                ObservableField<String> labelTextField = null;
                if (model != null) {
                    labelTextField = model.getLabel();
                }
                updateRegistration(1, labelTextField);
                // The field itself can hold null, in which case the label gets null text just as
                // it does when there is no model.
                if (labelTextField != null) {
                    labelText = labelTextField.get();
                } else {
                    labelText = null;
                }
            } else {
                labelText = null;
            }
            if ((dirtyFlags & 0x180004L) != 0) {
                ObservableBoolean thumbnailVisible = null;
                if (model != null) {
                    thumbnailVisible = model.getExplanationHidden();
                }
                updateRegistration(2, thumbnailVisible);
                // The flag is negated before goneIf, so a missing model or a false
                // getExplanationHidden() passes true.
                thumbnailVisibility = Visibility.goneIf(!(thumbnailVisible != null ? thumbnailVisible.get() : false));
            } else {
                thumbnailVisibility = 0;
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                ObservableBoolean unselected = null;
                if (model != null) {
                    unselected = model.getShowResults();
                }
                updateRegistration(3, unselected);
                // Negated: with no model, or with getShowResults() false, selected is true; it is
                // false only when getShowResults() is true.
                selected = !(unselected != null ? unselected.get() : false);
            } else {
                selected = false;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                ObservableBoolean primaryCardVisible = null;
                if (model != null) {
                    primaryCardVisible = model.getSubtitleVisible();
                }
                updateRegistration(4, primaryCardVisible);
                primaryCardVisibility = Visibility.visibleIf(primaryCardVisible != null ? primaryCardVisible.get() : false);
            } else {
                primaryCardVisibility = 0;
            }
            if ((dirtyFlags & 0x180020L) != 0) {
                ObservableField<String> titleTextField = null;
                if (model != null) {
                    titleTextField = model.getRightCaptionHtml();
                }
                updateRegistration(5, titleTextField);
                if (titleTextField != null) {
                    titleText = titleTextField.get();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                ObservableInt primaryCardColorField = null;
                if (model != null) {
                    primaryCardColorField = model.getPrimaryColor();
                }
                updateRegistration(6, primaryCardColorField);
                if (primaryCardColorField != null) {
                    primaryCardColor = primaryCardColorField.get();
                } else {
                    // A missing model or field gives color 0, which as an ARGB int is fully
                    // transparent.
                    primaryCardColor = 0;
                }
            } else {
                primaryCardColor = 0;
            }
            if ((dirtyFlags & 0x180080L) != 0) {
                ObservableInt primaryTextColorField = null;
                if (model != null) {
                    primaryTextColorField = model.getPrimaryTextColor();
                }
                updateRegistration(7, primaryTextColorField);
                if (primaryTextColorField != null) {
                    primaryTextColor = primaryTextColorField.get();
                } else {
                    primaryTextColor = 0;
                }
            } else {
                primaryTextColor = 0;
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                ObservableField<String> subtitleTextField = null;
                if (model != null) {
                    subtitleTextField = model.getExplanation();
                }
                updateRegistration(8, subtitleTextField);
                if (subtitleTextField != null) {
                    subtitleText = subtitleTextField.get();
                } else {
                    subtitleText = null;
                }
                // The subtitle's visibility is taken from the explanation text itself, while the
                // caption's visibility comes separately from slot 0.
                subtitleVisibility = Visibility.textVisibility(subtitleText);
            } else {
                subtitleText = null;
                subtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                ObservableInt iconBackgroundColorField = null;
                if (model != null) {
                    iconBackgroundColorField = model.getTintColor();
                }
                updateRegistration(9, iconBackgroundColorField);
                if (iconBackgroundColorField != null) {
                    iconBackgroundColor = iconBackgroundColorField.get();
                } else {
                    iconBackgroundColor = 0;
                }
            } else {
                iconBackgroundColor = 0;
            }
            if ((dirtyFlags & 0x180400L) != 0) {
                ObservableField<String> labelContentDescriptionField = null;
                if (model != null) {
                    labelContentDescriptionField = model.getAccessibilityDescription();
                }
                updateRegistration(10, labelContentDescriptionField);
                if (labelContentDescriptionField != null) {
                    labelContentDescription = labelContentDescriptionField.get();
                } else {
                    labelContentDescription = null;
                }
            } else {
                labelContentDescription = null;
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                ObservableBoolean activatedField = null;
                if (model != null) {
                    activatedField = model.getUserAnswered();
                }
                updateRegistration(11, activatedField);
                if (activatedField != null) {
                    activated = activatedField.get();
                } else {
                    activated = false;
                }
                // safeUnbox of a non-null Boolean returns the same value, so activatedUnboxed
                // always equals activated and both cards get the same state.
                activatedUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(activated));
            } else {
                activated = false;
                activatedUnboxed = false;
            }
            if ((dirtyFlags & 0x181000L) != 0) {
                ObservableInt secondaryCardColorField = null;
                if (model != null) {
                    secondaryCardColorField = model.getAccentColor();
                }
                updateRegistration(12, secondaryCardColorField);
                if (secondaryCardColorField != null) {
                    secondaryCardColor = secondaryCardColorField.get();
                } else {
                    secondaryCardColor = 0;
                }
            } else {
                secondaryCardColor = 0;
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                ObservableBoolean secondaryCardVisible = null;
                if (model != null) {
                    secondaryCardVisible = model.getTitleVisible();
                }
                updateRegistration(13, secondaryCardVisible);
                secondaryCardVisibility = Visibility.visibleIf(secondaryCardVisible != null ? secondaryCardVisible.get() : false);
            } else {
                secondaryCardVisibility = 0;
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                ObservableInt secondaryTextColorField = null;
                if (model != null) {
                    secondaryTextColorField = model.getSecondaryTextColor();
                }
                updateRegistration(14, secondaryTextColorField);
                if (secondaryTextColorField != null) {
                    secondaryTextColor = secondaryTextColorField.get();
                } else {
                    secondaryTextColor = 0;
                }
            } else {
                secondaryTextColor = 0;
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                ObservableInt iconTintColorField = null;
                if (model != null) {
                    iconTintColorField = model.getTitleTextColor();
                }
                updateRegistration(15, iconTintColorField);
                if (iconTintColorField != null) {
                    iconTintColor = iconTintColorField.get();
                } else {
                    iconTintColor = 0;
                }
            } else {
                iconTintColor = 0;
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                ObservableField<Drawable> cardForegroundField = null;
                if (model != null) {
                    cardForegroundField = model.getBackground();
                }
                updateRegistration(16, cardForegroundField);
                if (cardForegroundField != null) {
                    cardForeground = cardForegroundField.get();
                } else {
                    cardForeground = null;
                }
            } else {
                cardForeground = null;
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                ObservableBoolean iconVisible = null;
                if (model != null) {
                    iconVisible = model.getExplanationVisible();
                }
                updateRegistration(17, iconVisible);
                iconVisibility = Visibility.goneIf(!(iconVisible != null ? iconVisible.get() : false));
            } else {
                iconVisibility = 0;
            }
        } else {
            // These defaults only give every local a value; no write below fires in this branch,
            // because every write mask includes a bit from 0x1bffff.
            activatedUnboxed = false;
            activated = false;
            secondaryCardVisibility = 0;
            secondaryCardColor = 0;
            captionVisibility = 0;
            primaryCardColor = 0;
            secondaryTextColor = 0;
            iconBackgroundColor = 0;
            subtitleText = null;
            primaryCardVisibility = 0;
            primaryTextColor = 0;
            titleText = null;
            subtitleVisibility = 0;
            selected = false;
            iconVisibility = 0;
            iconTintColor = 0;
            thumbnailVisibility = 0;
            cardForeground = null;
            labelContentDescription = null;
            labelText = null;
        }
        // Each write uses the same mask as the block that computed its value, so a default from a
        // block that did not run is never written; keep the two masks matched when editing.
        if ((dirtyFlags & 0x184000L) != 0) {
            this.title.setTextColor(secondaryTextColor);
            this.subtitle.setTextColor(secondaryTextColor);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            // The title text is set as HTML from getRightCaptionHtml(); null clears it.
            TextViewBindings.setHtmlText(this.title, titleText);
        }
        // This runs only on a full refresh (first pass or invalidateAll), not on setItem: it
        // attaches the two listeners and marks the container as activated.
        if ((dirtyFlags & 0x100000L) != 0) {
            this.cardPrimary.setOnClickListener(this.firstClickListener);
            this.cardSecondary.setOnClickListener(this.secondClickListener);
            // The container is set activated with a constant true and is never set back to false
            // in this class.
            ViewBindings.setActivated(this.cardContainer, true);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            this.cardPrimary.setVisibility(primaryCardVisibility);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            this.cardPrimary.setCardBackgroundColor(primaryCardColor);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            // Both cards follow getUserAnswered(), and both are false when there is no model.
            ViewBindings.setActivated(this.cardPrimary, activatedUnboxed);
            ViewBindings.setActivated(this.cardSecondary, activated);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            this.cardSecondary.setVisibility(secondaryCardVisibility);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            this.cardSecondary.setCardBackgroundColor(secondaryCardColor);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            this.subtitle.setVisibility(subtitleVisibility);
            TextViewBindings.setHtmlText(this.subtitle, subtitleText);
            // The same explanation text goes to both subtitle and caption; only the subtitle's
            // visibility depends on it.
            TextViewBindings.setHtmlText(this.caption, subtitleText);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.caption.setVisibility(captionVisibility);
        }
        if ((dirtyFlags & 0x180080L) != 0) {
            this.caption.setTextColor(primaryTextColor);
            this.label.setTextColor(primaryTextColor);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            // setBackgroundTintList exists on View only from API 21; below that, only the icon and
            // thumbnail tints are applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconView.setBackgroundTintList(Converters.convertColorToColorStateList(iconBackgroundColor));
            }
            BackgroundTintBindings.setBackgroundTint(this.icon, iconBackgroundColor);
            BackgroundTintBindings.setBackgroundTint(this.thumbnail, iconBackgroundColor);
        }
        // Below API 21 no image tint is applied to any of the three image views.
        if ((dirtyFlags & 0x188000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconView.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            this.icon.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
            this.thumbnail.setImageTintList(Converters.convertColorToColorStateList(iconTintColor));
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            this.icon.setVisibility(iconVisibility);
        }
        // View.setForeground exists from API 23, so on older devices the container's foreground is
        // never set.
        if ((dirtyFlags & 0x190000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.cardContainer.setForeground(cardForeground);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            // Applies the negated getShowResults() value computed earlier, which is true when
            // there is no model.
            ViewBindings.setSelected(this.cardContainer, selected);
        }
        if ((dirtyFlags & 0x180400L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.label.setContentDescription(labelContentDescription);
        }
        // The label's HTML text comes from getLabel() and is null when the model or the field is
        // missing.
        if ((dirtyFlags & 0x180002L) != 0) {
            TextViewBindings.setHtmlText(this.label, labelText);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            this.thumbnail.setVisibility(thumbnailVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View view) {
        // localize variables for thread safety
        // presenter
        CardActionListener presenter = this.presenter;
        // model
        AnswerItemViewModel model = this.model;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Presenter and model are copied to locals first, so one click sees a consistent pair. A
        // null presenter makes the click a no-op, while a null model is passed through as is. Id 1
        // comes from cardSecondary and id 2 from cardPrimary; any other id does nothing.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    // Both cases make the same call; only the view argument tells the presenter
                    // which card was tapped.
                    presenter.onCardClicked(view, model);
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.onCardClicked(view, model);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.captionVisible
        flag 1 (0x2L): model.labelText
        flag 2 (0x4L): model.thumbnailVisible
        flag 3 (0x8L): model.unselected
        flag 4 (0x10L): model.primaryCardVisible
        flag 5 (0x20L): model.titleText
        flag 6 (0x40L): model.primaryCardColor
        flag 7 (0x80L): model.primaryTextColor
        flag 8 (0x100L): model.subtitleText
        flag 9 (0x200L): model.iconBackgroundColor
        flag 10 (0x400L): model.labelContentDescription
        flag 11 (0x800L): model.activated
        flag 12 (0x1000L): model.secondaryCardColor
        flag 13 (0x2000L): model.secondaryCardVisible
        flag 14 (0x4000L): model.secondaryTextColor
        flag 15 (0x8000L): model.iconTintColor
        flag 16 (0x10000L): model.cardForeground
        flag 17 (0x20000L): model.iconVisible
        flag 18 (0x40000L): presenter
        flag 19 (0x80000L): model
        flag 20 (0x100000L): initial binding
    flag mapping end*/
}
