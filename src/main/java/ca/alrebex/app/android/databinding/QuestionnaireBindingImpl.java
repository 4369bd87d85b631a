/*
 * Keeps the questionnaire-completed screen in step with a QuestionnaireCompletedViewModel. Each
 * observable the view model exposes gets a numbered slot, and a change in that slot sets one bit
 * in mDirtyFlags; requestRebind then schedules executeBindings, which reads only the values whose
 * bits are set and pushes them into views. The included next-questionnaire binding is carried
 * along: invalidation, pending checks, lifecycle owner and execution are forwarded to it, and it
 * receives the same view model. The two buttons route clicks through onItemClick to view-model
 * navigation methods. mDirtyFlags is the state these paths share, guarded by synchronized(this).
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.state.LoadState;
import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.syvetro.fx.mvvm.visibility.Visibility;

public class QuestionnaireBindingImpl extends AppBarBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 15 slots mapBindings fills; slot 5, the LinearLayout, includes
        // merge_next_questionnaire, and that layout's binding lands in slot 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(5, 
            new String[] {"merge_next_questionnaire"},
            new int[] {14},
            new int[] {R.layout.merge_next_questionnaire});
        sViewsWithIds = null;
    }
    /**
     * Filled from slot 4, a ScrollView; its only bound property is the nextPrimaryColor
     * background.
     */
    @NonNull
    private final ScrollView mboundView1;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * mCallback2 goes on firstButton and mCallback1 on secondButton. Their numbers are the source
     * ids onItemClick switches on, so firstButton opens results and secondButton opens by type.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;

    public QuestionnaireBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 must match the size given to sIncludes and cover the highest slot read below, which
        // is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QuestionnaireBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed slots, 0 to 10, that onFieldChange dispatches on. Observing
        // another value needs a new slot here, a new case there and a dirty bit of its own. Slot 0
        // of bindings is the CoordinatorLayout root.
        super(bindingComponent, root, 11
            , (AppBarLayout) bindings[2]
            , (AppCompatTextView) bindings[11]
            , (CoordinatorLayout) bindings[0]
            , (NextQuestionnaireBinding) bindings[14]
            , (ConstraintLayout) bindings[1]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[12]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[10]
            , (Toolbar) bindings[3]
            );
        // mapBindings located each view through its binding tag, so the tags are cleared once the
        // views are captured, and setRootTag then ties the root to this binding.
        this.appBar.setTag(null);
        this.titleText.setTag(null);
        this.coordinator.setTag(null);
        // Marks nextQuestionnaire as contained by this binding; this class still drives it
        // explicitly in invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings.
        setContainedBinding(this.nextQuestionnaire);
        this.questionContainer.setTag(null);
        this.mboundView1 = (ScrollView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.resultContainer.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.hintText.setTag(null);
        this.counterText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Listeners are created once and attached only when the 0x800 bit is set. onItemClick
        // reads this.viewModel at click time, so swapping view models never requires reattaching
        // them.
        mCallback2 = new ClickListener(this, 2);
        mCallback1 = new ClickListener(this, 1);
        // Replaces the all-ones initial mask with 0x800. Every mask in executeBindings except the
        // in-pass 0x1000 check includes 0x800, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the full-rebind bit. setViewModel sets 0x400 instead, which leaves the
                // click listeners alone because only the listener check tests 0x800 by itself.
                mDirtyFlags = 0x800L;
        }
        // Invalidating the included binding too lets executeBindingsOn at the end of the next pass
        // rebind it completely.
        nextQuestionnaire.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either this binding or the included one counts.
        if (nextQuestionnaire.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only variable id this binding accepts; any other returns false and nothing
        // changes.
        if (23 == variableId) {
            setViewModel((QuestionnaireCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering the view model in slot 10 makes its whole-object change reach onViewModelChange,
     * which sets the same 0x400 bit set here. 0x400 is in every view-model mask, so a new view
     * model re-reads every observable and moves each slot's registration onto the new object's
     * fields. Example: passing null leaves every read at its default, so texts get null and colors
     * get 0.
     */
    public void setViewModel(@Nullable QuestionnaireCompletedViewModel ViewModel) {
        updateRegistration(10, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that variable 23 changed, then schedules the pass
        // that applies the new bits.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes under the same lifecycle as this one.
        nextQuestionnaire.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings and setViewModel; a
        // true result means a dirty bit was set. Handler names do not match the observables. Slot
        // 0 (onTitleChange) is communityText, slot 3 (onCounterChange) nextPrimaryColor, slot 5
        // (onDescriptionChange) userSegmentTitle, slot 8 (onSubtitleChange) segmentExplanation and
        // slot 9 (onHintChange) questionnaireId.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 1 :
                return onTextColorChange((ObservableInt) object, fieldId);
            case 2 :
                return onNextChanged((NextQuestionnaireBinding) object, fieldId);
            case 3 :
                return onCounterChange((ObservableInt) object, fieldId);
            case 4 :
                return onEnabledChange((ObservableBoolean) object, fieldId);
            case 5 :
                return onDescriptionChange((ObservableField<String>) object, fieldId);
            case 6 :
                return onStyleChange((ObservableInt) object, fieldId);
            case 7 :
                return onStateChange((ObservableField<LoadState>) object, fieldId);
            case 8 :
                return onSubtitleChange((ObservableField<String>) object, fieldId);
            case 9 :
                return onHintChange((ObservableField<String>) object, fieldId);
            case 10 :
                return onViewModelChange((QuestionnaireCompletedViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onNextChanged(NextQuestionnaireBinding Next, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the object as a whole, sets 0x400. Other property ids return
     * false, since the per-field observables report their own changes through their own slots.
     */
    private boolean onViewModelChange(QuestionnaireCompletedViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChange(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 is tested by both 0xd10 and 0xc10, so a change to minimumSampleReached recomputes the
     * four views that depend on it as well as counterText's visibility.
     */
    private boolean onEnabledChange(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChange(ObservableField<String> Hint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 only feeds the 0xc08 check, so a nextPrimaryColor change redraws just mboundView1's
     * background.
     */
    private boolean onCounterChange(ObservableInt Counter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onStyleChange(ObservableInt Style, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x100 is in 0xd10 as well as 0xd00, so new explanation text also recomputes counterText's
     * visibility, not only its text.
     */
    private boolean onSubtitleChange(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChange(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChange(ObservableField<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 feeds the 0xc80 check that shows or hides titleView and subtitleView.
     */
    private boolean onStateChange(ObservableField<LoadState> State, int fieldId) {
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
        // Flags are copied and cleared under the lock before any value is read. A change arriving
        // mid-pass therefore sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against a single view model instance.
        QuestionnaireCompletedViewModel viewModel = this.viewModel;
        // These defaults are what views receive when the view model or one of its observables is
        // null: null text, color 0, and false for the reached flag.
        String viewModelCommunityTextGet = null;
        int viewModelTextColorGet = 0;
        int viewModelNextPrimaryColorGet = 0;
        int viewModelMinimumSampleReachedVisibilityVisibleViewGone = 0;
        boolean viewModelMinimumSampleReachedGetNot = false;
        String viewModelUserSegmentTitleGet = null;
        int viewModelPrimaryColor2Get = 0;
        int titleViewVisibleStateEmpty = 0;
        ObservableField<String> viewModelSegmentExplanation = null;
        String viewModelSegmentExplanationGet = null;
        boolean viewModelSegmentExplanationIsEmpty = false;
        int nextQuestionnaireRootVisibility = 0;
        int counterTextVisibility = 0;

        // 0xffb is every bit from 0x1 to 0x800 except 0x4, so a bit raised only by the nested
        // binding skips all view-model reads.
        if ((dirtyFlags & 0xffbL) != 0) {
            if ((dirtyFlags & 0xc01L) != 0) {
                    ObservableField<String> viewModelCommunityText = null;
                    if (viewModel != null) {
                        viewModelCommunityText = viewModel.getCommunityText();
                    }
                    // Re-registers slot 0 against whatever observable the view model returns now,
                    // possibly null; each block below does the same for its own slot.
                    updateRegistration(0, viewModelCommunityText);
                    if (viewModelCommunityText != null) {
                        viewModelCommunityTextGet = viewModelCommunityText.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableInt viewModelTextColor = null;
                    if (viewModel != null) {
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(1, viewModelTextColor);
                    if (viewModelTextColor != null) {
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    ObservableInt viewModelNextPrimaryColor = null;
                    if (viewModel != null) {
                        viewModelNextPrimaryColor = viewModel.getNextPrimaryColor();
                    }
                    updateRegistration(3, viewModelNextPrimaryColor);
                    if (viewModelNextPrimaryColor != null) {
                        viewModelNextPrimaryColorGet = viewModelNextPrimaryColor.get();
                    }
            }
            // 0xd10 is 0x800, 0x400, 0x100 and 0x10, so this block runs for a change in the
            // reached flag and also for a change in explanation text, because counterText's
            // visibility depends on both.
            if ((dirtyFlags & 0xd10L) != 0) {
                    ObservableBoolean viewModelMinimumSampleReached = null;
                    boolean viewModelMinimumSampleReachedGet = false;
                    if (viewModel != null) {
                        viewModelMinimumSampleReached = viewModel.getMinimumSampleReached();
                    }
                    updateRegistration(4, viewModelMinimumSampleReached);
                    if (viewModelMinimumSampleReached != null) {
                        viewModelMinimumSampleReachedGet = viewModelMinimumSampleReached.get();
                    }
                // The narrower 0xc10 leaves out 0x100, so a change to the explanation alone does
                // not touch the four views that follow the reached flag.
                if ((dirtyFlags & 0xc10L) != 0) {
                    viewModelMinimumSampleReachedVisibilityVisibleViewGone = Visibility.visibleIf(viewModelMinimumSampleReachedGet);
                }
                viewModelMinimumSampleReachedGetNot = !viewModelMinimumSampleReachedGet;
                // the segment explanation only matters once the minimum sample is reached
                if (viewModelMinimumSampleReachedGetNot) {
                        // 0x1000 and 0x2000 are set only in the local dirtyFlags copy, never in
                        // mDirtyFlags, so they last for this pass only. Example: reached is true,
                        // so 0x1000 is set, and the block further down computes whether the
                        // explanation is empty.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    ObservableField<String> viewModelUserSegmentTitle = null;
                    if (viewModel != null) {
                        viewModelUserSegmentTitle = viewModel.getUserSegmentTitle();
                    }
                    updateRegistration(5, viewModelUserSegmentTitle);
                    if (viewModelUserSegmentTitle != null) {
                        viewModelUserSegmentTitleGet = viewModelUserSegmentTitle.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    ObservableInt viewModelPrimaryColor2 = null;
                    if (viewModel != null) {
                        viewModelPrimaryColor2 = viewModel.getPrimaryColor();
                    }
                    updateRegistration(6, viewModelPrimaryColor2);
                    if (viewModelPrimaryColor2 != null) {
                        viewModelPrimaryColor2Get = viewModelPrimaryColor2.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    ObservableField<LoadState> viewModelState = null;
                    LoadState viewModelStateGet = null;
                    if (viewModel != null) {
                        viewModelState = viewModel.getState();
                    }
                    updateRegistration(7, viewModelState);
                    if (viewModelState != null) {
                        viewModelStateGet = viewModelState.get();
                    }
                // titleView and subtitleView are made visible only for LoadState.EMPTY; a null
                // state, as with no view model, never equals EMPTY.
                titleViewVisibleStateEmpty = Visibility.visibleIf(viewModelStateGet == LoadState.EMPTY);
            }
            // Supplies counterText's text. The 0x1000 block fetches the same observable again when
            // it needs the emptiness check.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        viewModelSegmentExplanation = viewModel.getSegmentExplanation();
                    }
                    updateRegistration(8, viewModelSegmentExplanation);
                    if (viewModelSegmentExplanation != null) {
                        viewModelSegmentExplanationGet = viewModelSegmentExplanation.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    ObservableField<String> viewModelQuestionnaireId = null;
                    String viewModelQuestionnaireIdGet = null;
                    if (viewModel != null) {
                        viewModelQuestionnaireId = viewModel.getQuestionnaireId();
                    }
                    updateRegistration(9, viewModelQuestionnaireId);
                    if (viewModelQuestionnaireId != null) {
                        viewModelQuestionnaireIdGet = viewModelQuestionnaireId.get();
                    }
                // The included layout's root is made visible only while questionnaireId holds a
                // non-null value.
                nextQuestionnaireRootVisibility = Visibility.visibleIf(viewModelQuestionnaireIdGet != null);
            }
        }

        // Reached only when the reached flag is true, so emptiness is checked only then. A null
        // explanation leaves viewModelSegmentExplanationIsEmpty false.
        if ((dirtyFlags & 0x1000L) != 0) {
                if (viewModel != null) {
                    viewModelSegmentExplanation = viewModel.getSegmentExplanation();
                }
                updateRegistration(8, viewModelSegmentExplanation);
                if (viewModelSegmentExplanation != null) {
                    viewModelSegmentExplanationGet = viewModelSegmentExplanation.get();
                }
                if (viewModelSegmentExplanationGet != null) {
                    viewModelSegmentExplanationIsEmpty = viewModelSegmentExplanationGet.isEmpty();
                }
        }
        if ((dirtyFlags & 0xd10L) != 0) {
            // Worked cases: not reached gives goneIf(true); reached with an empty explanation
            // gives goneIf(true); reached with non-empty text or a null explanation gives
            // goneIf(false).
            counterTextVisibility = Visibility.goneIf(viewModelMinimumSampleReachedGetNot ? true : viewModelSegmentExplanationIsEmpty);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // One primary color, wrapped into a drawable by convertColorToDrawable, backs all four
            // of these views.
            ViewBindingAdapter.setBackground(this.appBar, Converters.convertColorToDrawable(viewModelPrimaryColor2Get));
            ViewBindingAdapter.setBackground(this.questionContainer, Converters.convertColorToDrawable(viewModelPrimaryColor2Get));
            ViewBindingAdapter.setBackground(this.resultContainer, Converters.convertColorToDrawable(viewModelPrimaryColor2Get));
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(viewModelPrimaryColor2Get));
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelCommunityTextGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            // One text color drives six views, including the toolbar title.
            this.titleText.setTextColor(viewModelTextColorGet);
            this.titleView.setTextColor(viewModelTextColorGet);
            this.subtitleView.setTextColor(viewModelTextColorGet);
            this.hintText.setTextColor(viewModelTextColorGet);
            this.counterText.setTextColor(viewModelTextColorGet);
            this.toolbar.setTitleTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.titleText.setVisibility(viewModelMinimumSampleReachedVisibilityVisibleViewGone);
            this.firstButton.setVisibility(viewModelMinimumSampleReachedVisibilityVisibleViewGone);
            this.secondButton.setVisibility(viewModelMinimumSampleReachedVisibilityVisibleViewGone);
            this.hintText.setVisibility(viewModelMinimumSampleReachedVisibilityVisibleViewGone);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.nextQuestionnaire.getRoot().setVisibility(nextQuestionnaireRootVisibility);
        }
        // The included binding receives a model only on a view-model change or a full rebind.
        // executeBindingsOn at the end then binds it in this same pass.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.nextQuestionnaire.setModel(viewModel);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, Converters.convertColorToDrawable(viewModelNextPrimaryColorGet));
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.titleView.setVisibility(titleViewVisibleStateEmpty);
            this.subtitleView.setVisibility(titleViewVisibleStateEmpty);
        }
        // Listeners are attached only on a full rebind; see onItemClick for why they never need
        // replacing.
        if ((dirtyFlags & 0x800L) != 0) {
            this.firstButton.setOnClickListener(mCallback2);
            this.secondButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // userSegmentTitle goes through TextViewBindings.setHtmlText rather than the plain
            // setText adapter used for titleText and counterText.
            TextViewBindings.setHtmlText(this.hintText, viewModelUserSegmentTitleGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.counterText, viewModelSegmentExplanationGet);
        }
        if ((dirtyFlags & 0xd10L) != 0) {
            this.counterText.setVisibility(counterTextVisibility);
        }
        // The included binding runs last, after setModel above, so it sees this pass's view model.
        executeBindingsOn(nextQuestionnaire);
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        QuestionnaireCompletedViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openQuestionnaireByType();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.openQuestionnaireResults();
                }
                break;
            }
        }
    }
    /**
     * Bit map: 0x1 communityText, 0x2 textColor, 0x4 nested binding, 0x8 nextPrimaryColor, 0x10
     * minimumSampleReached, 0x20 userSegmentTitle, 0x40 primaryColor, 0x80 state, 0x100
     * segmentExplanation, 0x200 questionnaireId, 0x400 view model, 0x800 full rebind. The all-ones
     * start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
