/*
 * Binds an AnswerItemViewModel and a CardActionListener to a results card that shows two answer
 * cards, an info text and four small indicator images. Seventeen observable view-model fields are
 * each registered under a local id that maps to one dirty bit. Setters, field callbacks and
 * invalidateAll only OR bits into mDirtyFlags; executeBindings later takes a snapshot of the bits,
 * re-reads the fields whose masks match, and writes only the views that depend on them. The two
 * answer cards get ClickListener objects built with this binding as callback and ids 1 and 2.
 * onItemClick dispatches on those ids to the presenter.
 */
package ca.alrebex.app.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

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
import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;
import com.syvetro.fx.mvvm.visibility.Visibility;

public class ItemSwipecardResultBinding extends QuestionnaireCardBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ConstraintLayout mRootLayout;
    @NonNull
    private final AppCompatImageView mFirstImage;
    @NonNull
    private final AppCompatImageView mSecondImage;
    @NonNull
    private final AppCompatImageView mThirdImage;
    @NonNull
    private final AppCompatImageView mFourthImage;
    @NonNull
    private final ConstraintLayout mContentLayout;
    @Nullable
    private final View.OnClickListener mSelectClickListener;
    @Nullable
    private final View.OnClickListener mOpenClickListener;
    // Bits 0-16 track the observable fields, 0x20000 the actions, 0x40000 the view model, 0x80000 a full rebind.
    private long mDirtyFlags = -1L;

    public ItemSwipecardResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen view slots are mapped from the root. No includes or id-only views are declared,
        // so both tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemSwipecardResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seventeen local observable ids (0 to 16) are reserved, matching the updateRegistration
        // calls in executeBindings. Slots passed up: first answer card 1, image 2, text 3; second
        // answer card 6, image 8, text 9; info text 12.
        super(bindingComponent, root, 17, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[3], (CardView) bindings[6], (CardView) bindings[1], (AppCompatTextView) bindings[12], (AppCompatImageView) bindings[8], (AppCompatTextView) bindings[9]);
        this.firstAnswerImage.setTag(null);
        this.firstAnswerText.setTag(null);
        this.secondAnswerCard.setTag(null);
        this.firstAnswerCard.setTag(null);
        this.infoText.setTag(null);
        this.secondAnswerImage.setTag(null);
        // Remaining slots are kept here: root 0, the four small images 10, 11, 4 and 5, and the
        // content layout 7. Each setTag(null) clears the tag the inflated layout carried.
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFirstImage = (AppCompatImageView) bindings[10];
        this.mFirstImage.setTag(null);
        this.mSecondImage = (AppCompatImageView) bindings[11];
        this.mSecondImage.setTag(null);
        this.mThirdImage = (AppCompatImageView) bindings[4];
        this.mThirdImage.setTag(null);
        this.mFourthImage = (AppCompatImageView) bindings[5];
        this.mFourthImage.setTag(null);
        this.mContentLayout = (ConstraintLayout) bindings[7];
        this.mContentLayout.setTag(null);
        this.secondAnswerText.setTag(null);
        setRootTag(root);
        // Ids 1 and 2 are the cases of onItemClick. Id 1 is the select action attached to the
        // first answer card, and id 2 the open action attached to the second.
        this.mSelectClickListener = new ClickListener(this, 1);
        this.mOpenClickListener = new ClickListener(this, 2);
        // The full-rebind bit set here is the only condition under which executeBindings attaches
        // the click listeners and activates the content layout.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own bits are checked, since this layout has no included bindings.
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

    public void setActions(@Nullable CardActionListener actions) {
        this.presenter = actions;
        synchronized (this) {
            // Bit 0x20000 lies outside every mask in executeBindings, because 0xdffff leaves it
            // out and all other masks begin with 0xc, 0xd or 0x8. Setting actions therefore
            // schedules a pass that writes no view. The new presenter still takes effect because
            // onItemClick reads the field when the click happens.
            this.mDirtyFlags |= 131072;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setViewModel(@Nullable AnswerItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x40000 is part of every field read mask in executeBindings, so a new view model
            // re-reads and re-registers all seventeen fields.
            this.mDirtyFlags |= 262144;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x80000 lies in every mask of executeBindings, so this
            // one bit forces every field to be re-read and every view to be rewritten, click
            // listeners included.
            this.mDirtyFlags = 524288;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 11 is the actions variable and id 23 the view model; any other id returns false.
        switch (variableId) {
            case 11:
                setActions((CardActionListener) variable);
                return true;
            case 23:
                setViewModel((AnswerItemViewModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int index, View item) {
        // The presenter and view model are read at click time, not at bind time. With no presenter
        // the click is dropped, while a null view model is still passed through to the presenter.
        switch (index) {
            case 1:
                CardActionListener presenter2 = this.presenter;
                AnswerItemViewModel answerItemViewModel = this.viewModel;
                boolean hasPresenter = presenter2 != null;
                if (hasPresenter) {
                    presenter2.onCardClicked(item, answerItemViewModel);
                    return;
                }
                return;
            case 2:
                CardActionListener presenter3 = this.presenter;
                AnswerItemViewModel answerItemViewModel2 = this.viewModel;
                boolean hasPresenter2 = presenter3 != null;
                if (hasPresenter2) {
                    presenter3.onCardFocused(item, answerItemViewModel2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration order in executeBindings rather than the handler
        // names. For example, 0 is getRightAnswerHtml, 1 getExplanationVisible, 2 getShowResults,
        // 9 getUserAnswered and 16 getExplanationHidden. Each handler maps id n to bit 1 << n.
        switch (localFieldId) {
            case 0:
                return onPrimaryTextChanged((ObservableField) object, fieldId);
            case 1:
                return onCheckedChanged((ObservableBoolean) object, fieldId);
            case 2:
                return onEnabledChanged((ObservableBoolean) object, fieldId);
            case 3:
                return onTitleChanged((ObservableField) object, fieldId);
            case 4:
                return onPrimaryColorChanged((ObservableInt) object, fieldId);
            case 5:
                return onTitleColorChanged((ObservableInt) object, fieldId);
            case 6:
                return onSecondaryTextChanged((ObservableField) object, fieldId);
            case 7:
                return onImageUrlChanged((ObservableField) object, fieldId);
            case 8:
                return onCardColorChanged((ObservableInt) object, fieldId);
            case 9:
                return onVisibleFlagChanged((ObservableBoolean) object, fieldId);
            case 10:
                return onSecondaryImageChanged((ObservableField) object, fieldId);
            case 11:
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 12:
                return onBackgroundColorChanged((ObservableInt) object, fieldId);
            case 13:
                return onSecondaryColorChanged((ObservableInt) object, fieldId);
            case 14:
                return onIconTintChanged((ObservableInt) object, fieldId);
            case 15:
                return onForegroundChanged((ObservableField) object, fieldId);
            case 16:
                return onClickableChanged((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPrimaryTextChanged(ObservableField<String> localFieldId, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false and leaves the flags
        // alone, and the handlers below behave the same way.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onCheckedChanged(ObservableBoolean localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onEnabledChanged(ObservableBoolean localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onTitleChanged(ObservableField<String> localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onPrimaryColorChanged(ObservableInt localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onTitleColorChanged(ObservableInt localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onSecondaryTextChanged(ObservableField<String> localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onImageUrlChanged(ObservableField<String> localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x80 also triggers the secondary-color read, because the first image's URL
            // binding passes that color along.
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onCardColorChanged(ObservableInt localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    private boolean onVisibleFlagChanged(ObservableBoolean localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    private boolean onSecondaryImageChanged(ObservableField<String> localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    private boolean onTextColorChanged(ObservableInt localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    private boolean onBackgroundColorChanged(ObservableInt localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    private boolean onSecondaryColorChanged(ObservableInt localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x2000 re-reads both image URLs and reloads both images, because each
            // setImageUrl call takes this color.
            this.mDirtyFlags |= 8192;
        }
        return true;
    }

    private boolean onIconTintChanged(ObservableInt localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        return true;
    }

    private boolean onForegroundChanged(ObservableField<Drawable> localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Local id 15 is registered on getBackground, a Drawable field that is applied as the
            // content layout's foreground.
            this.mDirtyFlags |= 32768;
        }
        return true;
    }

    private boolean onClickableChanged(ObservableBoolean localFieldId, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 65536;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copied and cleared under the lock, so a change made during this pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once, so that every field in this pass comes from the same view model.
        AnswerItemViewModel viewModel2 = this.viewModel;
        int primaryColor;
        String secondaryText;
        boolean visibleFlag;
        int visibleFlagVisibility;
        boolean isVisible;
        int iconTint;
        int clickableVisibility;
        Drawable foreground;
        int checkedVisibility;
        int textColor;
        int backgroundColor;
        int secondaryColor;
        boolean notEnabled;
        String title;
        String imageUrl;
        String secondaryImageUrl;
        int titleColor;
        String primaryText;
        int cardColor;
        // 0xdffff covers bits 0 to 16, the view-model bit and the full-rebind bit, but not the
        // actions bit 0x20000. With flags 0x20000 alone the else branch fills in defaults and
        // every write block below is skipped.
        if ((0xdffffL & dirtyFlags) != 0L) {
            // Each read mask is the field's own bit plus 0xc0000 (view model and full rebind). A
            // field is therefore re-read when it changed or when the whole model may have; for
            // example, flags 0x1 match 0xc0001.
            if ((dirtyFlags & 0xc0001L) != 0L) {
                ObservableField<String> primaryTextField = viewModel2 != null ? viewModel2.getRightAnswerHtml() : null;
                // Points local id 0 at the current field. When the view model is null, the null
                // passed here drops the old registration.
                updateRegistration(0, primaryTextField);
                primaryText = primaryTextField != null ? primaryTextField.get() : null;
            } else {
                primaryText = null;
            }
            if ((dirtyFlags & 0xc0002L) != 0L) {
                ObservableBoolean checkedField = viewModel2 != null ? viewModel2.getExplanationVisible() : null;
                updateRegistration(1, checkedField);
                boolean checked = false;
                if (checkedField != null) {
                    checked = checkedField.get();
                }
                // The explanation-visible value is negated before goneIf, and a null field counts
                // as false.
                checkedVisibility = Visibility.goneIf(!checked);
            } else {
                checkedVisibility = 0;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                ObservableBoolean enabledField = viewModel2 != null ? viewModel2.getShowResults() : null;
                updateRegistration(2, enabledField);
                boolean enabled = false;
                if (enabledField != null) {
                    enabled = enabledField.get();
                }
                // Show-results is inverted here and later passed to setSelected on the content
                // layout.
                notEnabled = !enabled;
            } else {
                notEnabled = false;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                ObservableField<String> titleField = viewModel2 != null ? viewModel2.getLabel() : null;
                updateRegistration(3, titleField);
                title = titleField != null ? titleField.get() : null;
            } else {
                title = null;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                ObservableInt primaryColorField = viewModel2 != null ? viewModel2.getPrimaryColor() : null;
                updateRegistration(4, primaryColorField);
                primaryColor = primaryColorField != null ? primaryColorField.get() : 0;
            } else {
                primaryColor = 0;
            }
            if ((dirtyFlags & 0xc0020L) != 0L) {
                ObservableInt titleColorField = viewModel2 != null ? viewModel2.getPrimaryTextColor() : null;
                updateRegistration(5, titleColorField);
                titleColor = titleColorField != null ? titleColorField.get() : 0;
            } else {
                titleColor = 0;
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                ObservableField<String> secondaryTextField = viewModel2 != null ? viewModel2.getExplanation() : null;
                updateRegistration(6, secondaryTextField);
                secondaryText = secondaryTextField != null ? secondaryTextField.get() : null;
            } else {
                secondaryText = null;
            }
            // 0xc2080 adds the secondary color bit 0x2000. The first image's setImageUrl also
            // takes that color, so a color change re-reads the URL and reloads the image.
            if ((dirtyFlags & 0xc2080L) != 0L) {
                ObservableField<String> imageUrlField = viewModel2 != null ? viewModel2.getImageUrl() : null;
                updateRegistration(7, imageUrlField);
                imageUrl = imageUrlField != null ? imageUrlField.get() : null;
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 0xc0100L) != 0L) {
                ObservableInt cardColorField = viewModel2 != null ? viewModel2.getTintColor() : null;
                updateRegistration(8, cardColorField);
                cardColor = cardColorField != null ? cardColorField.get() : 0;
            } else {
                cardColor = 0;
            }
            if ((dirtyFlags & 0xc0200L) != 0L) {
                ObservableBoolean visibleFlagField = viewModel2 != null ? viewModel2.getUserAnswered() : null;
                updateRegistration(9, visibleFlagField);
                if (visibleFlagField != null) {
                    visibleFlag = visibleFlagField.get();
                } else {
                    visibleFlag = false;
                }
                // Unlike the other boolean fields, this value is passed to goneIf without
                // negation. isVisible always equals visibleFlag, so both answer cards later
                // receive the same activated value.
                visibleFlagVisibility = Visibility.goneIf(visibleFlag);
                isVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(visibleFlag));
            } else {
                visibleFlag = false;
                visibleFlagVisibility = 0;
                isVisible = false;
            }
            // 0xc2400 likewise adds the color bit, for the second image's URL binding.
            if ((dirtyFlags & 0xc2400L) != 0L) {
                ObservableField<String> secondaryImageField = viewModel2 != null ? viewModel2.getSecondaryImageUrl() : null;
                updateRegistration(10, secondaryImageField);
                secondaryImageUrl = secondaryImageField != null ? secondaryImageField.get() : null;
            } else {
                secondaryImageUrl = null;
            }
            if ((dirtyFlags & 0xc0800L) != 0L) {
                ObservableInt textColorField = viewModel2 != null ? viewModel2.getTextColor() : null;
                updateRegistration(11, textColorField);
                textColor = textColorField != null ? textColorField.get() : 0;
            } else {
                textColor = 0;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                ObservableInt backgroundColorField = viewModel2 != null ? viewModel2.getAccentColor() : null;
                updateRegistration(12, backgroundColorField);
                backgroundColor = backgroundColorField != null ? backgroundColorField.get() : 0;
            } else {
                backgroundColor = 0;
            }
            // 0xc2480 covers the color's own bit and both URL bits. Every write block using the
            // color (0xc2000, 0xc2080, 0xc2400) falls inside it, so the color is never applied
            // unread. For example, flags 0x80 read the URL and the color, reload the first image,
            // and skip the color-only block.
            if ((dirtyFlags & 0xc2480L) != 0L) {
                ObservableInt secondaryColorField = viewModel2 != null ? viewModel2.getSecondaryTextColor() : null;
                updateRegistration(13, secondaryColorField);
                secondaryColor = secondaryColorField != null ? secondaryColorField.get() : 0;
            } else {
                secondaryColor = 0;
            }
            if ((dirtyFlags & 0xc4000L) != 0L) {
                ObservableInt iconTintField = viewModel2 != null ? viewModel2.getTitleTextColor() : null;
                updateRegistration(14, iconTintField);
                iconTint = iconTintField != null ? iconTintField.get() : 0;
            } else {
                iconTint = 0;
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                ObservableField<Drawable> foregroundField = viewModel2 != null ? viewModel2.getBackground() : null;
                updateRegistration(15, foregroundField);
                foreground = foregroundField != null ? foregroundField.get() : null;
            } else {
                foreground = null;
            }
            if ((dirtyFlags & 0xd0000L) != 0L) {
                ObservableBoolean clickableField = viewModel2 != null ? viewModel2.getExplanationHidden() : null;
                updateRegistration(16, clickableField);
                boolean clickable = false;
                if (clickableField != null) {
                    clickable = clickableField.get();
                }
                // The explanation-hidden value is negated before goneIf, and the result applies
                // only to the first small image.
                clickableVisibility = Visibility.goneIf(!clickable);
            } else {
                clickableVisibility = 0;
            }
        } else {
            // Reached only when no field, view-model or full-rebind bit is set. These defaults are
            // never written, because every write block below tests a mask inside 0xdffff.
            backgroundColor = 0;
            textColor = 0;
            primaryText = null;
            secondaryImageUrl = null;
            titleColor = 0;
            secondaryText = null;
            title = null;
            imageUrl = null;
            visibleFlag = false;
            visibleFlagVisibility = 0;
            secondaryColor = 0;
            primaryColor = 0;
            isVisible = false;
            notEnabled = false;
            checkedVisibility = 0;
            clickableVisibility = 0;
            cardColor = 0;
            iconTint = 0;
            foreground = null;
        }
        // Each write block tests a mask contained in the read masks of the values it uses, so
        // default values from skipped reads never reach a view.
        if ((dirtyFlags & 0xc2000L) != 0L) {
            ViewBindingAdapter.setBackground(this.firstAnswerImage, Converters.convertColorToDrawable(secondaryColor));
            this.firstAnswerText.setTextColor(secondaryColor);
            // The fourth image's tint list is set only when getBuildSdkInt reports 21 or higher;
            // otherwise it is left untouched.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mFourthImage.setImageTintList(Converters.convertColorToColorStateList(secondaryColor));
            }
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.firstAnswerImage.setContentDescription(title);
            }
            TextViewBindings.setHtmlText(this.firstAnswerText, title);
        }
        if ((dirtyFlags & 0xc2080L) != 0L) {
            ImageView imageView = this.firstAnswerImage;
            // The ratio string and width integer come from resources on each call, and the
            // secondary color is passed along with the URL.
            ImageBindings.setImageUrl(imageView, imageUrl, imageView.getResources().getString(R.string.image_ratio_1_1), secondaryColor, this.firstAnswerImage.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            ViewBindingAdapter.setBackground(this.firstAnswerText, Converters.convertColorToDrawable(backgroundColor));
            this.firstAnswerCard.setCardBackgroundColor(backgroundColor);
        }
        // Only a full rebind attaches the listeners and activates the content layout. A new view
        // model does not reattach them, so the listeners set in the first pass stay in place.
        if ((0x80000L & dirtyFlags) != 0L) {
            this.secondAnswerCard.setOnClickListener(this.mOpenClickListener);
            this.firstAnswerCard.setOnClickListener(this.mSelectClickListener);
            ViewAdapters.setActivated(this.mContentLayout, true);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            this.secondAnswerCard.setCardBackgroundColor(primaryColor);
            ViewBindingAdapter.setBackground(this.secondAnswerText, Converters.convertColorToDrawable(primaryColor));
        }
        if ((dirtyFlags & 0xc0200L) != 0L) {
            // Both cards get the same activated value, and the third and fourth images share one
            // visibility derived from getUserAnswered.
            ViewAdapters.setActivated(this.secondAnswerCard, isVisible);
            ViewAdapters.setActivated(this.firstAnswerCard, visibleFlag);
            this.mThirdImage.setVisibility(visibleFlagVisibility);
            this.mFourthImage.setVisibility(visibleFlagVisibility);
        }
        if ((0xc0800L & dirtyFlags) != 0L) {
            this.infoText.setTextColor(textColor);
        }
        if ((0xc0040L & dirtyFlags) != 0L) {
            TextViewBindings.setHtmlText(this.infoText, secondaryText);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            ViewBindingAdapter.setBackground(this.secondAnswerImage, Converters.convertColorToDrawable(titleColor));
            this.secondAnswerText.setTextColor(titleColor);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.secondAnswerImage.setContentDescription(primaryText);
            }
            TextViewBindings.setHtmlText(this.secondAnswerText, primaryText);
        }
        if ((0xc2400L & dirtyFlags) != 0L) {
            ImageView imageView2 = this.secondAnswerImage;
            ImageBindings.setImageUrl(imageView2, secondaryImageUrl, imageView2.getResources().getString(R.string.image_ratio_1_1), secondaryColor, this.secondAnswerImage.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }
        if ((0xc0100L & dirtyFlags) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mFirstImage.setBackgroundTintList(Converters.convertColorToColorStateList(cardColor));
                this.mSecondImage.setBackgroundTintList(Converters.convertColorToColorStateList(cardColor));
            }
            // The third and fourth images are tinted through BackgroundTintBindings without an SDK
            // check. The first two use setBackgroundTintList only on 21 or higher.
            BackgroundTintBindings.setBackgroundTint(this.mThirdImage, cardColor);
            BackgroundTintBindings.setBackgroundTint(this.mFourthImage, cardColor);
        }
        // The icon tint reaches only the first three small images. The fourth is tinted with the
        // secondary color in the secondary-color block above.
        if ((0xc4000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.mFirstImage.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            this.mSecondImage.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            this.mThirdImage.setImageTintList(Converters.convertColorToColorStateList(iconTint));
        }
        if ((0xd0000L & dirtyFlags) != 0L) {
            this.mFirstImage.setVisibility(clickableVisibility);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            this.mSecondImage.setVisibility(checkedVisibility);
        }
        // The foreground is set only when the build SDK reports 23 or higher; otherwise the
        // drawable is read but not applied.
        if ((0xc8000L & dirtyFlags) != 0L && ViewDataBinding.getBuildSdkInt() >= 23) {
            this.mContentLayout.setForeground(foreground);
        }
        // The content layout is selected exactly when show-results is false, including when the
        // field or view model is null.
        if ((dirtyFlags & 0xc0004L) != 0L) {
            ViewAdapters.setSelected(this.mContentLayout, notEnabled);
        }
    }
}
