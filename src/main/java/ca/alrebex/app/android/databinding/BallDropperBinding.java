/*
 * Binds a ball-dropper question layout to a QuestionViewModel and a QuestionResultListener.
 * View-model colors, texts and an accessibility description go to a title, a selected-label text,
 * a seek bar, the ball-dropper view and the root background, and both objects are forwarded to an
 * included header binding. Setters and observable callbacks only set bits in dirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the instance lock, and
 * re-reads and re-applies just the values whose masks match. Bit 0x200 means a full rebind and
 * sits in every mask, so invalidateAll, which the constructor calls, refreshes everything once.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;
import ca.alrebex.app.balldropper.view.BallDropperView;

public class BallDropperBinding extends BallDropperBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is mapped by id: the six slots in bindings come from the tagged views
     * and the single include entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits. 0x1 and 0x4 to 0x40 are the observables read into slots 0 and 2 to 6,
     * 0x2 is slot 1 (the header), 0x80 the view model, 0x100 the presenter and 0x200 a full
     * rebind. The -1 start is replaced by invalidateAll in the constructor.
     */
    private long dirtyFlags = -1L;

    static {
        // Sized for the layout's six bound views. The entry below says the include found under
        // view 0, the root, is placed in slot 5, which the constructor casts to HeaderBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"inc_question_optional_submit_btn"}, new int[]{5}, new int[]{R.layout.inc_question_optional_submit_btn});
        sViewsWithIds = null;
    }

    /**
     * Slot 0 of bindings; its background follows the view model's primary color.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Maps the inflated root into six view slots, using the include table, before the private
     * constructor assigns them.
     */
    public BallDropperBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BallDropperBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, ids 0 to 7, that updateRegistration and
        // onFieldChange use. The casts fix which bindings index is which view, so a mismatch with
        // the layout fails right here.
        super(bindingComponent, root, 8
                , ((BallDropperView) bindings[4])
                , ((HeaderBinding) bindings[5])
                , ((AppCompatTextView) bindings[2])
                , ((AppCompatSeekBar) bindings[3])
                , ((AppCompatTextView) bindings[1])
        );
        this.ballDropperView.setTag(null);
        // Links the header as a child binding of this one; the surrounding setTag(null) calls
        // clear the binding tags once the views have been mapped.
        setContainedBinding(this.headerBinding);
        this.selectedLabelText.setTag(null);
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.seekBar.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view, so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies every value, including the defaults
        // when no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x200 is in every mask and already covers each
            // other bit. The header is invalidated as well, so both refresh in the same pass.
            dirtyFlags = 0x200L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending while the included header has unapplied changes of its own.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the two variable ids this layout uses are accepted; they match the ids the setters
        // pass to notifyPropertyChanged. Any other id returns false.
        if (11 == variableId) {
            setPresenter((QuestionResultListener) variable);
        } else if (23 == variableId) {
            setDropperViewModel((QuestionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so its own bindings follow the same lifecycle.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public void setPresenter(@Nullable QuestionResultListener presenter) {
        // The presenter is not observed. It reaches the header only through bit 0x100, or a full
        // rebind, on the next pass.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setDropperViewModel(@Nullable QuestionViewModel dropperViewModel) {
        // Moves the slot-7 listener from any previous model to this one, so the old model's
        // notifications stop dirtying this binding. Bit 0x80 is in every read mask, so the next
        // pass re-reads each observable of the new model.
        updateRegistration(7, dropperViewModel);
        this.dropperViewModel = dropperViewModel;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called with the slot that changed. Returning true tells the base class a bit was set and
        // a rebind is needed; slots must stay in step with the updateRegistration calls below.
        switch (localFieldId) {
            case 0:
                return onFirstIntChanged((ObservableInt) object, fieldId);
            case 1:
                return onSubmitButtonChanged((HeaderBinding) object, fieldId);
            case 2:
                return onFirstTextChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onSecondIntChanged((ObservableInt) object, fieldId);
            case 4:
                return onSecondTextChanged((ObservableField<String>) object, fieldId);
            case 5:
                return onThirdTextChanged((ObservableField<String>) object, fieldId);
            case 6:
                return onThirdIntChanged((ObservableInt) object, fieldId);
            case 7:
                return onViewModelChanged((QuestionViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onFirstIntChanged(ObservableInt ObservableInt, int fieldId) {
        // Only fieldId 0, the id an observable reports for a change of its whole value, sets a
        // bit; other ids return false and trigger nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubmitButtonChanged(HeaderBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondIntChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdTextChanged(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onThirdIntChanged(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(QuestionViewModel ViewModel, int fieldId) {
        // A whole-model notification sets the same bit as assigning a new model, so every value is
        // re-read; property-specific ids are ignored here.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Changes arriving while the views are updated set
            // fresh bits and cause another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both variables are read once, so one pass works on a consistent pair even if a setter
        // runs meanwhile. Each value local keeps 0 or null unless its read block runs, and it is
        // applied only under the same mask, so a default reaches a view only when the model or
        // that observable is null.
        QuestionResultListener presenter = this.presenter;
        // field dropperViewModel
        QuestionViewModel dropperViewModel = this.dropperViewModel;
        // presenter or full rebind dirty
        long presenterDirtyFlags = dirtyFlags & 0x300L;
        // field dropperViewModel.backgroundColorRes
        int dropperViewModelBackgroundColorRes = 0;
        // field dropperViewModel.selectedLabel
        String dropperViewModelSelectedLabel2 = null;
        // field dropperViewModel.textColor
        int dropperViewModelTextColor2 = 0;
        // field dropperViewModel.title
        String dropperViewModelTitle2 = null;
        // field dropperViewModel.accessibilityDesc
        String dropperViewModelAccessibilityDesc2 = null;
        // field dropperViewModel.secondaryAlphaColor
        int dropperViewModelSecondaryAlphaColor2 = 0;

        // 0x2fd is every view-model bit plus the full-rebind bit, so a presenter-only change
        // (0x100) skips all reads.
        if ((dirtyFlags & 0x2fdL) != 0) {
            if ((dirtyFlags & 0x281L) != 0) {
                // read dropperViewModel.primaryColor
                ObservableInt dropperViewModelBackgroundColor = dropperViewModel != null ? dropperViewModel.getPrimaryColor() : null;
                // Re-registering slot 0 on the current model's observable drops the previous one;
                // with a null model the slot is cleared and the color stays 0.
                updateRegistration(0, dropperViewModelBackgroundColor);
                if (dropperViewModelBackgroundColor != null) {
                    // read dropperViewModel.backgroundColorRes.get()
                    dropperViewModelBackgroundColorRes = dropperViewModelBackgroundColor.get();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                // read dropperViewModel.selectedLabel
                ObservableField<String> dropperViewModelSelectedLabel = dropperViewModel != null ? dropperViewModel.getSelectedLabel() : null;
                updateRegistration(2, dropperViewModelSelectedLabel);
                if (dropperViewModelSelectedLabel != null) {
                    // read dropperViewModel.selectedLabel.get()
                    dropperViewModelSelectedLabel2 = dropperViewModelSelectedLabel.get();
                }
            }
            // Example: if only textColor changes, onFieldChange sets 0x8. Both 0x2fd & 0x8 and
            // 0x288 & 0x8 are non-zero, so just this read and the four color calls below run.
            if ((dirtyFlags & 0x288L) != 0) {
                // read dropperViewModel.textColor
                ObservableInt dropperViewModelTextColor = dropperViewModel != null ? dropperViewModel.getTextColor() : null;
                updateRegistration(3, dropperViewModelTextColor);
                if (dropperViewModelTextColor != null) {
                    // read dropperViewModel.textColor.get()
                    dropperViewModelTextColor2 = dropperViewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                // read dropperViewModel.title
                ObservableField<String> dropperViewModelTitle = dropperViewModel != null ? dropperViewModel.getTitle() : null;
                updateRegistration(4, dropperViewModelTitle);
                if (dropperViewModelTitle != null) {
                    // read dropperViewModel.title.get()
                    dropperViewModelTitle2 = dropperViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                // read dropperViewModel.accessibilityDesc
                ObservableField<String> dropperViewModelAccessibilityDesc = dropperViewModel != null ? dropperViewModel.getAccessibilityDesc() : null;
                updateRegistration(5, dropperViewModelAccessibilityDesc);
                if (dropperViewModelAccessibilityDesc != null) {
                    // read dropperViewModel.accessibilityDesc.get()
                    dropperViewModelAccessibilityDesc2 = dropperViewModelAccessibilityDesc.get();
                }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                // read dropperViewModel.secondaryAlphaColor
                ObservableInt dropperViewModelSecondaryAlphaColor = dropperViewModel != null ? dropperViewModel.getSecondaryAlphaColor() : null;
                updateRegistration(6, dropperViewModelSecondaryAlphaColor);
                if (dropperViewModelSecondaryAlphaColor != null) {
                    // read dropperViewModel.secondaryAlphaColor.get()
                    dropperViewModelSecondaryAlphaColor2 = dropperViewModelSecondaryAlphaColor.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x288L) != 0) {
            // api target 1

            BallDropperBindings.setBallColor(this.ballDropperView, dropperViewModelTextColor2);
            // The one text color is shared by the ball, both text views and the seek bar thumb, so
            // all four follow mask 0x288 together.
            this.selectedLabelText.setTextColor(dropperViewModelTextColor2);
            SliderBindings.setThumbTint(this.seekBar, dropperViewModelTextColor2);
            this.titleText.setTextColor(dropperViewModelTextColor2);
        }
        // presenterDirtyFlags is flags & 0x300, so the header's handler is refreshed only on a
        // presenter change or a full rebind.
        if (presenterDirtyFlags != 0) {
            // api target 1

            this.headerBinding.setHandler(presenter);
        }
        // The header receives the model object itself, so it needs a new value only when the
        // reference changes (0x80) or on a full rebind.
        if ((dirtyFlags & 0x280L) != 0) {
            // api target 1

            this.headerBinding.setModel(dropperViewModel);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.selectedLabelText, dropperViewModelSelectedLabel2);
        }
        // The color int is wrapped in a drawable for the root background; with no model it is 0, a
        // fully transparent color.
        if ((dirtyFlags & 0x281L) != 0) {
            // api target 1

            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(dropperViewModelBackgroundColorRes));
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // api target 1

            SliderBindings.setProgressBackgroundTint(this.seekBar, dropperViewModelSecondaryAlphaColor2);
        }
        // The content description is set only when the build SDK reported by ViewDataBinding is at
        // least 4.
        if ((dirtyFlags & 0x2a0L) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            // api target 4

            this.titleText.setContentDescription(dropperViewModelAccessibilityDesc2);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // api target 1

            TextViewBindings.setHtmlText(this.titleText, dropperViewModelTitle2);
        }
        // Runs the header's pending bindings last, after its handler and model were pushed above,
        // so it binds with the new values in this same pass.
        executeBindingsOn(headerBinding);
    }
}
