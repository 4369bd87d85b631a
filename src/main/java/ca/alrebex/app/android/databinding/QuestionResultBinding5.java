/*
 * Binds a questionnaire result view model to a card layout: a colored inner container, two text
 * views, a result list and two included button layouts. Setting the view model, or a change in any
 * observable it exposes, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * copies and clears those bits, re-reads only the members whose own bit or the view-model or full
 * bits (0x40, 0x80) are set, re-registers listeners on what it read and pushes the values into the
 * views. The two included bindings get the same lifecycle owner, view model and invalidation, and
 * their own bindings run at the end of each pass.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.alrebex.app.android.R;

public class QuestionResultBinding5 extends QuestionResultSwipeCardBinding {

    /**
     * Tells mapBindings that the view at index 0 contains two included layouts, whose bindings go
     * into slots 5 and 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Included binding from slot 5; this binding drives its root visibility and its view model.
     */
    @Nullable
    private final ca.alrebex.app.android.databinding.ImageButtonPairBinding mboundView51;
    @Nullable
    private final ca.alrebex.app.android.databinding.FabBinding2 mboundView61;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bit set of pending work: 0x1 to 0x20 match listener slots 0 to 5, 0x40 marks a new view
     * model and 0x80 a full invalidation; the constructor replaces the initial -1 with 0x80.
     */
    private long mDirtyFlags = -1L;
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so their observables follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }
    
    static {
        // Seven binding slots: root frame (0), inner linear layout (1), two text views (2 and 3),
        // the list (4) and the two included layouts (5 and 6).
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"inc_question_result_submit_btn", "inc_question_stats_submit_btn"},
            new int[] {5, 6},
            new int[] {R.layout.inc_question_result_submit_btn,
                R.layout.inc_question_stats_submit_btn});
        // No view is collected by id alone; every slot comes from a binding tag or an include.
        sViewsWithIds = null;
    }
    
    
    public QuestionResultBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a seven-element array indexed by the
        // slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuestionResultBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the list from slot 4 and the text views from slots 3 and 2, in
        // that order.
        super(bindingComponent, root, 7
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag mapBindings used to find this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView51 = (ca.alrebex.app.android.databinding.ImageButtonPairBinding) bindings[5];
        // Registers the included binding as a child so it is bound along with this one.
        setContainedBinding(this.mboundView51);
        this.mboundView61 = (ca.alrebex.app.android.databinding.FabBinding2) bindings[6];
        setContainedBinding(this.mboundView61);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.resultList.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x80 alone is enough: every section mask in
                // executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding or either included binding still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding variable id of the view model
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel) {
        // Slot 6 listens to the view model itself; passing null drops that listener.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every section mask, so a new view model re-reads all six members on
            // the next pass.
            mDirtyFlags |= 0x40L;
        }
        // Property id 23 matches the id accepted by setVariable.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1 <<
        // n, e.g. slot 5 to 0x20.
        switch (localFieldId) {
            case 0 :
                return onScoreChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onResultsChanged((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel>) object, fieldId);
            case 5 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onViewModelChanged((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested.
        return false;
    }
    private boolean onScoreChanged(androidx.databinding.ObservableInt ViewModelScore, int fieldId) {
        // fieldId 0 signals that the whole observable changed; other ids are ignored, and
        // returning true tells the base binding to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onResultsChanged(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> ViewModelResults, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel, int fieldId) {
        // Only whole-object notifications count; a view model change with another property id
        // leaves the flags as they are.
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
        // Flags are copied and cleared under the lock, so a change arriving during the pass sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null:
        // null text, 0 for colors, false for the boolean.
        int viewModelLoadingGoneIf = 0;
        java.lang.String viewModelSubtitleGet = null;
        int viewModelLoadingVisibleIf = 0;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> viewModelResults = null;
        int viewModelTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableInt viewModelScoreColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelScoreColorGet = 0;

        // 0xff covers every bit, so with no dirty flags nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a change on slot 0 sets only 0x1; 0x1 & 0xc1 is nonzero so this block
            // re-reads the color, while 0x1 & 0xc2 is zero and the title block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryColor
                        viewModelScoreColor = viewModel.getPrimaryColor();
                    }
                    // Re-registers slot 0 on the observable just read, moving the listener when
                    // the view model returns a different object, or dropping it when null.
                    updateRegistration(0, viewModelScoreColor);


                    if (viewModelScoreColor != null) {
                        // read viewModel.scoreColor.get()
                        viewModelScoreColorGet = viewModelScoreColor.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(1, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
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
                        // read viewModel.feedback
                        viewModelSubtitle = viewModel.getFeedback();
                    }
                    updateRegistration(3, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    // Only the list reference is read here; the list and view model are handed to
                    // the list binding further down.
                    if (viewModel != null) {
                        // read viewModel.cards
                        viewModelResults = viewModel.getCards();
                    }
                    updateRegistration(4, viewModelResults);
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInteractive
                        viewModelLoading = viewModel.isInteractive();
                    }
                    updateRegistration(5, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }

                    // Both values come from the same boolean, goneIf for the slot 5 root and
                    // visibleIf for the slot 6 root, so the two included layouts are updated
                    // together.
                    viewModelLoadingGoneIf = com.syvetro.fx.mvvm.visibility.Visibility.goneIf(viewModelLoadingGet);
                    viewModelLoadingVisibleIf = com.syvetro.fx.mvvm.visibility.Visibility.visibleIf(viewModelLoadingGet);
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.mboundView51.getRoot().setVisibility(viewModelLoadingGoneIf);
            this.mboundView61.getRoot().setVisibility(viewModelLoadingVisibleIf);
        }
        // Mask 0xc0 is set only by a new view model or a full invalidation, so observable changes
        // alone do not re-push the view model to the included bindings.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView51.setViewModel(viewModel);
            this.mboundView61.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The color integer is turned into a drawable for the inner layout's background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelScoreColorGet));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // Runs when the list reference or the view model changed; both are passed on.
            ViewBindingAdapters.bindQuestionResultSwipeCard(this.resultList, viewModelResults, viewModel);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // One color applies to both text views.
            this.subtitle.setTextColor(viewModelTextColorGet);
            this.title.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindings.setHtmlText(this.subtitle, viewModelSubtitleGet);
        }
        // Runs the included bindings last so they see the view model and visibility set above.
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
    }
}
