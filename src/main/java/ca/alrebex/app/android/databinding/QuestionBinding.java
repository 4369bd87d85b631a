/*
 * Binds a nine-view question layout to a QuestionViewModel and a QuestionResultListener. It keeps
 * the background, text colors, label text, a seek bar sized to the number of answer choices and a
 * text switcher showing the selected label in step with observable values. Setters and change
 * callbacks only OR bits into a shared dirty mask under the object's lock and ask for a rebind.
 * executeBindings later takes and clears the mask, re-reads and re-registers each observable whose
 * bit, the view-model bit or the full-rebind bit is set, and pushes the results to the views. An
 * included submit-button binding gets the same handler, view model and lifecycle owner and is
 * executed at the end of every pass.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

/**
 * seekBar, valueSwitcher, label, includedBar, mHandler and mViewModel are not declared here, so
 * they come from TernarySelectorBinding; this class fills them through the super constructor.
 */
public class QuestionBinding extends TernarySelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the nine slots that mapBindings fills; the include is declared inside slot 0,
        // the root, and its binding lands in slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"inc_question_submit_btn"},
            new int[] {7},
            new int[] {R.layout.inc_question_submit_btn});
        sViewsWithIds = new android.util.SparseIntArray();
        // textContainer is located by id and takes slot 8, which becomes the LinearLayout handed
        // to the super constructor.
        sViewsWithIds.put(R.id.textContainer, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slots 3 and 4; only their text color is bound, from the view model's text color.
     */
    @NonNull
    private final AppCompatTextView primaryText;
    @NonNull
    private final AppCompatTextView secondaryText;
    @NonNull
    private final LinearLayout seekbarContainer;

    public QuestionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns one object per slot, 0 to 8, which the
        // private constructor casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the count of local observable ids, 0 through 11, used by updateRegistration and
        // onFieldChange; slots 7, 5, 8, 2 and 1 become the included bar, seek bar, text container,
        // value switcher and label.
        super(bindingComponent, root, 12
            , (ca.alrebex.app.android.databinding.FabBinding3) bindings[7]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextSwitcher) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Links the included button binding to this one as its containing binding.
        setContainedBinding(this.includedBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view has its layout tag cleared once it has been located through mapBindings.
        this.mboundView0.setTag(null);
        this.primaryText = (AppCompatTextView) bindings[3];
        this.primaryText.setTag(null);
        this.secondaryText = (AppCompatTextView) bindings[4];
        this.secondaryText.setTag(null);
        this.seekbarContainer = (LinearLayout) bindings[6];
        this.seekbarContainer.setTag(null);
        this.seekBar.setTag(null);
        this.valueSwitcher.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with only 0x2000, so the first executeBindings pass
        // runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x2000 appears in every mask tested in
                // executeBindings, so earlier bits add nothing.
                mDirtyFlags = 0x2000L;
        }
        // The included binding is marked too, so both refresh fully on the next pass.
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first; the included binding is asked only when
            // this one has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 selects the actions listener and id 23 the view model; any other id returns false
        // so the caller knows this layout has no such variable.
        if (11 == variableId) {
            setActions((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActions(@Nullable QuestionResultListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 12 is in only the 0x3000 mask, so a new handler re-runs just the handler block,
            // not the view-model reads.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable QuestionViewModel ViewModel) {
        // Moves the change listener to the new view model under local id 11, so its own property
        // changes come back through onFieldChange case 11.
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 11 (0x800) is part of every view-model-dependent mask, so a new view model
            // re-reads all its observables; progress is not reset, since that block needs 0x2000.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case id matches the id passed to updateRegistration in executeBindings; id 2
        // belongs to the included binding and id 11 to the view model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeIncluded((ca.alrebex.app.android.databinding.FabBinding3) object, fieldId);
            case 3 :
                return onChangeViewModelThumbTint((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSecondaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelProgressBackgroundTint((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelReponses((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelControlDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelValueColor((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelValueAnimation((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(ca.alrebex.app.android.databinding.FabBinding3 Included, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the binding dirty; any other property id
        // returns false and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 6 holds the secondary alpha color, which tints the seek bar's progress background.
     */
    private boolean onChangeViewModelProgressBackgroundTint(androidx.databinding.ObservableInt ViewModelProgressBackgroundTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelThumbTint(androidx.databinding.ObservableInt ViewModelThumbTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 7 holds the choice list; bit 0x80 recomputes widths, ticks and the seek bar
     * maximum.
     */
    private boolean onChangeViewModelReponses(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel> ViewModelReponses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 5 holds the accessibility description, which becomes the label's content
     * description.
     */
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 holds the title, which is written to the label as HTML text.
     */
    private boolean onChangeViewModelSecondaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 0 is registered with the view model's primary color, so this bit refreshes the root
     * background.
     */
    private boolean onChangeViewModelSecondaryTextColor(androidx.databinding.ObservableInt ViewModelSecondaryTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 8 holds the selected label, which feeds the value switcher's text and content
     * description.
     */
    private boolean onChangeViewModelControlDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelControlDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 1 holds the text color that drives both text views and the seek bar thumb.
     */
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 10 holds the slide-in animation applied to the value switcher.
     */
    private boolean onChangeViewModelValueAnimation(androidx.databinding.ObservableInt ViewModelValueAnimation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 9 holds the text color applied to the label.
     */
    private boolean onChangeViewModelValueColor(androidx.databinding.ObservableInt ViewModelValueColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and is caught by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuestionResultListener handler = mHandler;
        QuestionViewModel viewModel = mViewModel;
        // These defaults are what reach the views when the view model or an observable is null,
        // such as color 0 and a choice count of 0.
        ObservableInt viewModelBackgroundColor = null;
        int viewModelBackgroundColorGet = 0;
        ObservableInt viewModelControlColor = null;
        int viewModelControlColorGet = 0;
        ObservableInt viewModelValueTextColor = null;
        int viewModelValueTextColorGet = 0;
        ObservableField<String> viewModelLabelText = null;
        String viewModelLabelTextGet = null;
        ObservableField<String> viewModelLabelDescription = null;
        String viewModelLabelDescriptionGet = null;
        ObservableInt viewModelProgressBackgroundTint = null;
        int viewModelProgressBackgroundTintGet = 0;
        ObservableArrayList<AnswerChoiceViewModel> viewModelReponses = null;
        int viewModelReponsesSize = 0;
        boolean viewModelReponsesSizeLessThanThree = false;
        float seekBarWidth = 0f;
        float seekbarContainerWidth = 0f;
        ObservableField<String> viewModelControlDescription = null;
        String viewModelControlDescriptionGet = null;
        ObservableInt viewModelTextColor = null;
        int viewModelTextColorGet = 0;
        ObservableInt viewModelValueAnimation = null;
        int viewModelValueAnimationGet = 0;

        // 0x2ffb is bits 0, 1, 3 to 11 and 13; a pass triggered only by the handler bit, 0x1000,
        // skips all view-model reads.
        if ((dirtyFlags & 0x2ffbL) != 0) {

                // Example: 0x2801 is bits 0, 11 and 13, so the primary color is re-read when it
                // changes, when the view model is replaced or on a full rebind.
                if ((dirtyFlags & 0x2801L) != 0) {
                        if (viewModel != null) {
                            viewModelBackgroundColor = viewModel.getPrimaryColor();
                        }
                        // Called even when the value is null, so a listener left on an object from
                        // a previous view model is moved or dropped.
                        updateRegistration(0, viewModelBackgroundColor);

                        if (viewModelBackgroundColor != null) {
                            viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                        }
                }
                // The same text color observable is registered under ids 1, 3 and 9; one change
                // fires all three listeners, setting 0x2, 0x8 and 0x200 so every target is
                // refreshed.
                if ((dirtyFlags & 0x2802L) != 0) {
                        if (viewModel != null) {
                            viewModelControlColor = viewModel.getTextColor();
                        }
                        updateRegistration(1, viewModelControlColor);

                        if (viewModelControlColor != null) {
                            viewModelControlColorGet = viewModelControlColor.get();
                        }
                }
                if ((dirtyFlags & 0x2808L) != 0) {
                        if (viewModel != null) {
                            viewModelValueTextColor = viewModel.getTextColor();
                        }
                        updateRegistration(3, viewModelValueTextColor);

                        if (viewModelValueTextColor != null) {
                            viewModelValueTextColorGet = viewModelValueTextColor.get();
                        }
                }
                if ((dirtyFlags & 0x2810L) != 0) {
                        if (viewModel != null) {
                            viewModelLabelText = viewModel.getTitle();
                        }
                        updateRegistration(4, viewModelLabelText);

                        if (viewModelLabelText != null) {
                            viewModelLabelTextGet = viewModelLabelText.get();
                        }
                }
                if ((dirtyFlags & 0x2820L) != 0) {
                        if (viewModel != null) {
                            viewModelLabelDescription = viewModel.getAccessibilityDesc();
                        }
                        updateRegistration(5, viewModelLabelDescription);

                        if (viewModelLabelDescription != null) {
                            viewModelLabelDescriptionGet = viewModelLabelDescription.get();
                        }
                }
                if ((dirtyFlags & 0x2840L) != 0) {
                        if (viewModel != null) {
                            viewModelProgressBackgroundTint = viewModel.getSecondaryAlphaColor();
                        }
                        updateRegistration(6, viewModelProgressBackgroundTint);

                        if (viewModelProgressBackgroundTint != null) {
                            viewModelProgressBackgroundTintGet = viewModelProgressBackgroundTint.get();
                        }
                }
                if ((dirtyFlags & 0x2880L) != 0) {
                        if (viewModel != null) {
                            viewModelReponses = viewModel.getChoices();
                        }
                        updateRegistration(7, viewModelReponses);

                        if (viewModelReponses != null) {
                            viewModelReponsesSize = viewModelReponses.size();
                        }

                        // fewer than three answers use the narrow slider
                        viewModelReponsesSizeLessThanThree = (viewModelReponsesSize) < (3);
                    // The local copy gets one pair of bits per branch, 0x8000 and 0x20000 for a
                    // short list, 0x4000 and 0x10000 otherwise; the instance mask is not touched.
                    if((dirtyFlags & 0x2880L) != 0) {
                        if(viewModelReponsesSizeLessThanThree) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        // Example: 2 choices gives true, so both seek bar and container take
                        // small_seekbar_width; 3 or more take full_seekbar_width, as pixel values
                        // from getDimension.
                        seekBarWidth = viewModelReponsesSizeLessThanThree ? seekBar.getResources().getDimension(R.dimen.small_seekbar_width) : seekBar.getResources().getDimension(R.dimen.full_seekbar_width);
                        seekbarContainerWidth = viewModelReponsesSizeLessThanThree ? seekbarContainer.getResources().getDimension(R.dimen.small_seekbar_width) : seekbarContainer.getResources().getDimension(R.dimen.full_seekbar_width);
                }
                if ((dirtyFlags & 0x2900L) != 0) {
                        if (viewModel != null) {
                            viewModelControlDescription = viewModel.getSelectedLabel();
                        }
                        updateRegistration(8, viewModelControlDescription);

                        if (viewModelControlDescription != null) {
                            viewModelControlDescriptionGet = viewModelControlDescription.get();
                        }
                }
                if ((dirtyFlags & 0x2a00L) != 0) {
                        if (viewModel != null) {
                            viewModelTextColor = viewModel.getTextColor();
                        }
                        updateRegistration(9, viewModelTextColor);

                        if (viewModelTextColor != null) {
                            viewModelTextColorGet = viewModelTextColor.get();
                        }
                }
                if ((dirtyFlags & 0x2c00L) != 0) {
                        if (viewModel != null) {
                            viewModelValueAnimation = viewModel.getSlideInAnim();
                        }
                        updateRegistration(10, viewModelValueAnimation);

                        if (viewModelValueAnimation != null) {
                            viewModelValueAnimationGet = viewModelValueAnimation.get();
                        }
                }
        }
        // 0x3000 is bits 12 and 13: the listener goes to both the included bar and the seek bar
        // when it is set or on a full rebind.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.includedBar.setHandler(handler);
            SliderBindings.setQuestionNavigator(this.seekBar, handler);
        }
        if ((dirtyFlags & 0x2800L) != 0) {
            // The included bar receives the view model here but is only executed at the end of
            // this method, after it has been given both values.
            this.includedBar.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // With no view model the color stays 0, so the root gets a ColorDrawable of color 0.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.primaryText.setTextColor(viewModelControlColorGet);
            this.secondaryText.setTextColor(viewModelControlColorGet);
            SliderBindings.setThumbTint(this.seekBar, viewModelControlColorGet);
        }
        if ((dirtyFlags & 0x2880L) != 0) {
            // The container width is set before the tick selectors, which receive the choice count
            // and view model.
            ViewBindings.setLayoutWidth(this.seekbarContainer, seekbarContainerWidth);
            SliderBindings.setTickSelectors(this.seekbarContainer, viewModelReponsesSize, viewModel);
            ViewBindings.setLayoutWidth(this.seekBar, seekBarWidth);
            // Example: 3 choices give a maximum of 2, so the thumb has positions 0, 1 and 2, one
            // per choice.
            this.seekBar.setMax(
                viewModelReponsesSize - 1);
        }
        if ((dirtyFlags & 0x2000L) != 0) {
            // Runs only on a full rebind; replacing the view model or its choices keeps the
            // current progress.
            SeekBarBindingAdapter.setProgress(this.seekBar, 0);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            SliderBindings.setProgressBackgroundTint(this.seekBar, viewModelProgressBackgroundTintGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            // View.setContentDescription exists from API level 4, so older platforms get only the
            // HTML text.
            if (getBuildSdkInt() >= 4) {
                this.valueSwitcher.setContentDescription(viewModelControlDescriptionGet);
            }
            TextSwitcherBindings.setHtmlText(this.valueSwitcher, viewModelControlDescriptionGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            TextSwitcherBindings.setInAnimation(this.valueSwitcher, viewModelValueAnimationGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            TextSwitcherBindings.setTextColor(this.valueSwitcher, viewModelValueTextColorGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            this.label.setTextColor(viewModelTextColorGet);
        }
        // The label description follows the same API level 4 check as the value switcher above.
        if ((dirtyFlags & 0x2820L) != 0 && getBuildSdkInt() >= 4) {
            this.label.setContentDescription(viewModelLabelDescriptionGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            TextViewBindings.setHtmlText(this.label, viewModelLabelTextGet);
        }
        // Runs the included binding's own pending work after it has received the handler and view
        // model in this pass.
        executeBindingsOn(includedBar);
    }
    // dirty flag: bits 0-10 observed fields and the included binding, 11 view model, 12 handler, 13 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
