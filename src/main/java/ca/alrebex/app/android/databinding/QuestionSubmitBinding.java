/*
 * Binds a question layout whose choices fill a RecyclerView, plus an included FabBinding3 header,
 * to a QuestionViewModel and a QuestionResultListener. Changes from setters and observed
 * view-model fields become bits in mDirtyFlags; executeBindings takes and clears the bits,
 * re-reads only the flagged values, re-registers their listeners and updates the container
 * background, the list, the title text and the header. Unlike a radio layout, the list also
 * depends on the presenter, so replacing it rebuilds the choices as well as the header's handler.
 * The header's invalidation, pending state and lifecycle owner are kept in step with this binding.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;

public class QuestionSubmitBinding extends ScrollQuestionBinding  {

    /**
     * One layout is included inside the root (index 0) at binding slot 3, the FabBinding3 header;
     * viewsWithIds is null because no view needs an id lookup.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0
            , new String[] {"inc_question_submit_btn"}
            , new int[] {3}
            , new int[] {ca.alrebex.app.android.R.layout.inc_question_submit_btn});
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public QuestionSubmitBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 entries: 0 the FrameLayout container, 1 title text, 2
        // RecyclerView, 3 header binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private QuestionSubmitBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of observable slots, matching the onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7
            , (ca.alrebex.app.android.databinding.FabBinding3) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        // Each setTag(null) clears the marker mapBindings used to locate the view, leaving its tag
        // free.
        this.container.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        // The header becomes a contained binding, so its rebind requests go through this binding.
        setContainedBinding(this.headerBinding);
        this.titleText.setTag(null);
        setRootTag(root);
        // Starts fully stale so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is needed: every mask in executeBindings includes it, so each
                // read and each update runs, and any earlier bits are redundant.
                mDirtyFlags = 0x100L;
        }
        // Invalidating the header keeps it in step, since this binding runs its bindings at the
        // end of executeBindings.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any local bit is set; otherwise the answer depends on the included header.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The onChange helpers all follow one rule: on fieldId 0, the whole-observable change id, they
     * set a single bit and return true so a rebind is scheduled; other field ids return false.
     * This one marks 0x2 for the header slot.
     */
    private boolean onChangeIncludedLayout(ca.alrebex.app.android.databinding.FabBinding3 IncludedLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, registered in setViewModel; bit 0x40 is in every view-model mask, so a change
     * re-reads every value.
     */
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.getChoices(); bit 0x4 re-reads the list and calls bindChoices again.
     */
    private boolean onChangeItems(ObservableArrayList<AnswerChoiceViewModel> Items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.getPrimaryColor(); bit 0x1 refreshes the container background.
     */
    private boolean onChangeBackgroundColor(ObservableInt BackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.getAccessibilityDesc(); bit 0x20 refreshes the title's content
     * description.
     */
    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.getTextColor(); bit 0x8 refreshes the title text color.
     */
    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.getTitle(); bit 0x10 refreshes the HTML title.
     */
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; each cast must match the type
        // registered in that slot, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((ca.alrebex.app.android.databinding.FabBinding3) object, fieldId);
            case 2 :
                return onChangeItems((ObservableArrayList<AnswerChoiceViewModel>) object, fieldId);
            case 3 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 4 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) object, fieldId);
        }
        return false;
    }



    /** Lays the choices out vertically; FragmentQuestionScrollBinding lays them out horizontally. */
    protected void bindChoices(androidx.recyclerview.widget.RecyclerView recyclerView, java.util.List<AnswerChoiceViewModel> choices, ca.alrebex.app.android.presenters.QuestionResultListener presenter) {
        // choices may be null when there is no view model, and is passed on unchanged.
        ViewBindingAdapters.bindQuestionScrollVert(recyclerView, choices, presenter);
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and mDirtyFlags zeroed inside the lock, so updates arriving during
        // binding set new bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.alrebex.app.android.presenters.QuestionResultListener presenter = mPresenter;
        // When the view model or an observable is null these defaults stand: null references and
        // strings, and 0 for colors, which is fully transparent.
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel> viewModelChoices = null;
        androidx.databinding.ObservableInt viewModelPrimaryColor = null;
        java.lang.String viewModelAccessibilityDesc = null;
        int viewModelTextColorInt0 = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleViewModel = null;
        java.lang.String viewModelTitle = null;
        ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccessibilityDescViewModel = null;
        int viewModelPrimaryColorInt0 = 0;
        androidx.databinding.ObservableInt viewModelTextColor = null;

        // 0x1fd is the union of the read masks below and includes 0x80, because the choices read
        // also depends on the presenter.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x141L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }
                    // Re-points slot 0's listener at the current primaryColor; a null argument
                    // drops the old listener when there is no view model.
                    updateRegistration(0, viewModelPrimaryColor);


                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.get()
                        viewModelPrimaryColorInt0 = viewModelPrimaryColor.get();
                    }
            }
            // 0x1c4 is invalidateAll, question, viewModel and choices. Example: setQuestion sets
            // 0x80, this branch re-reads the list, and bindChoices below rebuilds it with the new
            // presenter.
            if ((dirtyFlags & 0x1c4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.choices
                        viewModelChoices = viewModel.getChoices();
                    }
                    updateRegistration(2, viewModelChoices);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(3, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorInt0 = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0x150L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleViewModel = viewModel.getTitle();
                    }
                    updateRegistration(4, viewModelTitleViewModel);


                    if (viewModelTitleViewModel != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accessibilityDesc
                        viewModelAccessibilityDescViewModel = viewModel.getAccessibilityDesc();
                    }
                    updateRegistration(5, viewModelAccessibilityDescViewModel);


                    if (viewModelAccessibilityDescViewModel != null) {
                        // read viewModel.accessibilityDesc.get()
                        viewModelAccessibilityDesc = viewModelAccessibilityDescViewModel.get();
                    }
            }
        }
        if ((dirtyFlags & 0x141L) != 0) {

            // The color int becomes a ColorDrawable, so a missing color yields a transparent
            // container rather than no background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewModelPrimaryColorInt0));
        }
        if ((dirtyFlags & 0x1c4L) != 0) {

            // Runs on a new list, a new view model or a new presenter, since the vertical adapter
            // gets all three inputs through these arguments.
            bindChoices(this.recyclerView, viewModelChoices, presenter);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The header's handler changes only on a new presenter or on full invalidation.
            this.headerBinding.setHandler(presenter);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The header's view model follows bit 0x40 and full invalidation only.
            this.headerBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x160L) != 0) {

            // Set only when the platform SDK level reported by getBuildSdkInt is 4 or more.
            if (getBuildSdkInt() >= 4) {
                this.titleText.setContentDescription(viewModelAccessibilityDesc);
            }
        }
        if ((dirtyFlags & 0x148L) != 0) {

            this.titleText.setTextColor(viewModelTextColorInt0);
        }
        if ((dirtyFlags & 0x150L) != 0) {

            // A null title is passed as is when there is no view model or title value.
            ViewAdapters.setHtmlText(this.titleText, viewModelTitle);
        }
        // Runs the header's pending bindings after its handler and view model were set above, so
        // it shows them in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryColor
        flag 1 (0x2L): headerBinding
        flag 2 (0x4L): choices
        flag 3 (0x8L): textColor
        flag 4 (0x10L): title
        flag 5 (0x20L): accessibilityDesc
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): question
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the header binding uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 11 and 23 are handled; others return false so a caller can tell this layout
        // lacks the variable, and a value of the wrong type throws ClassCastException.
        if (11 == variableId) {
            setQuestion((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuestion(@Nullable ca.alrebex.app.android.presenters.QuestionResultListener Question) {
        // No listener is registered on the presenter; replacing it sets 0x80, which rebinds both
        // the header handler and the choice list.
        this.mPresenter = Question;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel) {
        // Registering before assignment moves slot 6 off the old view model first; bit 0x40 then
        // triggers every view-model branch.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

}
