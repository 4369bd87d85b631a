/*
 * Binds a QuestionnaireResultViewModel to a result screen made of a root frame, an inner colored
 * frame, a results RecyclerView, two text views and two included button layouts. Setting the view
 * model, or a change in one of its observable fields, raises a bit in a 64-bit dirty mask and
 * requests a rebind. executeBindings takes and clears that mask under the lock, re-reads and
 * re-registers only the fields whose bits are set, and then writes the new values to the views.
 * The two includes share the parent's view model and lifecycle owner, and they bind after the
 * parent's own views.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;

import com.syvetro.fx.mvvm.visibility.Visibility;

public class QuestionResultBinding6 extends FragmentQuestionResultTernaryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array is sized for seven binding slots: root 0, frame 1, text views 2 and 3, list 4,
        // and the two includes at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Both layouts are included directly under the root (index 0) and land in slots 5 and 6,
        // which the constructor casts to ImageButtonPairBinding and FabBinding2.
        sIncludes.setIncludes(0, new String[] {"inc_question_result_submit_btn", "inc_question_stats_submit_btn"},
                new int[] {5, 6},
                new int[] {R.layout.inc_question_result_submit_btn, R.layout.inc_question_stats_submit_btn});
        // No views are looked up by id alone; every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    @Nullable
    private final ca.alrebex.app.android.databinding.ImageButtonPairBinding mboundView5;
    @Nullable
    private final ca.alrebex.app.android.databinding.FabBinding2 mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    public QuestionResultBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns a 7-entry array indexed by slot,
        // which the private constructor then casts field by field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuestionResultBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed up is the count of observable local field ids, 0 to 6, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clearing the tags that mapBindings relied on leaves each view's tag free for other use.
        this.feedbackText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ca.alrebex.app.android.databinding.ImageButtonPairBinding) bindings[5];
        // Links the include to this binding as its container, so it is tied into this binding's
        // rebinding.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ca.alrebex.app.android.databinding.FabBinding2) bindings[6];
        setContainedBinding(this.mboundView6);
        this.titleText.setTag(null);
        setRootTag(root);
        // The mask is set only after every view field is assigned, so the first executeBindings
        // can write to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: 0x80 alone already matches every group mask in
                // executeBindings, so any older bits add nothing.
                mDirtyFlags = 0x80L;
        }
        // Each include keeps its own dirty mask, so it must be invalidated separately.
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this mask or either include still has unbound changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the id of the viewModel variable; any other id is left unset and reported back as
        // false.
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel) {
        // Slot 6 moves the property listener from the old view model to the new one, and a null
        // argument simply drops it. Later changes to the view model come back through
        // onFieldChange case 6.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 appears in every group mask below, so a new view model forces every field to be
            // read again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot owns one dirty bit:
        // 0 background 0x1, 1 feedback 0x2, 2 text color 0x4, 3 title 0x8, 4 results 0x10, 5
        // interactive flag 0x20, 6 view model 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeResults((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel>) object, fieldId);
            case 5 :
                return onChangeVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundColor(androidx.databinding.ObservableInt ObservableBackgroundColor, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the bit. Other ids return false
        // and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ObservableTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.databinding.ObservableInt ObservableTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ObservableDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResults(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> ObservableResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibility(androidx.databinding.ObservableBoolean ObservableVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed in one locked step, so a change that arrives while binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = mViewModel;
        // viewModel.backgroundColor
        androidx.databinding.ObservableInt viewModelBackgroundColor = null;
        // viewModel.description
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        // viewModel.backgroundColor.get()
        int viewModelBackgroundColorGet = 0;
        // viewModel.visibility
        androidx.databinding.ObservableBoolean viewModelVisibility = null;
        // viewModel.results
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> viewModelResults = null;
        // viewModel.title
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        // viewModel.visibility.get()
        boolean viewModelVisibilityGet = false;
        // viewModel.textColor
        androidx.databinding.ObservableInt viewModelTextColor = null;
        // viewModel.description.get()
        java.lang.String viewModelDescriptionGet = null;
        int viewModelVisibilityViewVISIBLEViewGONE = 0;
        // viewModel.textColor.get()
        int viewModelTextColorGet = 0;
        int viewModelVisibilityViewGONEViewVISIBLE = 0;
        // viewModel.title.get()
        java.lang.String viewModelTitleGet = null;

        // 0xff covers all eight bits, so no field is read when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is the background bit plus 0x40 and 0x80. After setViewModel the mask is 0x40,
            // and 0x40 & 0xc1 is not 0, so the color is re-read. After a change to the text color
            // alone the mask is 0x4, and 0x4 & 0xc1 is 0, so this group is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryColor
                        viewModelBackgroundColor = viewModel.getPrimaryColor();
                    }
                    // Registration runs even when the field is null, which removes the old
                    // listener. The color then stays 0 and becomes a ColorDrawable of 0 below.
                    updateRegistration(0, viewModelBackgroundColor);


                    if (viewModelBackgroundColor != null) {
                        // read viewModel.backgroundColor.get()
                        viewModelBackgroundColorGet = viewModelBackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedback
                        viewModelDescription = viewModel.getFeedback();
                    }
                    // With no view model or a null feedback field, null is passed on to setText.
                    updateRegistration(1, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(2, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(3, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // The list is not read here; it is only registered at slot 4 and handed to the adapter
            // below together with the view model.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cards
                        viewModelResults = viewModel.getCards();
                    }
                    updateRegistration(4, viewModelResults);
            }
            // With no view model or a null flag, the value stays false before it is mapped to
            // visibilities.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInteractive
                        viewModelVisibility = viewModel.isInteractive();
                    }
                    updateRegistration(5, viewModelVisibility);


                    if (viewModelVisibility != null) {
                        // read viewModel.visibility.get()
                        viewModelVisibilityGet = viewModelVisibility.get();
                    }

                        // Both visibility values come from the same flag, one through goneIf and
                        // the other through visibleIf, and each is applied to a different include.
                        viewModelVisibilityViewGONEViewVISIBLE = Visibility.goneIf(viewModelVisibilityGet);
                        viewModelVisibilityViewVISIBLEViewGONE = Visibility.visibleIf(viewModelVisibilityGet);
            }
        }
        // Views are written only after all reads, and each write uses the same mask as the read
        // that produced its value.
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.getRoot().setVisibility(viewModelVisibilityViewGONEViewVISIBLE);
            this.mboundView6.getRoot().setVisibility(viewModelVisibilityViewVISIBLEViewGONE);
        }
        // The includes receive the view model only when it is replaced or on a full invalidation,
        // not when one of its fields changes.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView5.setViewModel(viewModel);
            this.mboundView6.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The background goes on the inner frame, slot 1, not on the root.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColorGet));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The list and its view model go to the adapter together whenever either one changes.
            ca.alrebex.app.android.databinding.ViewBindingAdapters.bindQuestionResultTernary(this.mboundView4, viewModelResults, viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackText, viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // One text color is shared by both text views.
            this.feedbackText.setTextColor(viewModelTextColorGet);
            this.titleText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The title is applied through setHtmlText rather than as plain text.
            ca.alrebex.app.android.databinding.TextViewBindings.setHtmlText(this.titleText, viewModelTitleGet);
        }
        // The includes bind last, after the setViewModel calls above have marked them dirty.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
