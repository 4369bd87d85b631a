/*
 * Binds an AnswerItemViewModel and a CardActionListener to a layout of two cards with HTML texts,
 * two loaded images and two tinted icons. setItem, setPresenter, invalidateAll and observable
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings takes and clears the
 * bits, re-reads only the item observables whose bits are set, registers listeners on them under
 * local ids 0–19, and writes the values into the views. Two click listeners, attached to the top
 * and bottom cards during a full bind, go through onItemClick to the presenter, which is read at
 * click time and never bound into a view.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;
import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * Implements ClickListener.ClickCallback so the two ClickListener objects built in the constructor
 * have this binding as their target. Their ids, 1 and 2, match the two cases handled in
 * onItemClick.
 */
public class ItemAlignedCardResultBinding extends CardListItemBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Bits 0–19 track the item's observables, 0x100000 the presenter, 0x200000 the item and
     * 0x400000 full invalidation. The -1 start value is overwritten by invalidateAll at the end of
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * These four views are kept here because only this class writes them. mboundView6 gets the
     * activated state, the foreground and the selected state; mboundView10 and mboundView11 get
     * tints and visibility.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView11;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    /**
     * mcallback10 carries id 1 and is attached to cardBottom; mcallback11 carries id 2 and is
     * attached to cardTop.
     */
    @Nullable
    private final android.view.View.OnClickListener mcallback10;
    @Nullable
    private final android.view.View.OnClickListener mcallback11;

    /**
     * mapBindings gathers the layout's 12 tagged views into an array indexed by slot. Slots 0, 6,
     * 10 and 11 are kept in this class, and the other eight go to the superclass constructor in
     * the order its parameters expect.
     */
    public ItemAlignedCardResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemAlignedCardResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable slots this binding can register, matching local field ids
        // 0–19 in onFieldChange.
        super(bindingComponent, root, 20
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            );
        // Every bound view has its tag cleared once it is found, and setRootTag then ties the root
        // view to this binding.
        this.badge.setTag(null);
        this.avatar.setTag(null);
        this.detail.setTag(null);
        this.cardTop.setTag(null);
        this.cardBottom.setTag(null);
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.valueText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mcallback10 = new ClickListener(this, 1);
        // Both listeners are built once and last as long as the binding. They are attached to the
        // cards only in the full-invalidation step of executeBindings.
        mcallback11 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * 0x400000 is contained in every mask used by executeBindings, so assigning it alone makes the
     * next pass re-read all 20 observables, reattach both click listeners and repeat setActivated
     * on cardBottom and mboundView6.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending, including 0x100000 from setPresenter, even though that bit
     * changes no view.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 11 goes to setPresenter and id 23 to setItem; any other id returns false. A non-null
     * value of the wrong type fails its cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
     * Bit 0x100000 is in no mask of executeBindings, so changing the presenter rewrites no view
     * and the pass only clears the bit. A new presenter still takes effect at once, because
     * onItemClick reads mItemModel when the click happens.
     */
    public void setPresenter(@Nullable CardActionListener Presenter) {
        this.mItemModel = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Bit 0x200000 is in every observable mask, so the next pass reads every observable from the
     * new item and moves all 20 listener slots to it. With null, texts become null, colors 0,
     * selected states false for userAnswered and true for the negated showResults, and
     * visibilities are computed from false or null inputs.
     */
    public void setItem(@Nullable AnswerItemViewModel Item) {
        this.mViewModel = Item;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration. Case n goes to a handler that sets
     * bit 1 << n; for example, slot 11 (imageUrl) sets 0x800 and slot 19 (explanationVisible) sets
     * 0x80000. Returning true asks the base class to schedule a rebind, and unknown slots return
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemExplanationHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemSubtitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemRightCaptionHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemPrimaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemExplanation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemSecondaryImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeItemTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeItemAccessibilityDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeItemUserAnswered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onChangeItemImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeItemAccentColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeItemTitleVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeItemSecondaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 15 :
                return onChangeItemShowResults((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeItemRightAnswerHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeItemTitleTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeItemBackground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 19 :
                return onChangeItemExplanationVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the observable's whole-value change, sets the bit. Other ids return false
     * and cause no rebind. Each of the other 19 handlers applies the same rule to its own bit.
     */
    private boolean onChangeItemLabel(androidx.databinding.ObservableField<java.lang.String> ItemLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExplanationHidden(androidx.databinding.ObservableBoolean ItemExplanationHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSubtitleVisible(androidx.databinding.ObservableBoolean ItemSubtitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRightCaptionHtml(androidx.databinding.ObservableField<java.lang.String> ItemRightCaptionHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrimaryColor(androidx.databinding.ObservableInt ItemPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPrimaryTextColor(androidx.databinding.ObservableInt ItemPrimaryTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExplanation(androidx.databinding.ObservableField<java.lang.String> ItemExplanation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondaryImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemSecondaryImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTintColor(androidx.databinding.ObservableInt ItemTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAccessibilityDescription(androidx.databinding.ObservableField<java.lang.String> ItemAccessibilityDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemUserAnswered(androidx.databinding.ObservableBoolean ItemUserAnswered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemImageUrl(androidx.databinding.ObservableField<java.lang.String> ItemImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemAccentColor(androidx.databinding.ObservableInt ItemAccentColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleVisible(androidx.databinding.ObservableBoolean ItemTitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSecondaryTextColor(androidx.databinding.ObservableInt ItemSecondaryTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemShowResults(androidx.databinding.ObservableBoolean ItemShowResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemRightAnswerHtml(androidx.databinding.ObservableField<java.lang.String> ItemRightAnswerHtml, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTitleTextColor(androidx.databinding.ObservableInt ItemTitleTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBackground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ItemBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemExplanationVisible(androidx.databinding.ObservableBoolean ItemExplanationVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and zeroing the flags in one locked step means an observable that changes while
     * views are being written sets a fresh bit and triggers another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local below starts as null, 0 or false and keeps that value when item or the
        // matching observable is null; those defaults are what the views then receive.
        AnswerItemViewModel item = mViewModel;
        ObservableField<String> itemLabel = null;
        String itemLabelGet = null;
        ObservableBoolean itemExplanationHidden = null;
        boolean itemExplanationHiddenGet = false;
        int itemExplanationHiddenVisibility = 0;
        ObservableBoolean itemSubtitleVisible = null;
        boolean itemSubtitleVisibleGet = false;
        int itemSubtitleVisibleVisibility = 0;
        ObservableField<String> itemRightCaptionHtml = null;
        String itemRightCaptionHtmlGet = null;
        ObservableInt itemPrimaryColor = null;
        int itemPrimaryColorGet = 0;
        ObservableInt itemPrimaryTextColor = null;
        int itemPrimaryTextColorGet = 0;
        ObservableField<String> itemImageUrl = null;
        String itemImageUrlGet = null;
        int itemImageUrlVisibility = 0;
        ObservableField<String> itemExplanation = null;
        String itemExplanationGet = null;
        ObservableField<String> itemSecondaryImageUrl = null;
        String itemSecondaryImageUrlGet = null;
        int itemSecondaryImageUrlVisibility = 0;
        ObservableInt itemSecondaryTextColor = null;
        int itemSecondaryTextColorGet = 0;
        ObservableInt itemTintColor = null;
        int itemTintColorGet = 0;
        ObservableField<String> itemAccessibilityDescription = null;
        String itemAccessibilityDescriptionGet = null;
        ObservableBoolean itemUserAnswered = null;
        boolean itemUserAnsweredGet = false;
        ObservableInt itemAccentColor = null;
        int itemAccentColorGet = 0;
        ObservableBoolean itemTitleVisible = null;
        boolean itemTitleVisibleGet = false;
        int itemTitleVisibleVisibility = 0;
        ObservableBoolean itemShowResults = null;
        boolean itemShowResultsGet = false;
        boolean itemShowResultsInverse = false;
        ObservableField<String> itemRightAnswerHtml = null;
        String itemRightAnswerHtmlGet = null;
        ObservableInt itemTitleTextColor = null;
        int itemTitleTextColorGet = 0;
        ObservableField<Drawable> itemBackground = null;
        Drawable itemBackgroundGet = null;
        ObservableBoolean itemExplanationVisible = null;
        boolean itemExplanationVisibleGet = false;
        int itemExplanationVisibleVisibility = 0;

        // 0x6fffff covers bits 0–19 plus the item and full-invalidation bits. A pass caused only
        // by the presenter bit 0x100000 skips the read stage, and every apply mask fails as well.
        if ((dirtyFlags & 0x6fffffL) != 0) {
            // Each read block fires on its own bit, on a new item (0x200000) or on full
            // invalidation (0x400000). For example, 0x600001 = 0x1 | 0x200000 | 0x400000.
            if ((dirtyFlags & 0x600001L) != 0) {
                if (item != null) {
                    // read item.label
                    itemLabel = item.getLabel();
                }
                // updateRegistration runs even when the observable is null, so a slot whose
                // observable went away stops being tied to the old one; every block below follows
                // the same order.
                updateRegistration(0, itemLabel);
                if (itemLabel != null) {
                    itemLabelGet = itemLabel.get();
                }
            }
            if ((dirtyFlags & 0x600002L) != 0) {
                if (item != null) {
                    // read item.explanationHidden
                    itemExplanationHidden = item.getExplanationHidden();
                }
                updateRegistration(1, itemExplanationHidden);
                if (itemExplanationHidden != null) {
                    itemExplanationHiddenGet = itemExplanationHidden.get();
                }
                // mboundView11's visibility comes from Visibility.invisibleUnless given the
                // negated explanationHidden value. With no item, explanationHidden reads false, so
                // the argument is true.
                itemExplanationHiddenVisibility = Visibility.invisibleUnless(!itemExplanationHiddenGet);
            }
            if ((dirtyFlags & 0x600004L) != 0) {
                if (item != null) {
                    // read item.subtitleVisible
                    itemSubtitleVisible = item.getSubtitleVisible();
                }
                updateRegistration(2, itemSubtitleVisible);
                if (itemSubtitleVisible != null) {
                    itemSubtitleVisibleGet = itemSubtitleVisible.get();
                }
                // cardTop's visibility comes from Visibility.visibleIf on subtitleVisible, which
                // reads false when there is no item.
                itemSubtitleVisibleVisibility = Visibility.visibleIf(itemSubtitleVisibleGet);
            }
            if ((dirtyFlags & 0x600008L) != 0) {
                if (item != null) {
                    // read item.rightCaptionHtml
                    itemRightCaptionHtml = item.getRightCaptionHtml();
                }
                updateRegistration(3, itemRightCaptionHtml);
                if (itemRightCaptionHtml != null) {
                    itemRightCaptionHtmlGet = itemRightCaptionHtml.get();
                }
            }
            if ((dirtyFlags & 0x600010L) != 0) {
                if (item != null) {
                    // read item.primaryColor
                    itemPrimaryColor = item.getPrimaryColor();
                }
                updateRegistration(4, itemPrimaryColor);
                if (itemPrimaryColor != null) {
                    itemPrimaryColorGet = itemPrimaryColor.get();
                }
            }
            // primaryTextColor and imageUrl are read together because the iconImage load needs
            // both. Example: only primaryTextColor changes, so dirtyFlags = 0x20. This block runs
            // (0x20 & 0x600820 ≠ 0), and so do the text colors (0x600020) and the iconImage reload
            // (0x600820). The iconImage visibility needs 0x600800, so it keeps its current value.
            if ((dirtyFlags & 0x600820L) != 0) {
                if (item != null) {
                    // read item.primaryTextColor
                    itemPrimaryTextColor = item.getPrimaryTextColor();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
                updateRegistration(5, itemPrimaryTextColor);
                updateRegistration(11, itemImageUrl);
                if (itemPrimaryTextColor != null) {
                    itemPrimaryTextColorGet = itemPrimaryTextColor.get();
                }
                if (itemImageUrl != null) {
                    itemImageUrlGet = itemImageUrl.get();
                }
                // iconImage visibility is recomputed only for a URL change, a new item or full
                // invalidation, using Visibility.textVisibility on the URL string.
                if ((dirtyFlags & 0x600800L) != 0) {
                    itemImageUrlVisibility = Visibility.textVisibility(itemImageUrlGet);
                }
            }
            if ((dirtyFlags & 0x600040L) != 0) {
                if (item != null) {
                    // read item.explanation
                    itemExplanation = item.getExplanation();
                }
                updateRegistration(6, itemExplanation);
                if (itemExplanation != null) {
                    itemExplanationGet = itemExplanation.get();
                }
            }
            // secondaryImageUrl and secondaryTextColor are paired in the same way for the avatar
            // load. A secondaryTextColor change (0x4000) reloads the avatar and recolors detail
            // and nameText, while the avatar visibility waits for 0x600080.
            if ((dirtyFlags & 0x604080L) != 0) {
                if (item != null) {
                    // read item.secondaryImageUrl
                    itemSecondaryImageUrl = item.getSecondaryImageUrl();
                    // read item.secondaryTextColor
                    itemSecondaryTextColor = item.getSecondaryTextColor();
                }
                updateRegistration(7, itemSecondaryImageUrl);
                updateRegistration(14, itemSecondaryTextColor);
                if (itemSecondaryImageUrl != null) {
                    itemSecondaryImageUrlGet = itemSecondaryImageUrl.get();
                }
                if (itemSecondaryTextColor != null) {
                    itemSecondaryTextColorGet = itemSecondaryTextColor.get();
                }
                if ((dirtyFlags & 0x600080L) != 0) {
                    itemSecondaryImageUrlVisibility = Visibility.textVisibility(itemSecondaryImageUrlGet);
                }
            }
            if ((dirtyFlags & 0x600100L) != 0) {
                if (item != null) {
                    // read item.tintColor
                    itemTintColor = item.getTintColor();
                }
                updateRegistration(8, itemTintColor);
                if (itemTintColor != null) {
                    itemTintColorGet = itemTintColor.get();
                }
            }
            if ((dirtyFlags & 0x600200L) != 0) {
                if (item != null) {
                    // read item.accessibilityDescription
                    itemAccessibilityDescription = item.getAccessibilityDescription();
                }
                updateRegistration(9, itemAccessibilityDescription);
                if (itemAccessibilityDescription != null) {
                    itemAccessibilityDescriptionGet = itemAccessibilityDescription.get();
                }
            }
            if ((dirtyFlags & 0x600400L) != 0) {
                if (item != null) {
                    // read item.userAnswered
                    itemUserAnswered = item.getUserAnswered();
                }
                updateRegistration(10, itemUserAnswered);
                if (itemUserAnswered != null) {
                    itemUserAnsweredGet = itemUserAnswered.get();
                }
            }
            if ((dirtyFlags & 0x601000L) != 0) {
                if (item != null) {
                    // read item.accentColor
                    itemAccentColor = item.getAccentColor();
                }
                updateRegistration(12, itemAccentColor);
                if (itemAccentColor != null) {
                    itemAccentColorGet = itemAccentColor.get();
                }
            }
            if ((dirtyFlags & 0x602000L) != 0) {
                if (item != null) {
                    // read item.titleVisible
                    itemTitleVisible = item.getTitleVisible();
                }
                updateRegistration(13, itemTitleVisible);
                if (itemTitleVisible != null) {
                    itemTitleVisibleGet = itemTitleVisible.get();
                }
                itemTitleVisibleVisibility = Visibility.visibleIf(itemTitleVisibleGet);
            }
            // The negated showResults value computed here sets mboundView6's selected state. With
            // no item, showResults reads false, so the card is selected.
            if ((dirtyFlags & 0x608000L) != 0) {
                if (item != null) {
                    // read item.showResults
                    itemShowResults = item.getShowResults();
                }
                updateRegistration(15, itemShowResults);
                if (itemShowResults != null) {
                    itemShowResultsGet = itemShowResults.get();
                }
                // read !item.showResults.get()
                itemShowResultsInverse = !itemShowResultsGet;
            }
            if ((dirtyFlags & 0x610000L) != 0) {
                if (item != null) {
                    // read item.rightAnswerHtml
                    itemRightAnswerHtml = item.getRightAnswerHtml();
                }
                updateRegistration(16, itemRightAnswerHtml);
                if (itemRightAnswerHtml != null) {
                    itemRightAnswerHtmlGet = itemRightAnswerHtml.get();
                }
            }
            if ((dirtyFlags & 0x620000L) != 0) {
                if (item != null) {
                    // read item.titleTextColor
                    itemTitleTextColor = item.getTitleTextColor();
                }
                updateRegistration(17, itemTitleTextColor);
                if (itemTitleTextColor != null) {
                    itemTitleTextColorGet = itemTitleTextColor.get();
                }
            }
            if ((dirtyFlags & 0x640000L) != 0) {
                if (item != null) {
                    // read item.background
                    itemBackground = item.getBackground();
                }
                updateRegistration(18, itemBackground);
                if (itemBackground != null) {
                    itemBackgroundGet = itemBackground.get();
                }
            }
            if ((dirtyFlags & 0x680000L) != 0) {
                if (item != null) {
                    // read item.explanationVisible
                    itemExplanationVisible = item.getExplanationVisible();
                }
                updateRegistration(19, itemExplanationVisible);
                if (itemExplanationVisible != null) {
                    itemExplanationVisibleGet = itemExplanationVisible.get();
                }
                // mboundView10's visibility uses the negated explanationVisible with the same
                // invisibleUnless helper that mboundView11 uses for the negated explanationHidden.
                itemExplanationVisibleVisibility = Visibility.invisibleUnless(!itemExplanationVisibleGet);
            }
        }

        // Each apply step tests the union of the bits behind the values it uses, so a change
        // rewrites only the views that depend on it. badge and valueText share primaryTextColor.
        if ((dirtyFlags & 0x600020L) != 0) {
            this.badge.setTextColor(itemPrimaryTextColorGet);
            this.valueText.setTextColor(itemPrimaryTextColorGet);
        }
        // rightAnswerHtml goes through ViewAdapters.setHtmlText into badge, and rightCaptionHtml
        // and explanation feed detail and nameText the same way further down.
        if ((dirtyFlags & 0x610000L) != 0) {
            ViewAdapters.setHtmlText(this.badge, itemRightAnswerHtmlGet);
        }
        // The accent color tints the avatar and iconImage backgrounds only on API 21 and above,
        // where View.setBackgroundTintList exists. cardBottom's background color is set on every
        // API level.
        if ((dirtyFlags & 0x601000L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.avatar.setBackgroundTintList(Converters.convertColorToColorStateList(itemAccentColorGet));
                this.iconImage.setBackgroundTintList(Converters.convertColorToColorStateList(itemAccentColorGet));
            }
            this.cardBottom.setCardBackgroundColor(itemAccentColorGet);
        }
        // The label serves as the content description of both images and as the HTML text of
        // valueText.
        if ((dirtyFlags & 0x600001L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.avatar.setContentDescription(itemLabelGet);
                this.iconImage.setContentDescription(itemLabelGet);
            }
            ViewAdapters.setHtmlText(this.valueText, itemLabelGet);
        }
        // The avatar visibility follows Visibility.textVisibility applied to secondaryImageUrl,
        // and is rewritten only when that URL, the item or the whole binding changes.
        if ((dirtyFlags & 0x600080L) != 0) {
            this.avatar.setVisibility(itemSecondaryImageUrlVisibility);
        }
        if ((dirtyFlags & 0x604080L) != 0) {
            // The avatar loads the secondary URL with the secondary text color and the small image
            // width, and uses the same ratio and corner radius resources as iconImage.
            ImageBindings.setRoundedCornersImageUrl(this.avatar, itemSecondaryImageUrlGet, this.avatar.getResources().getString(R.string.image_ratio_1_1), this.avatar.getResources().getDimension(R.dimen.stat_result_corner_radius), 0, null, itemSecondaryTextColorGet, this.avatar.getResources().getInteger(R.integer.default_small_image_width));
        }
        if ((dirtyFlags & 0x604000L) != 0) {
            this.detail.setTextColor(itemSecondaryTextColorGet);
            this.nameText.setTextColor(itemSecondaryTextColorGet);
        }
        if ((dirtyFlags & 0x600008L) != 0) {
            ViewAdapters.setHtmlText(this.detail, itemRightCaptionHtmlGet);
        }
        // Both cards share accessibilityDescription as their content description; a null value is
        // set as null.
        if ((dirtyFlags & 0x600200L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.cardTop.setContentDescription(itemAccessibilityDescriptionGet);
            this.cardBottom.setContentDescription(itemAccessibilityDescriptionGet);
        }
        // Only a full invalidation attaches the click listeners and sets cardBottom and
        // mboundView6 activated. setItem does not redo this, and neither does setPresenter, since
        // the listeners read the presenter at click time.
        if ((dirtyFlags & 0x400000L) != 0) {
            this.cardTop.setOnClickListener(mcallback11);
            this.cardBottom.setOnClickListener(mcallback10);
            CardAdapters.setActivated(this.cardBottom, true);
            CardAdapters.setActivated(this.mboundView6, true);
        }
        // cardTop's visibility follows subtitleVisible, while cardBottom's below follows
        // titleVisible; the background colors come from primaryColor for cardTop and accentColor
        // for cardBottom.
        if ((dirtyFlags & 0x600004L) != 0) {
            this.cardTop.setVisibility(itemSubtitleVisibleVisibility);
        }
        if ((dirtyFlags & 0x600010L) != 0) {
            this.cardTop.setCardBackgroundColor(itemPrimaryColorGet);
        }
        if ((dirtyFlags & 0x602000L) != 0) {
            this.cardBottom.setVisibility(itemTitleVisibleVisibility);
        }
        // cardBottom's selected state follows userAnswered and falls back to false when there is
        // no item.
        if ((dirtyFlags & 0x600400L) != 0) {
            CardAdapters.setSelected(this.cardBottom, itemUserAnsweredGet);
        }
        if ((dirtyFlags & 0x600040L) != 0) {
            ViewAdapters.setHtmlText(this.nameText, itemExplanationGet);
        }
        if ((dirtyFlags & 0x600800L) != 0) {
            this.iconImage.setVisibility(itemImageUrlVisibility);
        }
        // iconImage reloads on either an imageUrl or a primaryTextColor change. It passes the 1:1
        // ratio string, the corner radius dimension and the small width integer, all read from
        // resources on each call.
        if ((dirtyFlags & 0x600820L) != 0) {
            ImageBindings.setRoundedCornersImageUrl(this.iconImage, itemImageUrlGet, this.iconImage.getResources().getString(R.string.image_ratio_1_1), this.iconImage.getResources().getDimension(R.dimen.stat_result_corner_radius), 0, null, itemPrimaryTextColorGet, this.iconImage.getResources().getInteger(R.integer.default_small_image_width));
        }
        // tintColor sets the background tint and titleTextColor sets the image tint of both
        // mboundView10 and mboundView11. Each is applied only on API 21 and above.
        if ((dirtyFlags & 0x600100L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView10.setBackgroundTintList(Converters.convertColorToColorStateList(itemTintColorGet));
            this.mboundView11.setBackgroundTintList(Converters.convertColorToColorStateList(itemTintColorGet));
        }
        if ((dirtyFlags & 0x620000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mboundView10.setImageTintList(Converters.convertColorToColorStateList(itemTitleTextColorGet));
            this.mboundView11.setImageTintList(Converters.convertColorToColorStateList(itemTitleTextColorGet));
        }
        if ((dirtyFlags & 0x680000L) != 0) {
            this.mboundView10.setVisibility(itemExplanationVisibleVisibility);
        }
        if ((dirtyFlags & 0x600002L) != 0) {
            this.mboundView11.setVisibility(itemExplanationHiddenVisibility);
        }
        // The foreground drawable for mboundView6 is applied only on API 23 and above, where
        // View.setForeground exists; on lower levels the value is read but not used.
        if ((dirtyFlags & 0x640000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.mboundView6.setForeground(itemBackgroundGet);
        }
        if ((dirtyFlags & 0x608000L) != 0) {
            CardAdapters.setSelected(this.mboundView6, itemShowResultsInverse);
        }
    }

    /**
     * Source id 1 (cardBottom) calls onCardFocused and id 2 (cardTop) calls onCardClicked, each
     * with the clicked view and the item as it is at click time, which may be null. With no
     * presenter set the click is dropped, and unknown ids do nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                CardActionListener itemModel = this.mItemModel;
                AnswerItemViewModel item = mViewModel;
                if (itemModel != null) {
                    itemModel.onCardFocused(callbackArg_0, item);
                }
                break;
            }
            case 2: {
                CardActionListener itemModel = this.mItemModel;
                AnswerItemViewModel item = mViewModel;
                if (itemModel != null) {
                    itemModel.onCardClicked(callbackArg_0, item);
                }
                break;
            }
        }
    }
}
