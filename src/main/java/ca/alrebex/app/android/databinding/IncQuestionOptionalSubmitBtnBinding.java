/*
 * Binds a floating action button inside a FrameLayout to a QuestionViewModel and a
 * QuestionResultListener handler. The button's content description follows the model's submit
 * label, and its visibility follows the model's submit-enabled flag. Both observables are watched
 * in slots 0 and 1, and the model itself sits in slot 2. A click passes the current handler to the
 * model's onQuestionnaireResponse. Each change sets a dirty bit (0x1 label, 0x2 enabled, 0x4
 * model, 0x8 handler, 0x10 initial binding), and executeBindings refreshes only the views those
 * bits reach.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syvetro.fx.mvvm.visibility.Visibility;

public class IncQuestionOptionalSubmitBtnBinding extends HeaderBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout frame;
    @Nullable
    private final View.OnClickListener clickCallback;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the initial-binding
     * bit 0x10.
     */
    private long dirtyFlags = -1;

    public IncQuestionOptionalSubmitBtnBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private IncQuestionOptionalSubmitBtnBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 3, (FloatingActionButton)bindings[1]);
        this.fab.setTag(null);
        this.frame = (android.widget.FrameLayout)bindings[0];
        this.frame.setTag(null);
        setRootTag(root);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean hasVariable = true;
        // Id 11 sets the handler and id 23 the model; any other id returns false.
        if (11 == variableId) {
            setHandler((QuestionResultListener) variable);
        } else if (23 == variableId) {
            setModel((QuestionViewModel) variable);
        } else {
            hasVariable = false;
        }
        return hasVariable;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the initial-binding bit, which every mask below includes, so the first
            // pass sets every view and the click listener.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((QuestionViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Each of these three handlers reacts only to fieldId 0. It sets its own bit and returns true
     * so that a rebind is scheduled; other field ids are ignored.
     */
    private boolean onChangeTitle(ObservableField<String> viewModelSubmitLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(QuestionViewModel viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void onItemClick(int position, View view) {
        final QuestionResultListener handler = this.handler;
        final QuestionViewModel model = this.model;
        // The handler is read at click time and passed as it is, possibly null; only a null model
        // skips the call. The position argument is unused because there is a single listener.
        if ((model != null) ? true : false) {
            model.onQuestionnaireResponse(handler);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String submitLabel = null;
        boolean submitEnabled = false;
        int viewModelSubmitEnabledVisibility = 0;
        QuestionViewModel model = this.model;

        // 0x17 covers the label, enabled, model and initial bits; a handler-only change (0x8)
        // skips all of this because the handler is used only on click.
        if ((dirtyFlags & 0x17) != 0) {

            // 0x15 means label, model or initial. Example: a label change alone gives flags 0x1,
            // and 0x1 & 0x15 is nonzero while 0x1 & 0x16 is zero, so only the content description
            // is recomputed and set.
            if ((dirtyFlags & 0x15) != 0) {
                ObservableField<String> viewModelSubmitLabel = null;
                if (model != null) {
                    viewModelSubmitLabel = model.getSubmitLabel();
                }
                // Re-registers slot 0 on the current model's label field, so after a model swap,
                // label changes come from the new model's field; with no model the field is null
                // and submitLabel stays null.
                updateRegistration(0, viewModelSubmitLabel);
                if (viewModelSubmitLabel != null) {
                    submitLabel = viewModelSubmitLabel.get();
                }
            }

            if ((dirtyFlags & 0x16) != 0) {
                ObservableBoolean viewModelSubmitEnabled = null;
                if (model != null) {
                    viewModelSubmitEnabled = model.getSubmitEnabled();
                }
                updateRegistration(1, viewModelSubmitEnabled);
                if (viewModelSubmitEnabled != null) {
                    submitEnabled = viewModelSubmitEnabled.get();
                }
                // With no model or no enabled field, submitEnabled stays false and the visibility
                // is computed from false.
                viewModelSubmitEnabledVisibility = Visibility.invisibleUnless(submitEnabled);
            }
        }

        if ((dirtyFlags & 0x15) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.fab.setContentDescription(submitLabel);
            }
        }

        // The listener is attached once, on the initial pass, and later passes leave it in place.
        if ((dirtyFlags & 0x10) != 0) {
            this.fab.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x16) != 0) {
            this.fab.setVisibility(viewModelSubmitEnabledVisibility);
        }
    }

    @Override
    public void setHandler(@Nullable QuestionResultListener handler) {
        this.handler = handler;
        synchronized (this) {
            // No observer is registered for the handler, since it is read only when the button is
            // clicked.
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setModel(@Nullable QuestionViewModel model) {
        updateRegistration(2, model);
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
}
