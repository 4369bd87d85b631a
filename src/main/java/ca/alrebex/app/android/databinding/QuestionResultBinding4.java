/*
 * Binds a QuestionnaireResultViewModel onto a result screen with a title and a feedback text, a
 * RecyclerView of answer cards, a coloured secondary frame and two included submit layouts. Both
 * included layouts take their visibility from the view model's interactive flag. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes a snapshot of those bits and clears them, re-reads the matching view-model fields,
 * re-registers their listeners and writes the views. Both included bindings receive the same view
 * model, invalidation, lifecycle owner and execution as this binding.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

import com.syvetro.fx.mvvm.visibility.Visibility;

public class QuestionResultBinding4 extends QuestionResultSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven slots: the root (slot 0) hosts two includes that land in slots 5 and 6; the
        // constructor casts them to ImageButtonPairBinding and FabBinding2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"inc_question_result_submit_btn", "inc_question_stats_submit_btn"},
                new int[]{5, 6},
                new int[]{R.layout.inc_question_result_submit_btn, R.layout.inc_question_stats_submit_btn});
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @Nullable
    private final ca.alrebex.app.android.databinding.ImageButtonPairBinding resultSubmitBinding;
    @Nullable
    private final ca.alrebex.app.android.databinding.FabBinding2 statsSubmitBinding;
    @NonNull
    private final android.widget.FrameLayout secondaryFrame;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;
    // one dirty bit per observed field and variable, all set until the first binding
    private long mDirtyFlags = -1L;

    public QuestionResultBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Indices follow the casts in the private constructor: 0 is the root frame, 1 the
        // secondary frame, 2 and 3 the two text views handed to the superclass, 4 the
        // RecyclerView, and 5 and 6 the includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuestionResultBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, the local ids 0 to 6 that onFieldChange
        // dispatches.
        super(bindingComponent, root, 7
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.resultSubmitBinding = (ca.alrebex.app.android.databinding.ImageButtonPairBinding) bindings[5];
        // Each include is registered as a child, so invalidation, pending checks and execution
        // reach both of them.
        setContainedBinding(this.resultSubmitBinding);
        this.statsSubmitBinding = (ca.alrebex.app.android.databinding.FabBinding2) bindings[6];
        setContainedBinding(this.statsSubmitBinding);
        this.secondaryFrame = (android.widget.FrameLayout) bindings[1];
        this.secondaryFrame.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recyclerView.setTag(null);
        this.feedbackText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts the first full pass through bit 0x80, which every mask in executeBindings
        // includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x80 alone enters every block, so each view is written on
            // the next pass.
            mDirtyFlags = 0x80L;
        }
        this.resultSubmitBinding.invalidateAll();
        this.statsSubmitBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits first, then the result-submit child, then the stats child; the first pending
        // one returns true.
        if (this.resultSubmitBinding.hasPendingBindings()) {
            return true;
        }
        if (this.statsSubmitBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.resultSubmitBinding.setLifecycleOwner(lifecycleOwner);
        // Both children get the same owner as this binding.
        this.statsSubmitBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
        if (23 == variableId) {
            setViewModel((QuestionnaireResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable QuestionnaireResultViewModel ViewModel) {
        // Observes the view model itself as local id 6, which maps to bit 0x40; that bit is in
        // every mask, so a new model re-reads every field.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1<<n. As registered in executeBindings, id 0 is primaryColor, 1
        // feedback, 2 textColor, 3 title, 4 cards, 5 isInteractive and 6 the view model, so the
        // handler names do not always name the field. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeBackground((ObservableInt) object, fieldId);
            case 1:
                return onChangeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeResultList((ObservableArrayList<AnswerItemViewModel>) object, fieldId);
            case 5:
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelItem((QuestionnaireResultViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBackground(ObservableInt Background, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableInt and ObservableField send on
        // set, marks the bit; other ids return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeText(ObservableField<String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeResultList(ObservableArrayList<AnswerItemViewModel> ResultList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelItem(QuestionnaireResultViewModel ViewModelItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock lets a change that arrives mid-pass set new
        // bits for a later pass rather than be lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFeedback = null;
        int textColor = 0;
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = this.mViewModel;
        int statsSubmitVisibility = 0;
        java.lang.String viewModelTitle = null;
        int resultSubmitVisibility = 0;
        int backgroundColor = 0;
        androidx.databinding.ObservableArrayList<AnswerItemViewModel> viewModelCards = null;

        // Example: right after setViewModel the flags are 0x40, which is in every 0xc_, 0xd_ and
        // 0xe_ mask, so each block below runs and every field is read fresh from the new model.
        if (((dirtyFlags & 0xffL) != 0)) {


            if (((dirtyFlags & 0xc1L) != 0)) {
                    ObservableInt viewModelPrimaryColor = null;

                    if (viewModel != null) {
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }
                    // Moves slot 0's listener to the current colour field, or drops it when the
                    // view model or field is null, in which case backgroundColor stays 0.
                    updateRegistration(0, viewModelPrimaryColor);
                    if (viewModelPrimaryColor != null) {
                        backgroundColor = viewModelPrimaryColor.get();
                    }
            }
            if (((dirtyFlags & 0xc2L) != 0)) {
                    ObservableField<String> viewModelFeedbackField = null;

                    if (viewModel != null) {
                        // read viewModel.feedback
                        viewModelFeedbackField = viewModel.getFeedback();
                    }
                    updateRegistration(1, viewModelFeedbackField);
                    if (viewModelFeedbackField != null) {
                        viewModelFeedback = viewModelFeedbackField.get();
                    }
            }
            if (((dirtyFlags & 0xc4L) != 0)) {
                    ObservableInt viewModelTextColor = null;

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(2, viewModelTextColor);
                    if (viewModelTextColor != null) {
                        textColor = viewModelTextColor.get();
                    }
            }
            if (((dirtyFlags & 0xc8L) != 0)) {
                    ObservableField<String> viewModelTitleField = null;

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleField = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitleField);
                    if (viewModelTitleField != null) {
                        viewModelTitle = viewModelTitleField.get();
                    }
            }
            if (((dirtyFlags & 0xd0L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.cards
                        viewModelCards = viewModel.getCards();
                    }
                    // The cards list is only registered here; its items are read inside
                    // bindQuestionResultRange, which also receives the whole view model.
                    updateRegistration(4, viewModelCards);
            }
            if (((dirtyFlags & 0xe0L) != 0)) {
                    ObservableBoolean viewModelInteractive = null;

                    if (viewModel != null) {
                        // read viewModel.isInteractive
                        viewModelInteractive = viewModel.isInteractive();
                    }
                    updateRegistration(5, viewModelInteractive);
                    // Defaults to false when the view model or its isInteractive field is null;
                    // both visibilities come from this one value, one through goneIf and the other
                    // through visibleIf.
                    boolean interactive = false;
                    if (viewModelInteractive != null) {
                        interactive = viewModelInteractive.get();
                    }
                resultSubmitVisibility = Visibility.goneIf(interactive);
                statsSubmitVisibility = Visibility.visibleIf(interactive);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xe0L) != 0) {

            // Visibility is set on each include's root view, so the whole included layout shows or
            // hides as a unit.
            this.resultSubmitBinding.getRoot().setVisibility(resultSubmitVisibility);
            this.statsSubmitBinding.getRoot().setVisibility(statsSubmitVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Both children get the view model whenever it is replaced or everything is
            // invalidated (mask 0xc0); field-level changes alone do not resend it.
            this.resultSubmitBinding.setViewModel(viewModel);
            this.statsSubmitBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The colour goes on the secondary frame, not the root frame; with no view model it
            // becomes a colour-0 drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.secondaryFrame, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Rebinds the list when the cards list or the view model changes; a null view model
            // passes a null list and a null model.
            ca.alrebex.app.android.databinding.ViewBindingAdapters.bindQuestionResultRange(this.recyclerView, viewModelCards, viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackText, viewModelFeedback);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // One textColor drives both texts, so bit 0x4 repaints the title and the feedback
            // together.
            this.feedbackText.setTextColor(textColor);
            this.titleText.setTextColor(textColor);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            ca.alrebex.app.android.databinding.ViewAdapters.setHtmlText(this.titleText, viewModelTitle);
        }
        // The children run last, after they have received this pass's visibility and view model,
        // result-submit first and stats second.
        executeBindingsOn(this.resultSubmitBinding);
        executeBindingsOn(this.statsSubmitBinding);
    }
}
