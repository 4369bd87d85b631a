/*
 * Keeps a two-sided result card in step with an AnswerItemViewModel and sends its clicks to a
 * CardActionListener. Each of the view model's nine observable fields takes a registration slot; a
 * change on one reaches onFieldChange and sets its bit. setViewModel, setListener and
 * invalidateAll set their own bits and schedule a rebind. executeBindings takes the mask, then
 * rereads and re-registers only the fields it covers and writes only the views those fields drive;
 * it attaches the click listeners only on a full rebind. Clicks come back through onItemClick,
 * which reads the listener and view model current at that moment.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.presenters.CardActionListener;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * Binds an image choice result to an AnswerItemViewModel: the front card shows the image, the
 * answer label, its percentage and the check icon of the user's answer; the back card shows the
 * right answer and the explanation. A click on the front card calls onCardClicked, on the back
 * card onCardFocused. Field n sets bit 1<<n; 0x200 is the item, 0x400 the listener and 0x800 a
 * full rebind.
 */
public class ItemChoiceImageResultBinding extends QuestionnaireDetailCardBinding implements ClickListener.ClickCallback {

    /**
     * Null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings collects no views by id beyond the tagged ones.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Built with source id 2 and set on answerCard; mCallback1, built with 1, goes on card. Both
     * are created once and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemChoiceImageResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the nine tagged views, indices 0 to 8, for the private constructor; index 0 is
        // the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemChoiceImageResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight views after the root go to the parent class in the order its constructor
        // expects, which is not index order.
        super(bindingComponent, root, 10
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag of each view once mapBindings has found it.
        this.titleText.setTag(null);
        this.card.setTag(null);
        this.answerCard.setTag(null);
        this.subtitleText.setTag(null);
        this.detailText.setTag(null);
        this.checkIcon.setTag(null);
        this.explanationText.setTag(null);
        this.image.setTag(null);
        // Tags the root with this binding.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Created before invalidateAll, so the first pass has both callbacks ready to attach.
        mCallback2 = new ClickListener(this, 2);
        // Replaces the all-ones initial mask with 0x800 and schedules the first pass, the only
        // kind that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x800 lies in every mask, so every value is reread and
                // every view rewritten.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * A lone 0x400 from setListener still counts as pending, even though the next pass writes no
     * view for it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 selects the view model and 11 the listener; any other id returns false and changes
        // nothing.
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.AnswerItemViewModel) variable);
        }
        else if (11 == variableId) {
            setListener((ca.alrebex.app.android.presenters.CardActionListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.AnswerItemViewModel ViewModel) {
        // Stored before its bit is set, so the scheduled pass reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 lies in every field mask, 0xa01 to 0xb00, so a new or null model rereads and
            // rewrites all nine values; a null model leaves colors 0, strings and icon null, and
            // answered false.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable 23 changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    public void setListener(@Nullable ca.alrebex.app.android.presenters.CardActionListener Listener) {
        // onItemClick reads this on each click, so a new listener takes effect without a rebind.
        this.mListener = Listener;
        synchronized(this) {
            // 0x400 is outside every mask in executeBindings, including the outer 0xbff check, so
            // this bit alone leads to a pass that writes no view.
            mDirtyFlags |= 0x400L;
        }
        // Tells observers that variable 11 changed.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n matches updateRegistration(n, ...) in executeBindings and sets bit 1<<n; for
        // example, slot 5 (user answered) sets 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPercentageText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 5 :
                return onChangeViewModelUserAnswered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelRightAnswerHtml((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelExplanation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelPrimaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryColor(androidx.databinding.ObservableInt ViewModelPrimaryColor, int fieldId) {
        // Only a whole-object change (BR._all), which the androidx observables send when set,
        // marks the bit; other ids return false and schedule nothing.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPercentageText(androidx.databinding.ObservableField<java.lang.String> ViewModelPercentageText, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelSelectedIcon, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 drives only the check icon's visibility; the icon's drawable has its own bit, 0x10.
     */
    private boolean onChangeViewModelUserAnswered(androidx.databinding.ObservableBoolean ViewModelUserAnswered, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightAnswerHtml(androidx.databinding.ObservableField<java.lang.String> ViewModelRightAnswerHtml, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExplanation(androidx.databinding.ObservableField<java.lang.String> ViewModelExplanation, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 changes the text color of the four text views and touches neither card nor the image.
     */
    private boolean onChangeViewModelPrimaryTextColor(androidx.databinding.ObservableInt ViewModelPrimaryTextColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during this pass sets a new bit and gets
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every field below comes from the same model during this pass.
        ca.alrebex.app.android.viewmodel.AnswerItemViewModel viewModel = this.mViewModel;
        // Defaults kept when the model or a field is null: colors 0, strings and icon null, not
        // answered.
        int viewModelPrimaryColorGet = 0;
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelLabelGet = null;
        java.lang.String viewModelPercentageTextGet = null;
        android.graphics.drawable.Drawable viewModelSelectedIconGet = null;
        boolean viewModelUserAnsweredGet = false;
        java.lang.String viewModelRightAnswerHtmlGet = null;
        java.lang.String viewModelExplanationGet = null;
        int viewModelPrimaryTextColorGet = 0;

        // 0xbff is every bit except the listener's 0x400; for example, setListener alone gives
        // 0x400 & 0xbff = 0, so nothing is read.
        if ((dirtyFlags & 0xbffL) != 0) {
            // The primary color is also read on a URL change (0x2) because the image call below
            // takes it.
            if ((dirtyFlags & 0xa03L) != 0) {
                androidx.databinding.ObservableInt viewModelPrimaryColor = null;
                if (viewModel != null) {
                    // read viewModel.getPrimaryColor()
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }
                updateRegistration(0, viewModelPrimaryColor);
                if (viewModelPrimaryColor != null) {
                    viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                }
            }
            // Same mask as the color block, so a color change also rereads the URL for the image
            // call.
            if ((dirtyFlags & 0xa03L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
                if (viewModel != null) {
                    // read viewModel.getImageUrl()
                    viewModelImageUrl = viewModel.getImageUrl();
                }
                updateRegistration(1, viewModelImageUrl);
                if (viewModelImageUrl != null) {
                    viewModelImageUrlGet = viewModelImageUrl.get();
                }
            }
            // From here on each block uses 0xa00 (model or full rebind) plus its own bit, for
            // example 0xa04 for the label.
            if ((dirtyFlags & 0xa04L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.getLabel()
                    viewModelLabel = viewModel.getLabel();
                }
                updateRegistration(2, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPercentageText = null;
                if (viewModel != null) {
                    // read viewModel.getPercentageText()
                    viewModelPercentageText = viewModel.getPercentageText();
                }
                updateRegistration(3, viewModelPercentageText);
                if (viewModelPercentageText != null) {
                    viewModelPercentageTextGet = viewModelPercentageText.get();
                }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelSelectedIcon = null;
                if (viewModel != null) {
                    // read viewModel.getSelectedIcon()
                    viewModelSelectedIcon = viewModel.getSelectedIcon();
                }
                updateRegistration(4, viewModelSelectedIcon);
                if (viewModelSelectedIcon != null) {
                    viewModelSelectedIconGet = viewModelSelectedIcon.get();
                }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                androidx.databinding.ObservableBoolean viewModelUserAnswered = null;
                if (viewModel != null) {
                    // read viewModel.getUserAnswered()
                    viewModelUserAnswered = viewModel.getUserAnswered();
                }
                // Re-points slot 5 at the current model's field; with a null model the slot is
                // released, and the old field no longer triggers rebinds.
                updateRegistration(5, viewModelUserAnswered);
                if (viewModelUserAnswered != null) {
                    viewModelUserAnsweredGet = viewModelUserAnswered.get();
                }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRightAnswerHtml = null;
                if (viewModel != null) {
                    // read viewModel.getRightAnswerHtml()
                    viewModelRightAnswerHtml = viewModel.getRightAnswerHtml();
                }
                updateRegistration(6, viewModelRightAnswerHtml);
                if (viewModelRightAnswerHtml != null) {
                    viewModelRightAnswerHtmlGet = viewModelRightAnswerHtml.get();
                }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelExplanation = null;
                if (viewModel != null) {
                    // read viewModel.getExplanation()
                    viewModelExplanation = viewModel.getExplanation();
                }
                updateRegistration(7, viewModelExplanation);
                if (viewModelExplanation != null) {
                    viewModelExplanationGet = viewModelExplanation.get();
                }
            }
            // 0xb00 = 0x800 | 0x200 | 0x100, which leaves the text color as the only field bit
            // here.
            if ((dirtyFlags & 0xb00L) != 0) {
                androidx.databinding.ObservableInt viewModelPrimaryTextColor = null;
                if (viewModel != null) {
                    // read viewModel.getPrimaryTextColor()
                    viewModelPrimaryTextColor = viewModel.getPrimaryTextColor();
                }
                updateRegistration(8, viewModelPrimaryTextColor);
                if (viewModelPrimaryTextColor != null) {
                    viewModelPrimaryTextColorGet = viewModelPrimaryTextColor.get();
                }
            }
        }
        // Both cards take the same primary color; a URL-only change (0x2) does not repaint them,
        // because 0xa01 excludes that bit.
        if ((dirtyFlags & 0xa01L) != 0) {
            this.card.setCardBackgroundColor(viewModelPrimaryColorGet);
            this.answerCard.setCardBackgroundColor(viewModelPrimaryColorGet);
        }
        if ((dirtyFlags & 0xa03L) != 0) {
            // Redraws the image when the URL or the primary color changes, and also passes the
            // ratio string, the corner radius and the default width from resources.
            ImageBindings.setRoundedCornersImageUrl(this.image, viewModelImageUrlGet, this.image.getResources().getString(R.string.image_ratio_1_1), this.image.getResources().getDimension(R.dimen.stat_result_corner_radius), 0, null, viewModelPrimaryColorGet, this.image.getResources().getInteger(R.integer.default_answerchoice_image_width));
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            // The label goes in as HTML, while the percentage below goes in as plain text through
            // the androidx adapter.
            TextViewBindings.setHtmlText(this.titleText, viewModelLabelGet);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelPercentageTextGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // Drawable and visibility have separate bits, so a change in answered state only
            // toggles visibility and keeps the current drawable.
            this.checkIcon.setImageDrawable(viewModelSelectedIconGet);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // Visibility.visibleIf turns the answered flag into the icon's visibility value.
            this.checkIcon.setVisibility(Visibility.visibleIf(viewModelUserAnsweredGet));
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            TextViewBindings.setHtmlText(this.detailText, viewModelRightAnswerHtmlGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // Text and visibility both come from the same explanation value, so they always change
            // in the same pass.
            TextViewBindings.setHtmlText(this.explanationText, viewModelExplanationGet);
            // Visibility.textVisibility derives the view's visibility from the explanation text.
            this.explanationText.setVisibility(Visibility.textVisibility(viewModelExplanationGet));
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            // All four text views share the primary text color.
            this.titleText.setTextColor(viewModelPrimaryTextColorGet);
            this.subtitleText.setTextColor(viewModelPrimaryTextColorGet);
            this.detailText.setTextColor(viewModelPrimaryTextColorGet);
            this.explanationText.setTextColor(viewModelPrimaryTextColorGet);
        }
        // Only the full-rebind bit attaches the click listeners; a new model or listener does not
        // reattach them, because the callbacks read both at click time.
        if ((dirtyFlags & 0x800L) != 0) {
            // mCallback1 reports source id 1, which onItemClick handles with onCardClicked.
            this.card.setOnClickListener(mCallback1);
            this.answerCard.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Source id 1 comes from mCallback1 on card, and 2 from mCallback2 on answerCard.
        if (sourceId == 1) {
            // Listener and model are read at click time, so a click uses the latest values without
            // waiting for a rebind; a null model is still passed on.
            CardActionListener listener = this.mListener;
            AnswerItemViewModel viewModel = this.mViewModel;
            // With no listener the click is dropped.
            if (listener != null) {
                listener.onCardClicked(callbackArg_0, viewModel);
            }
        }
        else if (sourceId == 2) {
            CardActionListener listener = this.mListener;
            AnswerItemViewModel viewModel = this.mViewModel;
            if (listener != null) {
                // Same as the branch above but calls onCardFocused; with no listener the click is
                // dropped.
                listener.onCardFocused(callbackArg_0, viewModel);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getPrimaryColor()
        flag 1 (0x2L): viewModel.getImageUrl()
        flag 2 (0x4L): viewModel.getLabel()
        flag 3 (0x8L): viewModel.getPercentageText()
        flag 4 (0x10L): viewModel.getSelectedIcon()
        flag 5 (0x20L): viewModel.getUserAnswered()
        flag 6 (0x40L): viewModel.getRightAnswerHtml()
        flag 7 (0x80L): viewModel.getExplanation()
        flag 8 (0x100L): viewModel.getPrimaryTextColor()
        flag 9 (0x200L): mViewModel
        flag 10 (0x400L): mListener
        flag 11 (0x800L): null
    flag mapping end*/
}
