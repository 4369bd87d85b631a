/*
 * Drives the questionnaire screen from a QuestionnaireActivityViewModel. Five observable fields of
 * the model (primary color, text color, title, progress and content type) each get a listener slot
 * and a dirty bit, and the model itself takes slot 5. When one of them changes, its handler sets
 * only its own bit. executeBindings then reads and re-registers only the fields whose bit is set,
 * or all of them when the model or a full refresh is pending. It writes each to its view: toolbar
 * background, title color and title, the animated progress bar, and the fragment container.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_questionnaire to a QuestionnaireActivityViewModel: the toolbar takes the
 * questionnaire title and colors, the progress bar animates to the progress, and the fragment
 * container shows the content of the current step. Field n sets bit 1<<n; 0x20 is the view model
 * and 0x40 a full rebind.
 */
public class ToolbarBindingImpl extends BaseActivityBinding {

    /**
     * No included layouts and no id-only views, so all seven views are found through binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots are mapped. Slot 0 is the CoordinatorLayout root, and slots 1 to 6 go
        // to the app bar, content layout, fragment container, progress bar, bottom container and
        // toolbar, in the order the super call takes them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six listener slots are reserved: 0 to 4 for the observable fields of the view model and
        // 5 for the view model itself.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        // Each tag is used only by mapBindings to find the view. They are all cleared so the views
        // carry no leftover tag.
        this.appBar.setTag(null);
        this.contentLayout.setTag(null);
        this.fragmentContainer.setTag(null);
        this.coordinator.setTag(null);
        this.progressBar.setTag(null);
        this.bottomContainer.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views get default values before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Each mask in executeBindings includes it, so every
                // view is rewritten.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a field, the model or a full refresh, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the view model's variable id. Other ids return false so the caller can tell the
        // value was not taken.
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireActivityViewModel ViewModel) {
        // Slot 5 follows the current view model. Whole-object notifications from it then reach
        // onChangeViewModel, and a replaced model stops being watched.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 sits in every per-field mask, so a new model makes executeBindings re-read and
            // re-register all five of its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings, and each handler
        // sets bit 1 << slot. For example, slot 3, the progress, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelProgress((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelContentType((androidx.databinding.ObservableField<ca.alrebex.app.android.CardStep>) object, fieldId);
            case 5 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireActivityViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryColor(androidx.databinding.ObservableInt ViewModelPrimaryColor, int fieldId) {
        // Each field handler reacts only to BR._all, a whole-value change, and returns true only
        // then. Any other field id returns false, so the change does not mark the binding dirty.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableInt ViewModelProgress, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentType(androidx.databinding.ObservableField<ca.alrebex.app.android.CardStep> ViewModelContentType, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionnaireActivityViewModel ViewModel, int fieldId) {
        // Only whole-object changes of the view model count. Notifications for its single
        // properties return false and leave the views as they are.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A change during binding then sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.alrebex.app.android.viewmodel.QuestionnaireActivityViewModel viewModel = this.mViewModel;
        int viewModelPrimaryColorGet = 0;
        int viewModelTextColorGet = 0;
        java.lang.String viewModelTitleGet = null;
        int viewModelProgressGet = 0;
        ca.alrebex.app.android.CardStep viewModelContentTypeGet = null;

        // 0x7f is the union of all seven bits. Each inner mask is one field bit plus 0x20 and
        // 0x40. For example, a title-only change sets 0x4, and only the 0x64 branch runs, so just
        // setTitle is called.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is the primary color bit 0x1 with the model and full-refresh bits.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.databinding.ObservableInt viewModelPrimaryColor = null;
                if (viewModel != null) {
                    // read viewModel.getPrimaryColor()
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }
                // Re-registering here points slot 0 at the current model's field. A field replaced
                // on a new model stops being watched, and a null model clears the slot.
                updateRegistration(0, viewModelPrimaryColor);
                if (viewModelPrimaryColor != null) {
                    viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                }
            }
            // 0x62 adds the text color bit 0x2 to the model and full-refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.databinding.ObservableInt viewModelTextColor = null;
                if (viewModel != null) {
                    // read viewModel.getTextColor()
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateRegistration(1, viewModelTextColor);
                if (viewModelTextColor != null) {
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
            // 0x64 adds the title bit 0x4. With no model, or a null field, the title stays null.
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.getTitle()
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(2, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // 0x68 adds the progress bit 0x8. The value stays 0 when there is no model.
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableInt viewModelProgress = null;
                if (viewModel != null) {
                    // read viewModel.getProgress()
                    viewModelProgress = viewModel.getProgress();
                }
                updateRegistration(3, viewModelProgress);
                if (viewModelProgress != null) {
                    viewModelProgressGet = viewModelProgress.get();
                }
            }
            // 0x70 adds the content type bit 0x10. Without a model the step stays null.
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableField<ca.alrebex.app.android.CardStep> viewModelContentType = null;
                if (viewModel != null) {
                    // read viewModel.getContentType()
                    viewModelContentType = viewModel.getContentType();
                }
                updateRegistration(4, viewModelContentType);
                if (viewModelContentType != null) {
                    viewModelContentTypeGet = viewModelContentType.get();
                }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The color int becomes a ColorDrawable. With no model it is 0, which gives a
            // transparent toolbar background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPrimaryColorGet));
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Uses the same guard as the read above, so the color passed here is always freshly
            // read, or 0 when missing.
            this.toolbar.setTitleTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null title from a missing model or field is passed straight to the toolbar.
            this.toolbar.setTitle(viewModelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Hands the progress value to animateProgress rather than setting it on the bar
            // directly. For example, when no model is set the bar is sent 0.
            ViewBindingAdapters.animateProgress(this.progressBar, viewModelProgressGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The content is chosen from the view model, so nothing is shown before one is set.
            if (viewModel != null) {
                // Receives the container, the current step and the model, so the content can
                // depend on both the step and other model state.
                ContentNavigationKt.bindQuestionnaireContent(this.fragmentContainer, viewModelContentTypeGet, viewModel);
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getPrimaryColor()
        flag 1 (0x2L): viewModel.getTextColor()
        flag 2 (0x4L): viewModel.getTitle()
        flag 3 (0x8L): viewModel.getProgress()
        flag 4 (0x10L): viewModel.getContentType()
        flag 5 (0x20L): mViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
