/*
 * Keeps a bottom sheet's views in step with a QuestionViewModel: the title's text color, the
 * root's background tint and the list's photo-credit items. Changes arrive through setViewModel or
 * through onFieldChange for the observables it has registered. Each one sets a bit in mDirtyFlags
 * under the object lock and leads to a rebind. executeBindings then takes and clears those bits,
 * re-reads and re-registers only the observables whose bits are set, and pushes the values into
 * the views. The constructor must end with invalidateAll so that the first pass binds every view.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public class BottomSheetBinding extends PhotoCreditsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Puts the view with id bottom_sheet_layout in slot 3 of the bindings array, which the
        // private constructor casts to the LinearLayout passed to the superclass.
        sViewsWithIds.put(R.id.bottom_sheet_layout, 3);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mRoot;

    public BottomSheetBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots, 0 to 3, which are exactly the indexes the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BottomSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of local observable ids, 0 to 3, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags the layout used to mark these views for mapBindings, now that they are
        // held in fields.
        this.list.setTag(null);
        this.mRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mRoot.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Without this call mDirtyFlags would keep its all-ones start value and no rebind would be
        // requested, so nothing would be bound until a property changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 is the invalidate-everything bit, and every mask
                // in executeBindings contains it, so each view is rebound on the next pass.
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
        // Id 23 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (23 == variableId) {
            setViewModel((QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuestionViewModel ViewModel) {
        // Registering the view model in slot 3 routes its own change notifications to
        // onViewModelChanged, which sets the same 0x8 bit.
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
        // localFieldId is the slot given to updateRegistration: 0 is the primary-color observable,
        // 1 the card items, 2 the text color and 3 the view model itself.
        switch (localFieldId) {
            case 0 :
                return onBackgroundColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChoicesChanged((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerImageViewModel>) object, fieldId);
            case 2 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onViewModelChanged((QuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onBackgroundColorChanged(androidx.databinding.ObservableInt titleColor, int fieldId) {
        // Only notifications with field id 0 set a bit and return true; any other id returns false
        // and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChoicesChanged(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerImageViewModel> choices, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChanged(androidx.databinding.ObservableInt colorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(QuestionViewModel ViewModel, int fieldId) {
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
        int viewModelColorTextGet = 0;
        int viewModelTitleColorGet = 0;
        ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerImageViewModel> viewModelChoices = null;
        synchronized(this) {
            // Taking the flags and zeroing them under one lock means a change that arrives during
            // this pass sets fresh bits and is picked up by the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt viewModelColorText = null;
        androidx.databinding.ObservableInt viewModelTitleColor = null;

        // 0x1f covers all five flags; with no bits set, nothing is read or bound.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1c is the text-color bit, the view-model bit and the invalidate bit. For example,
            // if only the text color changed, flags are 0x4: 0x4 & 0x1c is nonzero, while 0x4 &
            // 0x1a and 0x4 & 0x19 are both zero, so only the title color is refreshed.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.textColor
                        viewModelColorText = ViewModel.getTextColor();
                    }
                    // Runs even when the value is null, so slot 2 always tracks whatever the
                    // current view model returns.
                    updateRegistration(2, viewModelColorText);


                    // With no view model or no observable, the color stays 0.
                    if (viewModelColorText != null) {
                        // read ViewModel.textColor.get()
                        viewModelColorTextGet = viewModelColorText.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.cardItems
                        viewModelChoices = ViewModel.getCardItems();
                    }
                    updateRegistration(1, viewModelChoices);
            }
            // 0x19 is the slot-0 bit plus the view-model and invalidate bits; slot 0 holds what
            // getPrimaryColor returns.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.primaryColor
                        viewModelTitleColor = ViewModel.getPrimaryColor();
                    }
                    updateRegistration(0, viewModelTitleColor);


                    if (viewModelTitleColor != null) {
                        // read ViewModel.backgroundColor.get()
                        viewModelTitleColorGet = viewModelTitleColor.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // The list is rebound with the card items, which may be null when there is no view
            // model.
            ViewBindingAdapters.bindPhotoCredits(this.list, viewModelChoices);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.titleView.setTextColor(viewModelColorTextGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setBackgroundTintList exists only from API 21, so on older devices the tint is
            // skipped.
            if (getBuildSdkInt() >= 21) {
                this.mRoot.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTitleColorGet));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.backgroundColor
        flag 1 (0x2L): viewModel.choices
        flag 2 (0x4L): viewModel.textColor
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
