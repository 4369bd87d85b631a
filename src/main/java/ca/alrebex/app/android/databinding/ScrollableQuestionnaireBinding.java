/*
 * Binds a completed-questionnaire screen, with app bar, toolbar, status texts, an action button, a
 * label and an included next-questionnaire layout, to a QuestionnaireCompletedViewModel. Setters
 * and observable callbacks only set bits in mDirtyFlags. executeBindings takes a snapshot of those
 * bits, reads the changed model fields, re-registers their observables and writes colours, text
 * colours and visibilities to the views. Besides the input bits, the pass adds derived bits from
 * 512 to 16384 to its local copy to decide which dependent values to fetch, so the label can
 * depend on the questionnaire id, the minimum-sample flag and the load state in turn. The binding
 * is also the click callback for the action button and passes clicks on to the model.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.state.LoadState;
import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.syvetro.fx.mvvm.visibility.Visibility;

public class ScrollableQuestionnaireBinding extends ToolbarScreenBinding implements ClickListener.ClickCallback {

    /**
     * The view at index 5 holds an include whose binding goes into slot 11 of the 12-slot mapped
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Created in the constructor with this binding as its callback, and set on the action button
     * only when bit 256 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @NonNull
    private final ScrollView mboundView4;
    /**
     * Input bits: 1 header colour, 2 load state, 4 text colour, 8 included binding, 16
     * questionnaire id, 32 footer colour, 64 minimum sample, 128 model, 256 full refresh. Bits 512
     * to 16384 are never stored here; executeBindings adds them only to its local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(5, new String[]{"merge_next_questionnaire"}, new int[]{11}, new int[]{R.layout.merge_next_questionnaire});
        sViewsWithIds = null;
    }

    public ScrollableQuestionnaireBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 8 is not tested in executeBindings, so a change from the included binding only keeps
     * hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeIncludedBinding(NextQuestionnaireBinding nextQuestionnaireBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Bit 128 is in every model mask, so any change on the model itself re-reads all of its fields
     * on the next pass.
     */
    private boolean onChangeViewModel(QuestionnaireCompletedViewModel questionnaireCompletedViewModel, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 128L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local id 6 is the minimum-sample flag. Bit 64 feeds the visibility of the action button, the
     * status text and the label.
     */
    private boolean onChangeShowLoading(ObservableBoolean observableBoolean, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 64L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local id 4 is the questionnaire id field. Bit 16 reaches the included layout's visibility
     * and the label.
     */
    private boolean onChangeTitle(ObservableField<String> observableField, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 16L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeFooterColor(ObservableInt mHeaderColor, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeHeaderColor(ObservableInt mHeaderColor, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeTextColor(ObservableInt mHeaderColor, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Local id 1 is the load-state field. Bit 2 drives the primary and secondary texts and the
     * label.
     */
    private boolean onChangeLoadState(ObservableField<LoadState> observableField, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 2L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a bit set by a callback during this pass
            // triggers a later pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuestionnaireCompletedViewModel questionnaireCompletedViewModel = this.model;
        ObservableBoolean minimumSampleReachedField = null;
        int mHeaderColor;
        ObservableField<LoadState> stateField;
        boolean stateVisible;
        int mTextColor;
        boolean hasQuestionnaireId;
        int nextVisibility;
        int mFooterColor;
        boolean minimumSampleReached;
        int sampleVisibility;
        int emptyVisibility;
        LoadState loadState;
        // 503 covers every input bit except 8. When none of those bits is set, no model field is
        // read and every local falls back to 0, null or false.
        if ((503 & dirtyFlags) != 0) {
            if ((dirtyFlags & 385) != 0) {
                ObservableInt headerColorField;
                if (questionnaireCompletedViewModel != null) {
                    headerColorField = questionnaireCompletedViewModel.getPrimaryColor();
                } else {
                    headerColorField = null;
                }
                updateRegistration(0, headerColorField);
                if (headerColorField != null) {
                    mHeaderColor = headerColorField.get();
                } else {
                    mHeaderColor = 0;
                }
            } else {
                mHeaderColor = 0;
            }
            if ((dirtyFlags & 386) != 0) {
                if (questionnaireCompletedViewModel != null) {
                    stateField = questionnaireCompletedViewModel.getState();
                } else {
                    stateField = null;
                }
                updateRegistration(1, stateField);
                if (stateField != null) {
                    loadState = stateField.get();
                } else {
                    loadState = null;
                }
                // Only EMPTY makes stateVisible true here; LOADED, any other state or a null state
                // all give visibleIf(false) for the primary and secondary texts.
                if (loadState == LoadState.EMPTY) {
                    stateVisible = true;
                } else {
                    stateVisible = false;
                }
                emptyVisibility = Visibility.visibleIf(stateVisible);
            } else {
                loadState = null;
                stateField = null;
                stateVisible = false;
                emptyVisibility = 0;
            }
            if ((dirtyFlags & 388) != 0) {
                ObservableInt textColorField;
                if (questionnaireCompletedViewModel != null) {
                    textColorField = questionnaireCompletedViewModel.getTextColor();
                } else {
                    textColorField = null;
                }
                updateRegistration(2, textColorField);
                if (textColorField != null) {
                    mTextColor = textColorField.get();
                } else {
                    mTextColor = 0;
                }
            } else {
                mTextColor = 0;
            }
            // 466 is 256|128|64|16|2. The label depends on the id, the sample flag and the state,
            // so a change to any one of them re-derives it starting here.
            if ((dirtyFlags & 466) != 0) {
                ObservableField<String> questionnaireIdField;
                if (questionnaireCompletedViewModel != null) {
                    questionnaireIdField = questionnaireCompletedViewModel.getQuestionnaireId();
                } else {
                    questionnaireIdField = null;
                }
                updateRegistration(4, questionnaireIdField);
                // A null value, a null field or a null model all count as no id.
                if ((questionnaireIdField != null ? questionnaireIdField.get() : null) != null) {
                    hasQuestionnaireId = true;
                } else {
                    hasQuestionnaireId = false;
                }
                // 4096 records that an id exists, so the sample flag must be fetched further down;
                // 2048 records that it does not, and no later step reads 2048.
                if ((dirtyFlags & 466) != 0) {
                    if (hasQuestionnaireId) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                // 400 is 256|128|16, because the included layout's visibility depends on the id
                // alone.
                if ((dirtyFlags & 400) != 0) {
                    nextVisibility = Visibility.visibleIf(hasQuestionnaireId);
                } else {
                    nextVisibility = 0;
                }
            } else {
                hasQuestionnaireId = false;
                nextVisibility = 0;
            }
            if ((dirtyFlags & 416) != 0) {
                ObservableInt footerColorField;
                if (questionnaireCompletedViewModel != null) {
                    footerColorField = questionnaireCompletedViewModel.getNextPrimaryColor();
                } else {
                    footerColorField = null;
                }
                updateRegistration(5, footerColorField);
                if (footerColorField != null) {
                    mFooterColor = footerColorField.get();
                } else {
                    mFooterColor = 0;
                }
            } else {
                mFooterColor = 0;
            }
            // 448 is 256|128|64. When only bit 16 or bit 2 triggered the 466 block, this read is
            // skipped and the flag is fetched later under bit 4096 instead.
            if ((dirtyFlags & 448) != 0) {
                if (questionnaireCompletedViewModel != null) {
                    minimumSampleReachedField = questionnaireCompletedViewModel.getMinimumSampleReached();
                } else {
                    minimumSampleReachedField = null;
                }
                updateRegistration(6, minimumSampleReachedField);
                if (minimumSampleReachedField != null) {
                    minimumSampleReached = minimumSampleReachedField.get();
                } else {
                    minimumSampleReached = false;
                }
                sampleVisibility = Visibility.visibleIf(minimumSampleReached);
            } else {
                sampleVisibility = 0;
                minimumSampleReached = false;
            }
        } else {
            stateField = null;
            loadState = null;
            mHeaderColor = 0;
            mFooterColor = 0;
            sampleVisibility = 0;
            emptyVisibility = 0;
            hasQuestionnaireId = false;
            nextVisibility = 0;
            mTextColor = 0;
            minimumSampleReached = false;
            stateVisible = false;
        }
        // The label is shown only when a questionnaire id exists, the minimum sample
        // is reached and the state is either loaded or empty.
        if ((dirtyFlags & 4096) != 0) {
            // Example: only bit 16 is set and the id is now non-null, which adds 4096, so the flag
            // is read and re-registered here even though 16&448 is 0. When the model is null this
            // falls back to the field from the earlier block.
            ObservableBoolean deferredSampleField = questionnaireCompletedViewModel != null
                    ? questionnaireCompletedViewModel.getMinimumSampleReached() : minimumSampleReachedField;
            updateRegistration(6, deferredSampleField);
            if (deferredSampleField != null) {
                minimumSampleReached = deferredSampleField.get();
            }
        }
        if ((dirtyFlags & 466) != 0) {
            // Without an id the flag is forced to false. Bit 1024 then asks for the load state,
            // while 512, which nothing reads, marks the false case.
            if (!hasQuestionnaireId) {
                minimumSampleReached = false;
            }
            if ((dirtyFlags & 466) != 0) {
                if (minimumSampleReached) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        } else {
            minimumSampleReached = false;
        }
        boolean isLoaded;
        // The state is fetched again because the 386 block may have been skipped. For example,
        // with only bit 64 set, 64&386 is 0 but 64&466 is not.
        if ((dirtyFlags & 1024) != 0) {
            if (questionnaireCompletedViewModel != null) {
                stateField = questionnaireCompletedViewModel.getState();
            }
            updateRegistration(1, stateField);
            if (stateField != null) {
                loadState = stateField.get();
            }
            // 16384 marks LOADED and is not read again; 8192 sends a non-loaded state on to the
            // EMPTY test.
            isLoaded = loadState == LoadState.LOADED;
            if ((dirtyFlags & 1024) != 0) {
                if (isLoaded) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
        } else {
            isLoaded = false;
        }
        if ((dirtyFlags & 8192) != 0) {
            if (loadState == LoadState.EMPTY) {
                stateVisible = true;
            } else {
                stateVisible = false;
            }
        }
        // Outside the 1024 path stateVisible is reset to false. emptyVisibility was already
        // computed from the earlier value, so only the label is affected by this reset.
        if ((dirtyFlags & 1024) != 0) {
            if (isLoaded) {
                stateVisible = true;
            }
        } else {
            stateVisible = false;
        }
        // Example: id present, flag true and state LOADED give 4096, 1024 and 16384, so
        // stateVisible is true and the label gets visibleIf(true). With state EMPTY the 8192
        // branch gives the same result. With any other state stateVisible is false.
        int labelVisibility = (dirtyFlags & 466) != 0 ? Visibility.visibleIf(minimumSampleReached && stateVisible) : 0;
        if ((dirtyFlags & 385) != 0) {
            ViewBindingAdapter.setBackground(this.appBar, Converters.convertColorToDrawable(mHeaderColor));
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(mHeaderColor));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mHeaderColor));
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(mHeaderColor));
        }
        // The visibility is set on the included layout's root view directly, while its contents
        // are bound by its own binding through setModel below.
        if ((400 & dirtyFlags) != 0) {
            this.includedBinding.getRoot().setVisibility(nextVisibility);
        }
        if ((384 & dirtyFlags) != 0) {
            this.includedBinding.setModel(questionnaireCompletedViewModel);
        }
        // The footer colour paints only the scroll view held in mboundView4.
        if ((416 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView4, Converters.convertColorToDrawable(mFooterColor));
        }
        if ((388 & dirtyFlags) != 0) {
            this.primaryText.setTextColor(mTextColor);
            this.secondaryText.setTextColor(mTextColor);
            this.label.setTextColor(mTextColor);
            this.toolbar.setTitleTextColor(mTextColor);
            this.statusText.setTextColor(mTextColor);
        }
        if ((386 & dirtyFlags) != 0) {
            this.primaryText.setVisibility(emptyVisibility);
            this.secondaryText.setVisibility(emptyVisibility);
        }
        // Mask 256 alone: the listener is attached only on a full refresh, since the same listener
        // object is used for the whole life of the binding.
        if ((dirtyFlags & 256) != 0) {
            this.actionButton.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 448) != 0) {
            this.actionButton.setVisibility(sampleVisibility);
            this.statusText.setVisibility(sampleVisibility);
        }
        if ((dirtyFlags & 466) != 0) {
            this.label.setVisibility(labelVisibility);
        }
        // Flushes the included binding in this same pass, so the model set on it above is applied
        // together with this layout's views.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Position and view are ignored. Does nothing when no model is set; otherwise calls
     * openQuestionnaireByType on the model.
     */
    @Override
    public final void onItemClick(int position, View view) {
        QuestionnaireCompletedViewModel it = this.model;
        if ((it != null ? 1 : 0) != 0) {
            it.openQuestionnaireByType();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is in every mask, so assigning it amounts to a full refresh. The included
            // binding is invalidated as well, so both re-apply everything.
            this.mDirtyFlags = 256L;
        }
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration. Each case sends it to the handler
        // that sets that observable's bit, and a true result makes the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeLoadState((ObservableField) object, fieldId);
            case 2:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 3:
                return onChangeIncludedBinding((NextQuestionnaireBinding) object, fieldId);
            case 4:
                return onChangeTitle((ObservableField) object, fieldId);
            case 5:
                return onChangeFooterColor((ObservableInt) object, fieldId);
            case 6:
                return onChangeShowLoading((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModel((QuestionnaireCompletedViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 23 is known to this layout; any other id returns false.
        if (23 != variableId) {
            return false;
        }
        setViewModel((QuestionnaireCompletedViewModel) variable);
        return true;
    }

    public void setViewModel(@Nullable QuestionnaireCompletedViewModel questionnaireCompletedViewModel) {
        // Registering under id 7 lets changes on the model itself set bit 128 through
        // onChangeViewModel. With only bit 128 set, every mask except the 256-only one passes, so
        // the next pass reads every field and hands the model to the included binding.
        updateRegistration(7, questionnaireCompletedViewModel);
        this.model = questionnaireCompletedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    private ScrollableQuestionnaireBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 8 is the number of local observable ids, 0 to 7. The casts take the app bar,
        // coordinator, included binding, content layout, texts, button and toolbar from their
        // mapped slots.
        super(dataBindingComponent, view, 8, (AppBarLayout) objArr[2], (CoordinatorLayout) objArr[0], (NextQuestionnaireBinding) objArr[11], (ConstraintLayout) objArr[1], (AppCompatTextView) objArr[7], (AppCompatTextView) objArr[6], (MaterialButton) objArr[10], (AppCompatTextView) objArr[8], (Toolbar) objArr[3], (AppCompatTextView) objArr[9]);
        this.appBar.setTag(null);
        this.coordinator.setTag(null);
        setContainedBinding(this.includedBinding);
        this.contentLayout.setTag(null);
        this.mboundView4 = (ScrollView) objArr[4];
        this.mboundView4.setTag(null);
        // The ConstraintLayout comes from slot 5, the view holding the include, while slot 0 is
        // the coordinator.
        this.mboundView0 = (ConstraintLayout) objArr[5];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.actionButton.setTag(null);
        this.label.setTag(null);
        this.toolbar.setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll, so the first full pass, with bit 256, has a listener to
        // attach; 1 is the id passed to ClickListener.
        this.mCallback4 = new ClickListener(this, 1);
        invalidateAll();
    }
}
