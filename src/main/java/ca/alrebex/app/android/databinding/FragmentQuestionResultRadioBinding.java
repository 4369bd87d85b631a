/*
 * Keeps the radio question result layout in step with a QuestionnaireResultViewModel.
 * setViewModel, or a change reported by one of the model's observables, sets a bit in mDirtyFlags
 * and requests a rebind; executeBindings later rereads only the fields whose bits are set and
 * pushes them into the views. Bits 0x1 to 0x20 stand for primaryColor, feedback, textColor, title,
 * cards and interactive, 0x40 for the view model itself and 0x80 for a full invalidation. The two
 * included layouts at binding slots 5 and 6 receive the same view model and are invalidated,
 * checked, given the lifecycle owner and executed along with this binding. The flag word is only
 * touched under the binding's lock, while view updates run outside it.
 */
package ca.alrebex.app.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.syvetro.fx.mvvm.visibility.Visibility;

public class FragmentQuestionResultRadioBinding extends QuestionResultRadioBinding  {

    /**
     * Sized 7 to match the seven slots mapBindings fills; the includes are declared under slot 0,
     * the root FrameLayout, at slots 5 and 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"inc_question_result_submit_btn", "inc_question_stats_submit_btn"},
            new int[] {5, 6},
            new int[] {ca.alrebex.app.android.R.layout.inc_question_result_submit_btn,
                ca.alrebex.app.android.R.layout.inc_question_stats_submit_btn});
        // No view is reached by id alone, so every bound view comes from a tagged slot in the
        // bindings array.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Binding of the layout included at slot 5; its root is shown or hidden from the interactive
     * flag in executeBindings.
     */
    @Nullable
    private final ca.alrebex.app.android.databinding.ImageButtonPairBinding mboundView5;
    @Nullable
    private final ca.alrebex.app.android.databinding.FabBinding2 mboundView6;
    @NonNull
    private final android.widget.FrameLayout mResultContainer;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView list;
    /**
     * Starts with every bit set, but the constructor replaces it with exactly 0x80 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public FragmentQuestionResultRadioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated root and returns the views and included bindings in slot
        // order 0 to 6, which the private constructor then casts.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentQuestionResultRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 7 observed local fields, ids 0 to 6, matching the cases in onFieldChange. Slots 3 and 2
        // become optionOne and optionTwo.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // The casts assume a FrameLayout at slots 0 and 1, a RecyclerView at slot 4 and the
        // included bindings at slots 5 and 6; a layout that differs fails here with
        // ClassCastException.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ca.alrebex.app.android.databinding.ImageButtonPairBinding) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ca.alrebex.app.android.databinding.FabBinding2) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mResultContainer = (android.widget.FrameLayout) bindings[1];
        this.mResultContainer.setTag(null);
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.list.setTag(null);
        this.optionOne.setTag(null);
        this.optionTwo.setTag(null);
        // Tags the root with this binding so the binding can be found again from its view.
        setRootTag(root);
        // Schedules the first pass; 0x80 falls inside every mask executeBindings tests, so that
        // pass binds every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 matches each mask from 0xc1 to 0xe0, so the next pass rereads and rebinds
                // all six fields; the includes keep their own flags and must be invalidated
                // separately.
                mDirtyFlags = 0x80L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work can sit in this binding's flags or in either include, so all three are
            // checked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes get the same owner so their bindings follow the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel) {
        // Local field 6 observes the view model object itself, so a whole-object change reported
        // later reaches onChangeViewModel.
        updateRegistration(6, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 is inside every mask, so a new view model makes the next pass reread all six
            // fields and re-register each observable from it, replacing the registrations that
            // pointed into the old one.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that property 23, viewModel, changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each case casts the notifying
        // object to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCards((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModelInteractive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) object, fieldId);
        }
        // An id outside 0 to 6 asks for no rebind.
        return false;
    }
    private boolean onChangeViewModelPrimaryColor(androidx.databinding.ObservableInt ViewModelPrimaryColor, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id is ignored
        // and false tells the caller no rebind is needed.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedback, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCards(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> ViewModelCards, int fieldId) {
        // A change reported on the cards list with BR._all sets 0x10, which later rebinds the
        // RecyclerView.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractive(androidx.databinding.ObservableBoolean ViewModelInteractive, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel, int fieldId) {
        // The view model object reporting BR._all sets 0x40, forcing a reread of every field just
        // as setViewModel does.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPrimaryColorGet = 0;
        int viewModelInteractiveVisibleIf = 0;
        androidx.databinding.ObservableInt viewModelPrimaryColor = null;
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = this.viewModel;
        int viewModelTextColor = 0;
        java.lang.String viewModelFeedback = null;
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleAndroidxDatabindingObservableFieldJavaLangStringViewModel = null;
        androidx.databinding.ObservableInt viewModelTextColorAndroidxDatabindingObservableIntViewModel = null;
        int viewModelInteractiveGoneIf = 0;
        androidx.databinding.ObservableBoolean viewModelInteractive = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedbackAndroidxDatabindingObservableFieldJavaLangStringViewModel = null;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> viewModelCards = null;

        // 0xff covers all eight bits; with none set no field is read and every view-update block
        // below skips too.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a new primaryColor value sets only 0x1; 0x1 & 0xc1 is nonzero so this block
            // runs, while 0xc2 through 0xe0 give zero and leave the other fields untouched.
            if ((dirtyFlags & 0xc1L) != 0) {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel != null ? viewModel.getPrimaryColor() : null;
                    // Re-registering on every read keeps slot 0 pointed at the ObservableInt the
                    // current view model returns; with no view model, null is registered.
                    updateRegistration(0, viewModelPrimaryColor);


                    // With no view model or no observable the colour stays 0, and that value
                    // becomes the background drawable below.
                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.get()
                        viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.feedback
                    viewModelFeedbackAndroidxDatabindingObservableFieldJavaLangStringViewModel = viewModel != null ? viewModel.getFeedback() : null;
                    updateRegistration(1, viewModelFeedbackAndroidxDatabindingObservableFieldJavaLangStringViewModel);


                    if (viewModelFeedbackAndroidxDatabindingObservableFieldJavaLangStringViewModel != null) {
                        // read viewModel.feedback.get()
                        viewModelFeedback = viewModelFeedbackAndroidxDatabindingObservableFieldJavaLangStringViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.textColor
                    viewModelTextColorAndroidxDatabindingObservableIntViewModel = viewModel != null ? viewModel.getTextColor() : null;
                    updateRegistration(2, viewModelTextColorAndroidxDatabindingObservableIntViewModel);


                    if (viewModelTextColorAndroidxDatabindingObservableIntViewModel != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColor = viewModelTextColorAndroidxDatabindingObservableIntViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // read viewModel.title
                    viewModelTitleAndroidxDatabindingObservableFieldJavaLangStringViewModel = viewModel != null ? viewModel.getTitle() : null;
                    updateRegistration(3, viewModelTitleAndroidxDatabindingObservableFieldJavaLangStringViewModel);


                    if (viewModelTitleAndroidxDatabindingObservableFieldJavaLangStringViewModel != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleAndroidxDatabindingObservableFieldJavaLangStringViewModel.get();
                    }
            }
            // The cards list is registered but not unwrapped; the list itself goes to the adapter.
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.cards
                    viewModelCards = viewModel != null ? viewModel.getCards() : null;
                    updateRegistration(4, viewModelCards);

            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.interactive
                    viewModelInteractive = viewModel != null ? viewModel.isInteractive() : null;
                    updateRegistration(5, viewModelInteractive);


                    // A missing view model or observable counts as not interactive, so both
                    // derived values are those for false.
                    boolean viewModelInteractiveGet = false;
                    if (viewModelInteractive != null) {
                        // read viewModel.interactive.get()
                        viewModelInteractiveGet = viewModelInteractive.get();
                    }
                // Both includes take values from the same flag: goneIf for the slot 5 include and
                // visibleIf for the slot 6 include.
                viewModelInteractiveGoneIf = Visibility.goneIf(viewModelInteractiveGet);
                viewModelInteractiveVisibleIf = Visibility.visibleIf(viewModelInteractiveGet);
            }
        }
        // These blocks reuse the locals from the read section above; a bit that is not set leaves
        // the matching view as it was.
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView5.getRoot().setVisibility(viewModelInteractiveGoneIf);
            this.mboundView6.getRoot().setVisibility(viewModelInteractiveVisibleIf);
        }
        // The includes need the view model only when it or the whole binding changed, hence 0xc0
        // with no field bit.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView5.setViewModel(viewModel);
            this.mboundView6.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mResultContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPrimaryColorGet));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Passes the current cards, or null when there is no view model.
            ViewBindingAdapters.bindQuestionResultRadio(this.list, viewModelCards);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The feedback string goes to optionOne as plain text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optionOne, viewModelFeedback);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Both text views share the one textColor value.
            this.optionOne.setTextColor(viewModelTextColor);
            this.optionTwo.setTextColor(viewModelTextColor);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The title goes through setHtmlText rather than plain setText.
            TextViewBindings.setHtmlText(this.optionTwo, viewModelTitle);
        }
        // Runs after the view model was pushed into the includes above, so their pass sees the
        // current one.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
}
