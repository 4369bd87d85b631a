/*
 * Binds a settings screen with three switches and two labels to a NotificationSettingsViewModel in
 * both directions. On the way in, executeBindings reads the view model's three observable booleans
 * to set each switch's checked state. The allEnabled value also enables or disables, and recolors,
 * the second and third switches and the labels. On the way out, three CheckedChangeListener
 * objects call onItemChecked with their own number, which picks the view-model setter to call.
 * mDirtyFlags is shared state: setViewModel, invalidateAll and the onFieldChange handlers set bits
 * in it under the object lock, and executeBindings clears it.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.CheckedChangeListener;
import ca.alrebex.app.android.viewmodel.NotificationSettingsViewModel;

/**
 * Implements the callback so that each CheckedChangeListener created in the constructor can report
 * back to this binding.
 */
public class SwitchBinding extends SettingsBinding implements CheckedChangeListener.CheckedChangeCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the toolbar in slot 6 of the bindings array, where the private constructor reads
        // it.
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mRoot;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTextStart;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mTextEnd;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback3;

    public SwitchBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, 0 to 6, matching the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable ids, 0 to 3, used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTextStart = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mTextStart.setTag(null);
        this.mTextEnd = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mTextEnd.setTag(null);
        // Clears the tags the layout used to mark these views for mapBindings.
        this.firstSwitch.setTag(null);
        this.secondSwitch.setTag(null);
        this.thirdSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ca.alrebex.app.android.listeners.CheckedChangeListener(this, 1);
        mCallback2 = new ca.alrebex.app.android.listeners.CheckedChangeListener(this, 2);
        mCallback3 = new ca.alrebex.app.android.listeners.CheckedChangeListener(this, 3);
        // Runs after the listeners exist, because the first pass sets the 0x10 bit that attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask used by executeBindings, so this forces a full rebind and
                // the listener setup.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is accepted; any other id returns false.
        if (23 == variableId) {
            setViewModel((NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotificationSettingsViewModel ViewModel) {
        // Registering in slot 3 sends the view model's own change notifications to
        // onViewModelChanged.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds newQuestionnaireEnabled, slot 1 sampleSizeReachedEnabled, slot 2 allEnabled
        // and slot 3 the view model.
        switch (localFieldId) {
            case 0 :
                return onNewQuestionnaireEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onSampleSizeReachedEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onAllEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onViewModelChanged((NotificationSettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onNewQuestionnaireEnabledChanged(androidx.databinding.ObservableBoolean newQuestionnaireEnabled, int fieldId) {
        // Only field id 0 sets the bit; other ids return false without marking anything dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSampleSizeReachedEnabledChanged(androidx.databinding.ObservableBoolean sampleSizeReachedEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onAllEnabledChanged(androidx.databinding.ObservableBoolean allEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(NotificationSettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean newQuestionnaireEnabledViewModelNewQuestionnaireEnabled = false;
        boolean allEnabledViewModelAllEnabled = false;
        boolean sampleSizeReachedEnabledViewModelSampleSizeReachedEnabled = false;
        int secondSwitchTextColor = 0;
        int textStartTextColor = 0;
        int thirdSwitchTextColor = 0;
        ca.alrebex.app.android.viewmodel.NotificationSettingsViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableBoolean newQuestionnaireEnabledViewModelNewQuestionnaireEnabled1 = null;
        androidx.databinding.ObservableBoolean allEnabledViewModelAllEnabled1 = null;
        androidx.databinding.ObservableBoolean sampleSizeReachedEnabledViewModelSampleSizeReachedEnabled1 = null;
        // The flags are snapshotted and cleared under one lock, so changes made during this pass
        // go to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the newQuestionnaireEnabled bit plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.newQuestionnaireEnabled
                        newQuestionnaireEnabledViewModelNewQuestionnaireEnabled1 = ViewModel.getNewQuestionnaireEnabled();
                    }
                    updateRegistration(0, newQuestionnaireEnabledViewModelNewQuestionnaireEnabled1);


                    if (newQuestionnaireEnabledViewModelNewQuestionnaireEnabled1 != null) {
                        // read ViewModel.newQuestionnaireEnabled.get()
                        newQuestionnaireEnabledViewModelNewQuestionnaireEnabled = newQuestionnaireEnabledViewModelNewQuestionnaireEnabled1.get();
                    }
            }
            // 0x1a is the sampleSizeReachedEnabled bit plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.sampleSizeReachedEnabled
                        sampleSizeReachedEnabledViewModelSampleSizeReachedEnabled1 = ViewModel.getSampleSizeReachedEnabled();
                    }
                    updateRegistration(1, sampleSizeReachedEnabledViewModelSampleSizeReachedEnabled1);


                    if (sampleSizeReachedEnabledViewModelSampleSizeReachedEnabled1 != null) {
                        // read ViewModel.sampleSizeReachedEnabled.get()
                        sampleSizeReachedEnabledViewModelSampleSizeReachedEnabled = sampleSizeReachedEnabledViewModelSampleSizeReachedEnabled1.get();
                    }
            }
            // 0x1c is the allEnabled bit plus the view-model and invalidate bits. For example, a
            // change only to allEnabled gives flags 0x4, which passes this test but neither 0x19
            // nor 0x1a.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.allEnabled
                        allEnabledViewModelAllEnabled1 = ViewModel.getAllEnabled();
                    }
                    updateRegistration(2, allEnabledViewModelAllEnabled1);


                    if (allEnabledViewModelAllEnabled1 != null) {
                        // read ViewModel.allEnabled.get()
                        allEnabledViewModelAllEnabled = allEnabledViewModelAllEnabled1.get();
                    }
                // After this, the text color of the start label and of the second and third
                // switches is white when allEnabled is true and taupe gray otherwise. A missing
                // view model or observable leaves allEnabled false, so they show gray.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(allEnabledViewModelAllEnabled) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewModel.allEnabled ? @color/white : @color/taupe_gray
                    thirdSwitchTextColor = ((allEnabledViewModelAllEnabled) ? (getColorFromResource(thirdSwitch, R.color.white)) : (getColorFromResource(thirdSwitch, R.color.taupe_gray)));
                    // read ViewModel.allEnabled ? @color/white : @color/taupe_gray
                    textStartTextColor = ((allEnabledViewModelAllEnabled) ? (getColorFromResource(mTextStart, R.color.white)) : (getColorFromResource(mTextStart, R.color.taupe_gray)));
                    // read ViewModel.allEnabled ? @color/white : @color/taupe_gray
                    secondSwitchTextColor = ((allEnabledViewModelAllEnabled) ? (getColorFromResource(secondSwitch, R.color.white)) : (getColorFromResource(secondSwitch, R.color.taupe_gray)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1c) != 0) {

            // The first switch is never disabled here; it only follows allEnabled as its checked
            // state, while the labels and the other two switches are enabled only when it is on.
            this.mTextStart.setEnabled(allEnabledViewModelAllEnabled);
            this.mTextStart.setTextColor(textStartTextColor);
            this.mTextEnd.setEnabled(allEnabledViewModelAllEnabled);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstSwitch, allEnabledViewModelAllEnabled);
            this.secondSwitch.setEnabled(allEnabledViewModelAllEnabled);
            this.secondSwitch.setTextColor(secondSwitchTextColor);
            this.thirdSwitch.setEnabled(allEnabledViewModelAllEnabled);
            this.thirdSwitch.setTextColor(thirdSwitchTextColor);
        }
        // Listeners are attached only on a full invalidate. setViewModel sets just 0x8, so the
        // same listeners stay in place, and because onItemChecked reads mViewModel at call time
        // they reach the new model.
        if ((dirtyFlags & 0x10) != 0) {

            // The first switch gets callback 2 (allEnabled), the second gets 3
            // (newQuestionnaireEnabled) and the third gets 1 (sampleSizeReachedEnabled). These
            // pair each switch with the same property that sets its checked state below.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback2, (InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback3, (InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.thirdSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x19) != 0) {

            // The second switch's checked state comes from newQuestionnaireEnabled; it is false
            // when there is no view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondSwitch, newQuestionnaireEnabledViewModelNewQuestionnaireEnabled);
        }
        if ((dirtyFlags & 0x1a) != 0) {

            // The third switch's checked state comes from sampleSizeReachedEnabled.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdSwitch, sampleSizeReachedEnabledViewModelSampleSizeReachedEnabled);
        }
    }
    // callback impls
    @Override
    public final void onItemChecked(int viewId, CompoundButton view, boolean isChecked) {
        // viewId is the number given to the CheckedChangeListener; any id other than 1, 2 or 3 is
        // ignored.
        switch(viewId) {
            case 3:
                    ca.alrebex.app.android.viewmodel.NotificationSettingsViewModel ViewModel = mViewModel;
                    // is ViewModel not null
                    boolean viewModelJavaLangObjectNull = false;



                    // With no view model set, the toggle changes the switch but nothing is written
                    // back.
                    viewModelJavaLangObjectNull = (ViewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        // Reached from the second switch, which this binding also checks or
                        // unchecks from newQuestionnaireEnabled.
                        ViewModel.setNewQuestionnaireEnabled(isChecked);
                    }
                break;
            case 1:
                    ca.alrebex.app.android.viewmodel.NotificationSettingsViewModel viewModel = mViewModel;
                    // is viewModel not null
                    boolean viewModelJavaLangObjectNull_ = false;



                    viewModelJavaLangObjectNull_ = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull_) {



                        // Reached from the third switch.
                        viewModel.setSampleSizeReachedEnabled(isChecked);
                    }
                break;
            case 2:
                    ca.alrebex.app.android.viewmodel.NotificationSettingsViewModel viewModel_ = mViewModel;
                    // is viewModel not null
                    boolean viewModelJavaLangObjectNull__ = false;



                    viewModelJavaLangObjectNull__ = (viewModel_) != (null);
                    if (viewModelJavaLangObjectNull__) {



                        // Reached from the first switch, whose value also drives the enabled state
                        // and colors of the other views.
                        viewModel_.setAllEnabled(isChecked);
                    }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newQuestionnaireEnabled
        flag 1 (0x2L): viewModel.sampleSizeReachedEnabled
        flag 2 (0x4L): viewModel.allEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.allEnabled ? @color/white : @color/taupe_gray
        flag 6 (0x40L): viewModel.allEnabled ? @color/white : @color/taupe_gray
        flag 7 (0x80L): viewModel.allEnabled ? @color/white : @color/taupe_gray
        flag 8 (0x100L): viewModel.allEnabled ? @color/white : @color/taupe_gray
        flag 9 (0x200L): viewModel.allEnabled ? @color/white : @color/taupe_gray
        flag 10 (0x400L): viewModel.allEnabled ? @color/white : @color/taupe_gray
    flag mapping end*/
}
