/*
 * Binds an AnswerItemViewModel to a layout of two cards, four text views and three icons, and
 * turns taps on the cards into calls on a CardActionListener. The two setters and the seventeen
 * observable callbacks only OR bits into mDirtyFlags and ask for a rebind. executeBindings takes
 * the flags and clears them under the lock. For each observable whose own bit, the view-model bit
 * or the invalidate bit is set, it reads the value again, registers the observable under local id
 * 0 to 16, and applies the value to the views. The click listeners are built in the constructor
 * but attached only by a pass that carries the invalidate bit.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;
import com.syvetro.fx.mvvm.visibility.Visibility;

public class ItemAlignedCardTextResultBinding extends CardPairBinding2
        implements ca.alrebex.app.android.listeners.ClickListener.ClickCallback {

    /**
     * Both tables are null, so mapBindings has no included layouts and no views that are found by
     * id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root, the container and the three icons are held here; the cards and text views are held
     * by the base class. The icons get their tint, background tint and visibility from the view
     * model.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mImageOne;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mImageThree;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mImageTwo;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x80000
     * before the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener is created once and is only set on its card when a binding pass processes bit
     * 0x80000.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener2;
    @Nullable
    private final android.view.View.OnClickListener mClickListener1;

    public ItemAlignedCardTextResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                           @NonNull View root) {
        // mapBindings returns 11 views in tag order. The private constructor splits them between
        // the base class and the fields here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11,
                sIncludes, sViewsWithIds));
    }

    private ItemAlignedCardTextResultBinding(androidx.databinding.DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        // 17 reserves listener slots for local field ids 0 to 16. The six base-class views come
        // from slots 7, 2, 5, 1, 3 and 8. Slots 0, 4, 6, 9 and 10 are kept in this class.
        super(bindingComponent, root, 17
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
        // The tags that mapBindings used to find views are cleared once each view is held in a
        // field.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mImageOne = (androidx.appcompat.widget.AppCompatImageView) bindings[10];
        this.mImageOne.setTag(null);
        this.mImageTwo = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mImageTwo.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.containerLayout.setTag(null);
        this.mImageThree = (androidx.appcompat.widget.AppCompatImageView) bindings[9];
        this.mImageThree.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener2 = new ca.alrebex.app.android.listeners.ClickListener(this, 2);
        mClickListener1 = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        // Runs after the listeners exist, so the first pass attaches them instead of null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80000 is in every group mask (0xc0001 through 0xd0000), so this single bit makes
            // all seventeen observables be read again. It is also the only bit that attaches the
            // click listeners and sets the container as activated and selected.
            mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work. This includes 0x20000 from
            // setActionHandler, which updates no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            setActionHandler((CardActionListener) variable);
        } else if (23 == variableId) {
            setViewModel((AnswerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x20000 passes the outer 0xdffff test but is in no group mask, so the pass it triggers
     * changes no view. The handler is read only when a card is tapped.
     */
    public void setActionHandler(@Nullable CardActionListener ActionHandler) {
        this.handler = ActionHandler;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    /**
     * Bit 0x40000 is in every group mask, so a new view model makes every observable be read again
     * from it and registered again. Listeners on the old model's fields are then replaced.
     */
    public void setViewModel(@Nullable AnswerItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVisibility((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeLabel((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeBackgroundColor((ObservableInt) object, fieldId);
            case 6:
                return onChangeTintColor((ObservableInt) object, fieldId);
            case 7:
                return onChangeImageUrl((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeCardColor((ObservableInt) object, fieldId);
            case 9:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 10:
                return onChangeBadgeVisible((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 12:
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 13:
                return onChangeIconSize((ObservableInt) object, fieldId);
            case 14:
                return onChangeProgress((ObservableInt) object, fieldId);
            case 15:
                return onChangeForeground((ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 16:
                return onChangeLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibility(ObservableBoolean Visibility, int fieldId) {
        // fieldId 0 is the id raised when the observable's value is set. Any other id is ignored
        // and returns false, the same as in every handler below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLabel(ObservableField<String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBackgroundColor(ObservableInt BackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTintColor(ObservableInt TintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageUrl(ObservableField<String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardColor(ObservableInt CardColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeBadgeVisible(ObservableBoolean BadgeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconSize(ObservableInt IconSize, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgress(ObservableInt Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeForeground(ObservableField<android.graphics.drawable.Drawable> Foreground, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside the lock. Changes that arrive during this pass
        // set fresh bits for the next pass and are not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AnswerItemViewModel viewModel = this.viewModel;
        int secondLabelVisibility = 0;
        String label = null;
        int firstImageVisibility = 0;
        int firstCardVisibility = 0;
        String rightCaption = null;
        int primaryColor = 0;
        int primaryTextColor = 0;
        String explanation = null;
        int explanationVisibility = 0;
        int iconColor = 0;
        String accessibilityDescription = null;
        boolean userAnswered = false;
        int accentColor = 0;
        int secondCardVisibility = 0;
        int secondaryTextColor = 0;
        int titleTextColor = 0;
        Drawable background = null;
        int iconsVisibility = 0;

        // 0xdffff is bits 0 to 16 plus view model (0x40000) and invalidate (0x80000). The handler
        // bit 0x20000 is left out, so a pass that carries only that bit reads nothing.
        if ((dirtyFlags & 0xdffffL) != 0) {
            // Example: a change in the has-explanation observable sets 0x1. Since 0x1 & 0xc0001 is
            // non-zero, only this group and the second label's visibility update run.
            if ((dirtyFlags & 0xc0001L) != 0) {
                ObservableBoolean secondLabelVisible = null;
                if (viewModel != null) {
                    secondLabelVisible = viewModel.getHasExplanation();
                }
                // Registering a null observable replaces the listener at id 0, so fields of an
                // earlier view model stop raising changes here.
                updateRegistration(0, secondLabelVisible);
                // A null view model or observable counts as false here.
                secondLabelVisibility = Visibility.invisibleUnless(secondLabelVisible != null ? secondLabelVisible.get() : false);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                ObservableField<String> labelField = null;
                if (viewModel != null) {
                    labelField = viewModel.getLabel();
                }
                updateRegistration(1, labelField);
                if (labelField != null) {
                    label = labelField.get();
                }
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                ObservableBoolean explanationHidden = null;
                if (viewModel != null) {
                    explanationHidden = viewModel.getExplanationHidden();
                }
                updateRegistration(2, explanationHidden);
                // A missing observable reads as false, and the negation makes it true. With no
                // view model, the first icon therefore gets visibleIf(true).
                firstImageVisibility = Visibility.visibleIf(!(explanationHidden != null ? explanationHidden.get() : false));
            }
            if ((dirtyFlags & 0xc0008L) != 0) {
                ObservableBoolean subtitleVisible = null;
                if (viewModel != null) {
                    subtitleVisible = viewModel.getSubtitleVisible();
                }
                updateRegistration(3, subtitleVisible);
                // The subtitle-visible observable decides the first card's visibility, not that of
                // a text view.
                firstCardVisibility = Visibility.invisibleUnless(subtitleVisible != null ? subtitleVisible.get() : false);
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                ObservableField<String> rightCaptionHtml = null;
                if (viewModel != null) {
                    rightCaptionHtml = viewModel.getRightCaptionHtml();
                }
                updateRegistration(4, rightCaptionHtml);
                if (rightCaptionHtml != null) {
                    rightCaption = rightCaptionHtml.get();
                }
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                ObservableInt primaryColorField = null;
                if (viewModel != null) {
                    primaryColorField = viewModel.getPrimaryColor();
                }
                updateRegistration(5, primaryColorField);
                if (primaryColorField != null) {
                    primaryColor = primaryColorField.get();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                ObservableInt primaryTextColorField = null;
                if (viewModel != null) {
                    primaryTextColorField = viewModel.getPrimaryTextColor();
                }
                updateRegistration(6, primaryTextColorField);
                if (primaryTextColorField != null) {
                    primaryTextColor = primaryTextColorField.get();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                ObservableField<String> explanationField = null;
                if (viewModel != null) {
                    explanationField = viewModel.getExplanation();
                }
                updateRegistration(7, explanationField);
                if (explanationField != null) {
                    explanation = explanationField.get();
                }
                // The visibility comes from the explanation string itself, which is still null
                // when the view model or the observable is absent.
                explanationVisibility = Visibility.textVisibility(explanation);
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                ObservableInt iconColorField = null;
                if (viewModel != null) {
                    // The color read from getTintColor is used further down as the background tint
                    // of all three icons.
                    iconColorField = viewModel.getTintColor();
                }
                updateRegistration(8, iconColorField);
                if (iconColorField != null) {
                    iconColor = iconColorField.get();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                ObservableField<String> accessibilityDescriptionField = null;
                if (viewModel != null) {
                    accessibilityDescriptionField = viewModel.getAccessibilityDescription();
                }
                updateRegistration(9, accessibilityDescriptionField);
                if (accessibilityDescriptionField != null) {
                    accessibilityDescription = accessibilityDescriptionField.get();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                ObservableBoolean userAnsweredField = null;
                if (viewModel != null) {
                    userAnsweredField = viewModel.getUserAnswered();
                }
                updateRegistration(10, userAnsweredField);
                if (userAnsweredField != null) {
                    userAnswered = userAnsweredField.get();
                }
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                ObservableInt accentColorField = null;
                if (viewModel != null) {
                    accentColorField = viewModel.getAccentColor();
                }
                updateRegistration(11, accentColorField);
                if (accentColorField != null) {
                    accentColor = accentColorField.get();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                ObservableBoolean titleVisible = null;
                if (viewModel != null) {
                    titleVisible = viewModel.getTitleVisible();
                }
                updateRegistration(12, titleVisible);
                // The title-visible observable decides the second card's visibility.
                secondCardVisibility = Visibility.invisibleUnless(titleVisible != null ? titleVisible.get() : false);
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                ObservableInt secondaryTextColorField = null;
                if (viewModel != null) {
                    secondaryTextColorField = viewModel.getSecondaryTextColor();
                }
                updateRegistration(13, secondaryTextColorField);
                if (secondaryTextColorField != null) {
                    secondaryTextColor = secondaryTextColorField.get();
                }
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                ObservableInt titleTextColorField = null;
                if (viewModel != null) {
                    titleTextColorField = viewModel.getTitleTextColor();
                }
                updateRegistration(14, titleTextColorField);
                if (titleTextColorField != null) {
                    titleTextColor = titleTextColorField.get();
                }
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                ObservableField<Drawable> backgroundField = null;
                if (viewModel != null) {
                    backgroundField = viewModel.getBackground();
                }
                updateRegistration(15, backgroundField);
                if (backgroundField != null) {
                    background = backgroundField.get();
                }
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                ObservableBoolean explanationVisible = null;
                if (viewModel != null) {
                    explanationVisible = viewModel.getExplanationVisible();
                }
                updateRegistration(16, explanationVisible);
                // A single value is computed and applied to both icon two and icon three.
                iconsVisibility = Visibility.visibleIf(!(explanationVisible != null ? explanationVisible.get() : false));
            }
        }
        // The content description is set only on API level 4 and above, and only when its own bit
        // or the view-model or invalidate bit is set.
        if ((dirtyFlags & 0xc0200L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.titleText.setContentDescription(accessibilityDescription);
        }
        // The same primary text color goes to the title and to the second label.
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.titleText.setTextColor(primaryTextColor);
            this.secondLabel.setTextColor(primaryTextColor);
        }
        if ((dirtyFlags & 0xc0002L) != 0) {
            // The label observable's text is given to ViewAdapters.setHtmlText for the title.
            ViewAdapters.setHtmlText(this.titleText, label);
        }
        // The same secondary text color goes to the subtitle and to the first label.
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.subtitleText.setTextColor(secondaryTextColor);
            this.firstLabel.setTextColor(secondaryTextColor);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            ViewAdapters.setHtmlText(this.subtitleText, rightCaption);
        }
        // Only the invalidate bit enters this block. The listeners are therefore set once per
        // invalidateAll, and the container is activated and selected with the constant true.
        if ((dirtyFlags & 0x80000L) != 0) {
            this.firstCard.setOnClickListener(mClickListener2);
            this.secondCard.setOnClickListener(mClickListener1);
            CardAdapters.setActivated(this.containerLayout, true);
            CardAdapters.setSelected(this.containerLayout, true);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            this.firstCard.setVisibility(firstCardVisibility);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.firstCard.setCardBackgroundColor(primaryColor);
        }
        // Both cards are activated by the user-answered flag. It is false when the view model or
        // the observable is null.
        if ((dirtyFlags & 0xc0400L) != 0) {
            CardAdapters.setActivated(this.firstCard, userAnswered);
            CardAdapters.setActivated(this.secondCard, userAnswered);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            this.secondCard.setVisibility(secondCardVisibility);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.secondCard.setCardBackgroundColor(accentColor);
        }
        // The explanation text fills both labels, but only the first label's visibility follows
        // it. The second label's visibility comes from bit 0x1.
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.firstLabel.setVisibility(explanationVisibility);
            ViewAdapters.setHtmlText(this.firstLabel, explanation);
            ViewAdapters.setHtmlText(this.secondLabel, explanation);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.secondLabel.setVisibility(secondLabelVisibility);
        }
        // setImageTintList exists only from API 21. Below that, the title text color is read but
        // not applied to the icons.
        if ((dirtyFlags & 0xc4000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mImageOne.setImageTintList(Converters.convertColorToColorStateList(titleTextColor));
            this.mImageTwo.setImageTintList(Converters.convertColorToColorStateList(titleTextColor));
            this.mImageThree.setImageTintList(Converters.convertColorToColorStateList(titleTextColor));
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.mImageOne.setVisibility(firstImageVisibility);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            // Icons one and three are tinted through BackgroundTintBindings at any API level. Icon
            // two uses setBackgroundTintList directly and only from API 21.
            BackgroundTintBindings.setBackgroundTint(this.mImageOne, iconColor);
            BackgroundTintBindings.setBackgroundTint(this.mImageThree, iconColor);
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mImageTwo.setBackgroundTintList(Converters.convertColorToColorStateList(iconColor));
            }
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.mImageTwo.setVisibility(iconsVisibility);
            this.mImageThree.setVisibility(iconsVisibility);
        }
        // View.setForeground is available only from API 23, so on older levels the background
        // drawable is not shown on the container.
        if ((dirtyFlags & 0xc8000L) != 0 && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.containerLayout.setForeground(background);
        }
    }

    // Click callback: source 2 is the first card, source 1 the second card
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Each case reads the handler and the view model once, so the null check and the call use
        // the same handler. A null handler makes the tap do nothing, and ids other than 1 and 2
        // are ignored.
        switch (sourceId) {
            case 2: {
                CardActionListener handler = this.handler;
                AnswerItemViewModel viewModel = this.viewModel;
                if (handler != null) {
                    handler.onCardClicked(view, viewModel);
                }
                break;
            }
            case 1: {
                CardActionListener handler = this.handler;
                AnswerItemViewModel viewModel = this.viewModel;
                if (handler != null) {
                    handler.onCardFocused(view, viewModel);
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.secondLabelVisible
        flag 1 (0x2L): viewModel.label
        flag 2 (0x4L): viewModel.explanationHidden
        flag 3 (0x8L): viewModel.subtitleVisible
        flag 4 (0x10L): viewModel.rightCaptionHtml
        flag 5 (0x20L): viewModel.primaryColor
        flag 6 (0x40L): viewModel.primaryTextColor
        flag 7 (0x80L): viewModel.explanation
        flag 8 (0x100L): viewModel.iconColor
        flag 9 (0x200L): viewModel.accessibilityDescription
        flag 10 (0x400L): viewModel.userAnswered
        flag 11 (0x800L): viewModel.accentColor
        flag 12 (0x1000L): viewModel.titleVisible
        flag 13 (0x2000L): viewModel.secondaryTextColor
        flag 14 (0x4000L): viewModel.titleTextColor
        flag 15 (0x8000L): viewModel.background
        flag 16 (0x10000L): viewModel.explanationVisible
        flag 17 (0x20000L): actionHandler
        flag 18 (0x40000L): viewModel
        flag 19 (0x80000L): invalidateAll
    flag mapping end*/
}
