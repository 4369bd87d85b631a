/*
 * Keeps two floating action buttons in step with a QuestionnaireResultViewModel through Android
 * data binding. Setters and observable callbacks only record changes as bits in mDirtyFlags and
 * request a rebind. executeBindings then re-reads only the values whose bits are set, re-registers
 * their observables and applies visibility. The click listeners are built once in the constructor
 * and report a fixed source id to onItemClick, which reads the current view model at click time.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a QuestionnaireResultViewModel to two floating action buttons. Their visibility follows
 * showNext and showPrevious, and their clicks call submitAnswers and retry.
 */
public class IncQuestionStatsSubmitBtnBinding extends FabBinding2 implements ca.alrebex.app.android.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    /**
     * mapBindings returns the layout's three bound views in an array: index 0 is the root
     * FrameLayout, and indexes 1 and 2 are the buttons handed to the superclass, whose 3 counts
     * the observable slots used in onFieldChange.
     */
    public IncQuestionStatsSubmitBtnBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncQuestionStatsSubmitBtnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            );
        this.primaryFab.setTag(null);
        this.secondaryFab.setTag(null);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ca.alrebex.app.android.listeners.ClickListener(this, 2);
        firstClickListener = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 0x8 lies inside both masks 0xd and 0xe, so this one bit
        // makes the next pass re-read every value and attach the listeners again.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 23 is accepted, and it must hold a QuestionnaireResultViewModel or the cast
     * throws. Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model in slot 2 so its whole-object changes reach onChangeViewModel, and a
     * null model drops the watch on the previous one. Bit 0x4 is in both read masks, so the next
     * pass re-reads showNext and showPrevious together.
     */
    @Override
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowNext((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowPrevious((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id an ObservableBoolean reports when it is set, marks bit 0x1. Any other
     * id returns false and causes no rebind.
     */
    private boolean onChangeShowNext(androidx.databinding.ObservableBoolean ViewModelShowNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowPrevious(androidx.databinding.ObservableBoolean ViewModelShowPrevious, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (fieldId 0) from the view model sets 0x4. A notification
     * naming a single property id is ignored here.
     */
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving mid-pass sets a
        // fresh bit and schedules another pass, instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = this.viewModel;
        int viewModelShowNextVisibility = 0;
        int viewModelShowPreviousVisibility = 0;

        if ((dirtyFlags & 0xfL) != 0) {
                // Mask 0xd is bits 0x1, 0x4 and 0x8, so it matches a showNext change, a new model
                // or a full rebind. For example, flags of 0x2 alone give 0x2 & 0xd = 0, so this
                // block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowNext = null;
                        if(viewModel != null) {
                            // read viewModel.showNext
                            viewModelShowNext = viewModel.getShowNext();
                        }
                        // Re-registering on every read moves the slot-0 watch to whatever
                        // observable the current model returns. A null here removes the earlier
                        // registration, and the value then counts as false.
                        updateRegistration(0, viewModelShowNext);

                        viewModelShowNextVisibility = com.syvetro.fx.mvvm.visibility.Visibility.visibleIf(viewModelShowNext != null ? viewModelShowNext.get() : false);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        androidx.databinding.ObservableBoolean viewModelShowPrevious = null;
                        if(viewModel != null) {
                            // read viewModel.showPrevious
                            viewModelShowPrevious = viewModel.getShowPrevious();
                        }
                        updateRegistration(1, viewModelShowPrevious);

                        boolean viewModelShowPreviousValue = false;
                        if (viewModelShowPrevious != null) {
                            viewModelShowPreviousValue = viewModelShowPrevious.get();
                        }
                        viewModelShowPreviousVisibility = com.syvetro.fx.mvvm.visibility.Visibility.visibleIf(viewModelShowPreviousValue);
                }
        }
        // Only the full-rebind bit attaches listeners. A new view model needs no re-attach because
        // the listeners reach this.viewModel only when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            // primaryFab gets source id 2 (submitAnswers) and secondaryFab gets id 1 (retry).
            // These ids must match the switch in onItemClick.
            this.primaryFab.setOnClickListener(secondClickListener);
            this.secondaryFab.setOnClickListener(firstClickListener);
        }
        // Flags of 0x2 give 0x2 & 0xe = 2, so only this branch runs: the secondary button's
        // visibility changes while the primary one is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
            // secondaryFab (retry, back) follows showPrevious, and primaryFab (submitAnswers,
            // forward) follows showNext.
            this.secondaryFab.setVisibility(viewModelShowPreviousVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.primaryFab.setVisibility(viewModelShowNextVisibility);
        }
    }
    /**
     * Reads the view model once into a local so a concurrent setViewModel cannot swap it between
     * the null check and the call. With no model, or with a source id other than 1 or 2, a click
     * does nothing.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 1: {
                // viewModel.retry()
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.retry();
                }
                break;
            }
            case 2: {
                // viewModel.submitAnswers()
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submitAnswers();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showNext
        flag 1 (0x2L): viewModel.showPrevious
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
