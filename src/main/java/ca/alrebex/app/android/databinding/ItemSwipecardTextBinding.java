/*
 * Binds a swipe card that shows only text to an AnswerChoiceViewModel and passes the same model to
 * an overlay layout included inside the card. Setting the model, observable changes and full
 * invalidation each raise bits in mDirtyFlags. A later executeBindings pass reads and clears those
 * bits under the lock. It then re-reads only the observables whose bits are set and pushes their
 * values into the card, the label and the overlay binding. The included overlay binding's dirty
 * state, lifecycle owner and execution are all driven from here, so both bindings stay in step.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;

/**
 * Binds a text-only swipe card to an AnswerChoiceViewModel: the card color, the label and its
 * description, plus the included overlay. Field n sets bit 1<<n; 0x10 is the view model and 0x20
 * a full rebind.
 */
public class ItemSwipecardTextBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Five slots match the five entries of the bindings array; the overlay layout is included
        // under the container at index 2, and its binding is stored at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2,
            new String[] {"inc_item_swipe_card_overlay"},
            new int[] {4},
            new int[] {R.layout.inc_item_swipe_card_overlay});
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView label;
    /**
     * Binding of the included overlay; it is never null here because the constructor casts it
     * straight from the mapped bindings array.
     */
    @Nullable
    private final FrameContainerBinding mboundView04;
    // variables
    @Nullable
    private ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel model;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an array of five views, which the private
     * constructor unpacks by index.
     */
    public ItemSwipecardTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast relies on the array index matching the layout's tag order; clearing the tags
     * afterwards and calling invalidateAll last schedules the first full bind only once every
     * field is assigned.
     */
    private ItemSwipecardTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.label = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.label.setTag(null);
        this.mboundView04 = (FrameContainerBinding) bindings[4];
        setContainedBinding(this.mboundView04);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, because 0x20 lies in every mask that executeBindings
     * tests, so one pass rebuilds everything; the overlay is invalidated as well so it rebinds
     * alongside.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        mboundView04.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if either this binding or the included overlay still has dirty bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView04.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 23 is handled; any other id returns false so the caller knows nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView04.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The model is stored before the flag is raised, so the next pass reads the new model; bit
     * 0x10 sits in every mask, so all four observables are re-read and re-registered against it.
     */
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel ViewModel) {
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so slots 0 to 3
     * map to the four observables read there; unknown slots are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelContentDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSecondaryTextColor((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change notified with BR._all marks the flag and returns true; any other field id
     * returns false and leaves the flags untouched, so no rebind follows.
     */
    private boolean onChangeViewModelSecondaryColor(androidx.databinding.ObservableInt ViewModelSecondaryColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelContentDescription, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryTextColor(androidx.databinding.ObservableInt ViewModelSecondaryTextColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed under the lock, so a change arriving during this pass raises
     * fresh bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel model = this.model;
        int viewModelSecondaryColorGet = 0;
        java.lang.String viewModelContentDescriptionGet = null;
        java.lang.String viewModelLabelGet = null;
        int viewModelSecondaryTextColorGet = 0;

        // 0x3f covers all six flags; if none are set, no observable is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Worked case: a label change sets only 0x4, so 0x4 & 0x31 is zero and the colour is
            // not re-read, while 0x4 & 0x34 is non-zero and only the label branch runs.
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.databinding.ObservableInt viewModelSecondaryColor = null;
                if (model != null) {
                    // read model.getSecondaryColor()
                    viewModelSecondaryColor = model.getSecondaryColor();
                }
                // Registration happens even when the observable is null, so a model that has
                // become null drops the listener on the old observable.
                updateRegistration(0, viewModelSecondaryColor);
                // With no model, the colour stays 0 and the strings stay null, and those defaults
                // are still applied below.
                if (viewModelSecondaryColor != null) {
                    viewModelSecondaryColorGet = viewModelSecondaryColor.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelContentDescription = null;
                if (model != null) {
                    // read model.getContentDescription()
                    viewModelContentDescription = model.getContentDescription();
                }
                updateRegistration(1, viewModelContentDescription);
                if (viewModelContentDescription != null) {
                    viewModelContentDescriptionGet = viewModelContentDescription.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLabel = null;
                if (model != null) {
                    // read model.getLabel()
                    viewModelLabel = model.getLabel();
                }
                updateRegistration(2, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGet = viewModelLabel.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                androidx.databinding.ObservableInt viewModelSecondaryTextColor = null;
                if (model != null) {
                    // read model.getSecondaryTextColor()
                    viewModelSecondaryTextColor = model.getSecondaryTextColor();
                }
                updateRegistration(3, viewModelSecondaryTextColor);
                if (viewModelSecondaryTextColor != null) {
                    viewModelSecondaryTextColorGet = viewModelSecondaryTextColor.get();
                }
            }
        }
        // One colour fills both the card background and the label background, the latter converted
        // to a drawable.
        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setCardBackgroundColor(viewModelSecondaryColorGet);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.label, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelSecondaryColorGet));
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.label.setContentDescription(viewModelContentDescriptionGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The label text goes through TextViewBindings.setHtmlText instead of a plain setText
            // call.
            TextViewBindings.setHtmlText(this.label, viewModelLabelGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The text colour has its own bit, so it updates independently of the background
            // colour.
            this.label.setTextColor(viewModelSecondaryTextColorGet);
        }
        // The overlay only receives the model on a model change or a full rebind; its own
        // observables are tracked by its own flags.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView04.setViewModel(model);
        }
        // The overlay's pending bindings run on every pass, even when this pass changed nothing of
        // its own.
        executeBindingsOn(mboundView04);
    }
    /* flag mapping
        flag 0 (0x1L): model.getSecondaryColor()
        flag 1 (0x2L): model.getContentDescription()
        flag 2 (0x4L): model.getLabel()
        flag 3 (0x8L): model.getSecondaryTextColor()
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
