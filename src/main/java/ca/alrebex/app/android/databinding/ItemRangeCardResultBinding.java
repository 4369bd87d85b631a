/*
 * Binds an answer card layout to an AnswerItemViewModel and a CardActionListener presenter. The
 * constructor maps eleven views from the layout, creates two click listeners and calls
 * invalidateAll, which schedules the first binding pass. Setters and observable callbacks only set
 * bits in the shared mDirtyFlags mask under the object lock and request a rebind. executeBindings
 * later takes and clears that mask, rereads and re-registers only the view model observables whose
 * bits are set, and pushes texts, colors, tints, visibility and a foreground into the views.
 * Clicks on the two cards come back through onItemClick, which forwards the clicked view and the
 * current view model to the presenter.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ca.alrebex.app.android.BR;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;
import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * Bit layout of mDirtyFlags: bits 0 to 15 (0x1 to 0x8000) each stand for one observable slot,
 * 0x10000 for the presenter, 0x20000 for the view model and 0x40000 for a full invalidation. Every
 * view update in executeBindings is guarded by a mask that joins its slot bit with 0x60000, so a
 * new view model or a full invalidation refreshes every view.
 */
public class ItemRangeCardResultBinding extends CardBindingBase implements ClickListener.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no views found only by id, so
     * mapBindings locates all eleven views through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootContainer;
    /**
     * Index 3 of the mapped views; shown or hidden together with iconStartAlt from the activation
     * flag in slot 8, and tinted from slots 13 and 7.
     */
    @NonNull
    private final AppCompatImageView iconStart;
    @NonNull
    private final AppCompatImageView iconStartAlt;
    /**
     * Index 6; marked activated and clipped to its outline on the invalidation pass, and given the
     * view model's background drawable as its foreground on API 23 and above.
     */
    @NonNull
    private final ConstraintLayout stripLayout;
    /**
     * Index 8; its visibility comes from slot 15 and its image and background tints from slots 13
     * and 7.
     */
    @NonNull
    private final AppCompatImageView iconEnd;
    /**
     * Index 9; its visibility comes from slot 1, its tints from the same slots as iconEnd.
     */
    @NonNull
    private final AppCompatImageView iconEndAlt;
    // variables
    @Nullable
    private final android.view.View.OnClickListener callbackPrimary;
    /**
     * callbackPrimary (id 1) and this listener (id 2) carry the sourceId values that onItemClick
     * branches on. They are attached crosswise: callbackPrimary to secondaryCard and this one to
     * primaryCard.
     */
    @Nullable
    private final android.view.View.OnClickListener callbackSecondary;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and returns an array of 11 views indexed by their
     * binding tags, which the private constructor then casts by position.
     */
    public ItemRangeCardResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 to the superclass, matching the observable slots 0 to 15 that onFieldChange
     * handles, together with the five views later reached through inherited fields. A layout whose
     * views sit at other positions fails here with a ClassCastException on one of the positional
     * casts.
     */
    private ItemRangeCardResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Each setTag(null) clears the tag that mapBindings used to find that view, so no binding
        // tag is left on the views.
        this.subtitleText.setTag(null);
        this.primaryCard.setTag(null);
        this.secondaryCard.setTag(null);
        this.descriptionText.setTag(null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.iconStart = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.iconStart.setTag(null);
        this.iconStartAlt = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.iconStartAlt.setTag(null);
        this.stripLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.stripLayout.setTag(null);
        this.iconEnd = (androidx.appcompat.widget.AppCompatImageView) bindings[8];
        this.iconEnd.setTag(null);
        this.iconEndAlt = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.iconEndAlt.setTag(null);
        this.titleText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.callbackPrimary = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        this.callbackSecondary = new ca.alrebex.app.android.listeners.ClickListener(this, 2);
        // Replaces the initial mDirtyFlags value of -1 with only the 0x40000 bit and requests the
        // first pass; without it nothing would be bound until a setter or an observable fired.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: 0x40000 lies inside every update mask in executeBindings, so any
     * bits it overwrites are covered anyway. It is also the only bit that enables the one-time
     * listener and strip setup.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this object's lock.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the presenter bit 0x10000 that no view update
        // uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 11 and 23 match the ids that setPresenter and setViewModel pass to
     * notifyPropertyChanged. A value of the wrong type throws ClassCastException; an unknown id
     * returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setPresenter((ca.alrebex.app.android.presenters.CardActionListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.AnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and sets bit 0x10000. No update mask in executeBindings includes that
     * bit, so the rebind it requests changes no view; the presenter is read only when a card is
     * clicked.
     */
    public void setPresenter(@Nullable ca.alrebex.app.android.presenters.CardActionListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20000, which every update mask includes, so the next pass rereads all sixteen
     * slots, moves each registration to the new model's observables and rewrites every view. A
     * null view model detaches the old observables and leaves the views at the default values of
     * the locals in executeBindings.
     */
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.AnswerItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings. Slot 0 holds
     * getRightCaptionHtml(), slot 1 getExplanationHidden(), and so on through slot 15,
     * getExplanationVisible(). The handler names do not follow the getters.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n goes to a handler that sets bit 1 << n; slot 5, for example, sets 0x20. A true
        // return makes the base class request a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeSubtitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLabelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeColorValue((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeTitleField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeCheckedFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeBadgeValue((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeSelectedCount((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeIconCount((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeBadgeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeDrawableField((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 15 :
                return onChangeActiveFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the slot dirty; any other fieldId returns false and no
     * rebind follows. The observable argument is not read, since executeBindings fetches the
     * current value itself.
     */
    private boolean onChangeHeaderField(androidx.databinding.ObservableField<java.lang.String> HeaderField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: drives iconEndAlt visibility.
     */
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: drives primaryCard visibility.
     */
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: drives the text of subtitleText.
     */
    private boolean onChangeSubtitleField(androidx.databinding.ObservableField<java.lang.String> SubtitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: drives primaryCard's background color.
     */
    private boolean onChangeLabelCount(androidx.databinding.ObservableInt LabelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: drives titleText's text color.
     */
    private boolean onChangeColorValue(androidx.databinding.ObservableInt ColorValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: drives the HTML text of descriptionText.
     */
    private boolean onChangeTitleField(androidx.databinding.ObservableField<java.lang.String> TitleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: drives the background tint of all four icons.
     */
    private boolean onChangeCountField(androidx.databinding.ObservableInt CountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: drives the activated state of both cards and the visibility of both start
     * icons.
     */
    private boolean onChangeCheckedFlag(androidx.databinding.ObservableBoolean CheckedFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: drives descriptionText's text color.
     */
    private boolean onChangeBadgeValue(androidx.databinding.ObservableInt BadgeValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: drives secondaryCard's background color.
     */
    private boolean onChangeSelectedCount(androidx.databinding.ObservableInt SelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: drives secondaryCard visibility.
     */
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: drives subtitleText's text color.
     */
    private boolean onChangeIconCount(androidx.databinding.ObservableInt IconCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: drives the image tint of all four icons.
     */
    private boolean onChangeBadgeCount(androidx.databinding.ObservableInt BadgeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: drives the strip layout's foreground.
     */
    private boolean onChangeDrawableField(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> DrawableField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: drives iconEnd visibility.
     */
    private boolean onChangeActiveFlag(androidx.databinding.ObservableBoolean ActiveFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes mDirtyFlags under the lock first, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on a single view model reference.
        AnswerItemViewModel viewModelValue = this.viewModel;
        // These defaults are what the views receive when the view model or an observable is null:
        // null text and foreground, color 0 and false flags.
        String title = null;
        int titleColor = 0;
        String subtitle = null;
        int subtitleColor = 0;
        String description = null;
        int descriptionColor = 0;
        int primaryCardVisibility = 0;
        int primaryCardColor = 0;
        int secondaryCardVisibility = 0;
        int secondaryCardColor = 0;
        boolean activated = false;
        int activatedVisibility = 0;
        int iconTint = 0;
        int iconBackgroundTint = 0;
        Drawable foreground = null;
        int iconEndVisibility = 0;
        int iconEndAltVisibility = 0;

        // 0x6ffff covers every bit except the presenter's 0x10000, so a presenter-only change
        // skips all reads.
        if ((dirtyFlags & 0x6ffffL) != 0) {

            // Each block rereads one slot only when its own bit, the view model bit or the
            // invalidation bit is set. Example: the slot 0 observable fires and sets 0x1; of all
            // masks only 0x60001 matches it, so just titleText's text is reread and rewritten.
            if ((dirtyFlags & 0x60001L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModelValue != null) {
                    viewModelTitle = viewModelValue.getRightCaptionHtml();
                }
                // updateRegistration runs even when the observable is null, so replacing the view
                // model drops the listener on the previous model's observable in this slot.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    title = viewModelTitle.get();
                }
            }

            if ((dirtyFlags & 0x60002L) != 0) {
                ObservableBoolean viewModelIconEndAltHidden = null;
                boolean iconEndAltHidden = false;
                if (viewModelValue != null) {
                    viewModelIconEndAltHidden = viewModelValue.getExplanationHidden();
                }
                updateRegistration(1, viewModelIconEndAltHidden);
                if (viewModelIconEndAltHidden != null) {
                    iconEndAltHidden = viewModelIconEndAltHidden.get();
                }
                // The flag is negated before visibleIf, so with no view model the flag stays false
                // and the call becomes visibleIf(true).
                iconEndAltVisibility = Visibility.visibleIf(!iconEndAltHidden);
            }

            if ((dirtyFlags & 0x60004L) != 0) {
                ObservableBoolean viewModelPrimaryCardVisible = null;
                boolean primaryCardVisible = false;
                if (viewModelValue != null) {
                    viewModelPrimaryCardVisible = viewModelValue.getSubtitleVisible();
                }
                updateRegistration(2, viewModelPrimaryCardVisible);
                if (viewModelPrimaryCardVisible != null) {
                    primaryCardVisible = viewModelPrimaryCardVisible.get();
                }
                // With no view model primaryCardVisible stays false, so primaryCard gets
                // invisibleUnless(false).
                primaryCardVisibility = Visibility.invisibleUnless(primaryCardVisible);
            }

            if ((dirtyFlags & 0x60008L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModelValue != null) {
                    viewModelSubtitle = viewModelValue.getExplanation();
                }
                updateRegistration(3, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitle = viewModelSubtitle.get();
                }
            }

            if ((dirtyFlags & 0x60010L) != 0) {
                ObservableInt viewModelPrimaryCardColor = null;
                if (viewModelValue != null) {
                    viewModelPrimaryCardColor = viewModelValue.getPrimaryColor();
                }
                updateRegistration(4, viewModelPrimaryCardColor);
                if (viewModelPrimaryCardColor != null) {
                    primaryCardColor = viewModelPrimaryCardColor.get();
                }
            }

            if ((dirtyFlags & 0x60020L) != 0) {
                ObservableInt viewModelTitleColor = null;
                if (viewModelValue != null) {
                    viewModelTitleColor = viewModelValue.getSecondaryTextColor();
                }
                updateRegistration(5, viewModelTitleColor);
                if (viewModelTitleColor != null) {
                    titleColor = viewModelTitleColor.get();
                }
            }

            if ((dirtyFlags & 0x60040L) != 0) {
                ObservableField<String> viewModelDescription = null;
                if (viewModelValue != null) {
                    viewModelDescription = viewModelValue.getLabel();
                }
                updateRegistration(6, viewModelDescription);
                if (viewModelDescription != null) {
                    description = viewModelDescription.get();
                }
            }

            if ((dirtyFlags & 0x60080L) != 0) {
                ObservableInt viewModelIconBackgroundTint = null;
                if (viewModelValue != null) {
                    viewModelIconBackgroundTint = viewModelValue.getTintColor();
                }
                updateRegistration(7, viewModelIconBackgroundTint);
                if (viewModelIconBackgroundTint != null) {
                    iconBackgroundTint = viewModelIconBackgroundTint.get();
                }
            }

            if ((dirtyFlags & 0x60100L) != 0) {
                ObservableBoolean viewModelActivated = null;
                if (viewModelValue != null) {
                    viewModelActivated = viewModelValue.getUserAnswered();
                }
                updateRegistration(8, viewModelActivated);
                if (viewModelActivated != null) {
                    activated = viewModelActivated.get();
                }
                activatedVisibility = Visibility.visibleIf(activated);
            }

            if ((dirtyFlags & 0x60200L) != 0) {
                ObservableInt viewModelDescriptionColor = null;
                if (viewModelValue != null) {
                    viewModelDescriptionColor = viewModelValue.getPrimaryTextColor();
                }
                updateRegistration(9, viewModelDescriptionColor);
                if (viewModelDescriptionColor != null) {
                    descriptionColor = viewModelDescriptionColor.get();
                }
            }

            if ((dirtyFlags & 0x60400L) != 0) {
                ObservableInt viewModelSecondaryCardColor = null;
                if (viewModelValue != null) {
                    viewModelSecondaryCardColor = viewModelValue.getAccentColor();
                }
                updateRegistration(10, viewModelSecondaryCardColor);
                if (viewModelSecondaryCardColor != null) {
                    secondaryCardColor = viewModelSecondaryCardColor.get();
                }
            }

            if ((dirtyFlags & 0x60800L) != 0) {
                ObservableBoolean viewModelSecondaryCardVisible = null;
                boolean secondaryCardVisible = false;
                if (viewModelValue != null) {
                    viewModelSecondaryCardVisible = viewModelValue.getTitleVisible();
                }
                updateRegistration(11, viewModelSecondaryCardVisible);
                if (viewModelSecondaryCardVisible != null) {
                    secondaryCardVisible = viewModelSecondaryCardVisible.get();
                }
                secondaryCardVisibility = Visibility.invisibleUnless(secondaryCardVisible);
            }

            // getPrimaryTextColor is registered here in slot 12 and also in slot 9, so one change
            // to it sets both 0x1000 and 0x200 and recolors both subtitleText and descriptionText.
            if ((dirtyFlags & 0x61000L) != 0) {
                ObservableInt viewModelSubtitleColor = null;
                if (viewModelValue != null) {
                    viewModelSubtitleColor = viewModelValue.getPrimaryTextColor();
                }
                updateRegistration(12, viewModelSubtitleColor);
                if (viewModelSubtitleColor != null) {
                    subtitleColor = viewModelSubtitleColor.get();
                }
            }

            if ((dirtyFlags & 0x62000L) != 0) {
                ObservableInt viewModelIconTint = null;
                if (viewModelValue != null) {
                    viewModelIconTint = viewModelValue.getTitleTextColor();
                }
                updateRegistration(13, viewModelIconTint);
                if (viewModelIconTint != null) {
                    iconTint = viewModelIconTint.get();
                }
            }

            if ((dirtyFlags & 0x64000L) != 0) {
                ObservableField<Drawable> viewModelForeground = null;
                if (viewModelValue != null) {
                    viewModelForeground = viewModelValue.getBackground();
                }
                updateRegistration(14, viewModelForeground);
                if (viewModelForeground != null) {
                    foreground = viewModelForeground.get();
                }
            }

            if ((dirtyFlags & 0x68000L) != 0) {
                ObservableBoolean viewModelIconEndHidden = null;
                boolean iconEndHidden = false;
                if (viewModelValue != null) {
                    viewModelIconEndHidden = viewModelValue.getExplanationVisible();
                }
                updateRegistration(15, viewModelIconEndHidden);
                if (viewModelIconEndHidden != null) {
                    iconEndHidden = viewModelIconEndHidden.get();
                }
                // The value from getExplanationVisible is negated before visibleIf, so iconEnd
                // follows its opposite.
                iconEndVisibility = Visibility.visibleIf(!iconEndHidden);
            }
        }
        // Writes come only after all reads, each behind the same mask as the read that filled its
        // local, so a local that still holds its default from a skipped read is never written.
        if ((dirtyFlags & 0x60008L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            this.subtitleText.setTextColor(subtitleColor);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            this.primaryCard.setVisibility(primaryCardVisibility);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            this.primaryCard.setCardBackgroundColor(primaryCardColor);
        }
        // set once, on the first binding pass
        if ((dirtyFlags & 0x40000L) != 0) {
            // primaryCard gets the id 2 listener, which leads to onCardClicked, and secondaryCard
            // gets the id 1 listener, which leads to onCardFocused.
            this.primaryCard.setOnClickListener(callbackSecondary);
            this.secondaryCard.setOnClickListener(callbackPrimary);
            // Neither the activated state nor the outline clipping of the strip depends on the
            // view model, so only the 0x40000 bit triggers them.
            ca.alrebex.app.android.databinding.ViewBindings.setActivated(stripLayout, true);
            stripLayout.setClipToOutline(true);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // One flag drives both cards' activated state and the visibility of both start icons.
            ca.alrebex.app.android.databinding.ViewBindings.setActivated(primaryCard, activated);
            ca.alrebex.app.android.databinding.ViewBindings.setActivated(secondaryCard, activated);
            iconStart.setVisibility(activatedVisibility);
            iconStartAlt.setVisibility(activatedVisibility);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            this.secondaryCard.setVisibility(secondaryCardVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.secondaryCard.setCardBackgroundColor(secondaryCardColor);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            this.descriptionText.setTextColor(descriptionColor);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
            // descriptionText goes through setHtmlText rather than plain setText; its value comes
            // from slot 6.
            ca.alrebex.app.android.databinding.TextViewBindings.setHtmlText(this.descriptionText, description);
        }
        // Image tint lists are skipped below API 21; when applied, the same color goes to all four
        // icons.
        if ((dirtyFlags & 0x62000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.iconStart.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            this.iconStartAlt.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            this.iconEnd.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            this.iconEndAlt.setImageTintList(Converters.convertColorToColorStateList(iconTint));
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // The start icons go through BackgroundTintBindings with no SDK check, while the end
            // icons use setBackgroundTintList only on API 21 and above, so below it only the start
            // icons receive this tint.
            ca.alrebex.app.android.databinding.BackgroundTintBindings.setBackgroundTint(iconStart, iconBackgroundTint);
            ca.alrebex.app.android.databinding.BackgroundTintBindings.setBackgroundTint(iconStartAlt, iconBackgroundTint);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.iconEnd.setBackgroundTintList(Converters.convertColorToColorStateList(iconBackgroundTint));
                this.iconEndAlt.setBackgroundTintList(Converters.convertColorToColorStateList(iconBackgroundTint));
            }
        }
        // setForeground is applied only on API 23 and above; below that the strip keeps whatever
        // foreground it already had.
        if ((dirtyFlags & 0x64000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.stripLayout.setForeground(foreground);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            this.iconEnd.setVisibility(iconEndVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.iconEndAlt.setVisibility(iconEndAltVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            this.titleText.setTextColor(titleColor);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from callbackPrimary on secondaryCard and calls onCardFocused; id 2 comes
        // from callbackSecondary on primaryCard and calls onCardClicked; any other id does
        // nothing. Both branches read presenter and viewModel at click time, so the latest setter
        // values are used. A null presenter drops the click, while a null view model is passed on
        // as it is.
        if (sourceId == 1) {
            // presenter
            CardActionListener presenter = this.presenter;
            // viewModel
            AnswerItemViewModel viewModel = this.viewModel;
            if (presenter != null) {
                // callback presenter.onCardFocused(view, viewModel)
                presenter.onCardFocused(callbackArg_0, viewModel);
            }
        }
        else if (sourceId == 2) {
            // presenter
            CardActionListener presenter1 = this.presenter;
            // viewModel
            AnswerItemViewModel viewModel1 = this.viewModel;
            if (presenter1 != null) {
                // callback presenter.onCardClicked(view, viewModel)
                presenter1.onCardClicked(callbackArg_0, viewModel1);
            }
        }
    }
}
