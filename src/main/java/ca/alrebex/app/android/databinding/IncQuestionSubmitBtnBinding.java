/*
 * Binds one floating action button to a QuestionViewModel and a QuestionResultListener handler.
 * The button's content description comes from the model's submitLabel, and its visibility comes
 * from submitEnabled. A click passes the handler to the model's onQuestionnaireResponse. Setters
 * and observable callbacks record changes as dirty bits and request a rebind, and executeBindings
 * applies only the parts whose bits are set.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public class IncQuestionSubmitBtnBinding extends FabBinding3 implements ca.alrebex.app.android.listeners.ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings collects two views: index 0 is the root FrameLayout and index 1 is the button.
     * The 3 passed to the superclass counts the observable slots: 0 submitLabel, 1 submitEnabled
     * and 2 the view model.
     */
    public IncQuestionSubmitBtnBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncQuestionSubmitBtnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            );
        this.fab.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in masks 0x15, 0x16 and 0x10, so it alone refreshes the
                // description, the visibility and the click listener.
                mDirtyFlags = 0x10L;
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
     * Id 11 sets the handler and id 23 sets the view model. A value of the wrong type throws on
     * the cast, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setHandler((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is not registered as an observable. Its bit 0x8 is outside every mask in
     * executeBindings, so the rebind it requests updates no view, and the new handler matters only
     * on the next click.
     */
    @Override
    public void setHandler(@Nullable QuestionResultListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    /**
     * Watching the model in slot 2 lets its whole-object changes set 0x4. That bit sits in both
     * 0x15 and 0x16, so the label and the enabled flag are re-read together.
     */
    @Override
    public void setViewModel(@Nullable QuestionViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three change handlers reacts only to fieldId 0, the id sent when the whole
     * observable changes, and sets its own bit. Any other id returns false.
     */
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDescriptionGet = null;
        boolean viewModelVisibleGet = false;
        int viewModelVisibleVisibilityVisibleGone = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        androidx.databinding.ObservableBoolean viewModelVisible = null;
        ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = mViewModel;

        // 0x17 covers every bit except the handler's 0x8, since no view depends on the handler.
        if ((dirtyFlags & 0x17L) != 0) {


                // 0x15 is the label bit 0x1 together with the model bit 0x4 and the full bit 0x10.
                // For example, a new submitLabel value sets 0x1: 0x1 & 0x15 = 1 re-reads the
                // label, while 0x1 & 0x16 = 0 leaves visibility untouched.
                if ((dirtyFlags & 0x15L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.submitLabel
                            viewModelDescription = viewModel.getSubmitLabel();
                        }
                        // Re-registering moves the slot-0 watch onto the current model's
                        // observable. With no model, the old watch is dropped and the description
                        // stays null.
                        updateRegistration(0, viewModelDescription);


                        if (viewModelDescription != null) {
                            // read ViewModel.description.get()
                            viewModelDescriptionGet = viewModelDescription.get();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.submitEnabled
                            viewModelVisible = viewModel.getSubmitEnabled();
                        }
                        updateRegistration(1, viewModelVisible);


                        if (viewModelVisible != null) {
                            // read ViewModel.visible.get()
                            viewModelVisibleGet = viewModelVisible.get();
                        }


                        // map ViewModel.visible.get() to a view visibility
                        viewModelVisibleVisibilityVisibleGone = com.syvetro.fx.mvvm.visibility.Visibility.visibleIf(viewModelVisibleGet);
                }
        }
        // Uses the same mask as the read block, so the description is set only after it has been
        // read. setContentDescription needs API level 4.
        if ((dirtyFlags & 0x15L) != 0 && getBuildSdkInt() >= 4) {
            this.fab.setContentDescription(viewModelDescriptionGet);
        }
        // The listener is attached only on a full rebind. It reads mViewModel and mHandler when
        // clicked, so new values need no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {
            this.fab.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.fab.setVisibility(viewModelVisibleVisibilityVisibleGone);
        }
    }
    /**
     * Reads both fields once so they cannot change between the null check and the call. Only the
     * model is checked: a null model makes the click do nothing, while a null handler is passed on
     * as is.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // ViewModel
        ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = mViewModel;
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Handler
        ca.alrebex.app.android.presenters.QuestionResultListener handler = mHandler;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onQuestionnaireResponse(handler);
        }
    }
    // dirty flag: bit 0 description, 1 visible, 2 view model, 3 handler, 4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
