/*
 * Binds an answer card layout to an AnswerItemViewModel: a card root, an icon and two text views
 * take their text, colors, image, foreground, description and selected state from eight
 * observables on the model. Each observable owns one bit of mDirtyFlags, bit 8 marks a new model
 * and bit 9 a full invalidation. Change callbacks and setViewModel only set bits and ask for a
 * rebind. executeBindings later takes and clears the bits in one locked step, re-reads and
 * re-registers only the observables whose group mask is hit, then writes values into the views
 * under the same masks. Until a model is set, every read falls back to null, false or 0.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.alrebex.app.android.R;

import com.syvetro.fx.mvvm.visibility.Visibility;

public class ItemAlignedCardStatBinding extends ImageTextBinding  {

    /**
     * Both tables are null, so mapBindings runs with no included layouts and no extra id lookups.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Card at bindings[0], the layout root; it is kept here because the superclass constructor
     * takes only the other three views.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemAlignedCardStatBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: index 0 is the card, 1 the icon, and 2 and 3 the two text
        // views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemAlignedCardStatBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Tags used to find the views are cleared once the views are held in fields.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass and replaces the all-ones initial value of mDirtyFlags with bit
        // 9 alone, which every group mask in executeBindings contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x200 still forces every group, since each mask below includes
                // it; it is also the only bit that re-applies setActivated on the card.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one from a callback that has not been flushed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding id of the viewModel variable
        if (23 == variableId) {
            // A value of another type throws ClassCastException here; ids other than 23 leave the
            // binding untouched and report false.
            setViewModel((ca.alrebex.app.android.viewmodel.AnswerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.AnswerItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is in every group mask, so the next pass re-reads all eight observables from
            // the new model and moves each listener slot to them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, and each case sets the bit of the
        // same index, e.g. slot 3 (image url) sets 0x8. Returning true is what makes the base
        // class request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelForeground((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when set; any other id is
        // ignored and returns false, so no rebind follows. The seven handlers below follow the
        // same rule for their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBackgroundColor(androidx.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForeground(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelForeground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under one lock, so a change arriving mid-pass sets fresh bits and
            // causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copy, so a concurrent setViewModel cannot switch models halfway through this pass.
        ca.alrebex.app.android.viewmodel.AnswerItemViewModel viewModel = this.viewModel;
        // Defaults used when the model or an observable is null: no text, false, color 0.
        java.lang.String viewModelAnswerGet = null;
        java.lang.String viewModelContentDescriptionGet = null;
        boolean viewModelSelectedGet = false;
        java.lang.String viewModelImageUrlGet = null;
        int viewModelTextColorGet = 0;
        int viewModelBackgroundColorGet = 0;
        java.lang.String viewModelLabelGet = null;
        android.graphics.drawable.Drawable viewModelForegroundGet = null;
        int viewModelAnswerVisibility = 0;
        int viewModelImageUrlVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentDescription = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableInt viewModelBackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelForeground = null;

        // 0x3ff covers all ten bits; any set bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 means the answer bit, the model bit or a full invalidation. The observable is
            // taken from getPercentageText and registered in slot 0.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.percentageText
                        viewModelAnswer = viewModel.getPercentageText();
                    }
                    // Called even with null, so slot 0 follows the current model and an observable
                    // from a replaced model stops triggering this card.
                    updateRegistration(0, viewModelAnswer);


                    if (viewModelAnswer != null) {
                        // read viewModel.answer.get()
                        viewModelAnswerGet = viewModelAnswer.get();
                    }


                    // read Visibility.goneIf(viewModel.answer.get() == null)
                    viewModelAnswerVisibility = Visibility.goneIf(viewModelAnswerGet == null);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accessibilityDescription
                        viewModelContentDescription = viewModel.getAccessibilityDescription();
                    }
                    updateRegistration(1, viewModelContentDescription);


                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.get()
                        viewModelContentDescriptionGet = viewModelContentDescription.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAnswered
                        viewModelSelected = viewModel.getUserAnswered();
                    }
                    updateRegistration(2, viewModelSelected);


                    if (viewModelSelected != null) {
                        // read viewModel.selected.get()
                        viewModelSelectedGet = viewModelSelected.get();
                    }
            }
            // Image url and text color are read together because the image call at the end uses
            // both; 0x328 is url 0x8 plus text color 0x20 plus 0x300.
            if ((dirtyFlags & 0x328L) != 0) {


                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateRegistration(3, viewModelImageUrl);
                updateRegistration(5, viewModelTextColor);


                if (viewModelImageUrl != null) {
                    // read viewModel.imageUrl.get()
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
                // Visibility depends only on the url. With dirty bits 0x20 alone, the image is
                // reloaded with the new color, but the icon visibility is neither recomputed here
                // nor written at the 0x308 check below.
                if ((dirtyFlags & 0x308L) != 0) {

                        // read Visibility.goneIf(viewModel.imageUrl.get() == null)
                        viewModelImageUrlVisibility = Visibility.goneIf(viewModelImageUrlGet == null);
                }
            }
            // Background color comes from getPrimaryColor in slot 4 and feeds both the icon tint
            // and the card background.
            if ((dirtyFlags & 0x310L) != 0) {


                if (viewModel != null) {
                    // read viewModel.primaryColor
                    viewModelBackgroundColor = viewModel.getPrimaryColor();
                }
                updateRegistration(4, viewModelBackgroundColor);


                if (viewModelBackgroundColor != null) {
                    // read viewModel.backgroundColor.get()
                    viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                }
            }
            if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
                updateRegistration(6, viewModelLabel);


                if (viewModelLabel != null) {
                    // read viewModel.label.get()
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            // Slot 7 holds the drawable from getBackground, which is later applied as the card's
            // foreground.
            if ((dirtyFlags & 0x380L) != 0) {


                if (viewModel != null) {
                    // read viewModel.background
                    viewModelForeground = viewModel.getBackground();
                }
                updateRegistration(7, viewModelForeground);


                if (viewModelForeground != null) {
                    // read viewModel.foreground.get()
                    viewModelForegroundGet = viewModelForeground.get();
                }
            }
        }
        // Writes use the same masks as the reads above. A local that was not re-read still holds
        // its default, so a write mask wider than its read mask would push null or 0 into a view.
        if ((dirtyFlags & 0x310L) != 0) {

            // setBackgroundTintList needs API 21; older devices only get the card color.
            if (getBuildSdkInt() >= 21) {
                this.icon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelBackgroundColorGet));
            }
            this.mboundView0.setCardBackgroundColor(viewModelBackgroundColorGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.icon.setVisibility(viewModelImageUrlVisibility);
        }
        if ((dirtyFlags & 0x328L) != 0) {

            // Reloads when the url, the text color or the model changes, with the text color
            // passed through to the image call.
            ImageBindings.setRoundedCornersImageUrl(this.icon, viewModelImageUrlGet, this.icon.getResources().getString(R.string.image_ratio_1_1), this.icon.getResources().getDimension(R.dimen.aligned_cards_stat_corner_radius), 0, null, viewModelTextColorGet, this.icon.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // A null answer hides the title through goneIf.
            ViewAdapters.setHtmlText(this.title, viewModelAnswerGet);
            this.title.setVisibility(viewModelAnswerVisibility);
        }
        // 0x320: one text color is shared by both text views.
        if ((dirtyFlags & 0x320L) != 0) {

            this.title.setTextColor(viewModelTextColorGet);
            this.subtitle.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView0.setForeground(viewModelForegroundGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The content description is written only behind an API 4 check.
            if (getBuildSdkInt() >= 4) {
                this.mboundView0.setContentDescription(viewModelContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // Only bit 9 reaches here, so the card is marked activated on each full invalidation
            // but not on a model swap.
            CardAdapters.setActivated(this.mboundView0, true);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Selected state follows getUserAnswered, and is false when there is no model.
            CardAdapters.setSelected(this.mboundView0, viewModelSelectedGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Subtitle shows the label; a null label or no model passes null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.answer
        flag 1 (0x2L): viewModel.contentDescription
        flag 2 (0x4L): viewModel.selected
        flag 3 (0x8L): viewModel.imageUrl
        flag 4 (0x10L): viewModel.backgroundColor
        flag 5 (0x20L): viewModel.textColor
        flag 6 (0x40L): viewModel.label
        flag 7 (0x80L): viewModel.foreground
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
