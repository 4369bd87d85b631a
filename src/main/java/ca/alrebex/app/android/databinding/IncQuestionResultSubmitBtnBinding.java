/*
 * Binds two image buttons, a title text view and their ConstraintLayout root to a
 * QuestionnaireResultViewModel. The title shows the next label, and the left button's visibility
 * follows showNext. showPrevious sets the right button's visibility and chooses which submit path
 * is clickable: the left button or the whole root. onItemClick maps source ids 1 (root) and 3
 * (left button) to submitAnswers, and 2 (right button) to retry. Dirty bits are 0x1 label, 0x2
 * showPrevious, 0x4 showNext, 0x8 model and 0x10 initial binding.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel;

import com.syvetro.fx.mvvm.visibility.Visibility;

public class IncQuestionResultSubmitBtnBinding extends ImageButtonPairBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray includedViews;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener toggleClickListener;
    @Nullable
    private final View.OnClickListener nextClickListener;
    @NonNull
    private final AppCompatTextView titleView;
    @Nullable
    private final View.OnClickListener backClickListener;
    private long dirtyFlags;

    public IncQuestionResultSubmitBtnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four tagged views are mapped: index 0 is the root, 3 is the title, and 1 and 2 are the
        // two buttons handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, includedViews));
    }


    /**
     * Each onChange handler reacts only to fieldId 0, sets the bit for its slot and returns true
     * to schedule a rebind. By onFieldChange, onChangeVisible serves slot 1 (showPrevious, 0x2)
     * and onChangeEnabled serves slot 2 (showNext, 0x4).
     */
    private boolean onChangeViewModel(QuestionnaireResultViewModel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeEnabled(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisible(ObservableBoolean observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> observable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final QuestionnaireResultViewModel questionnaireResultViewModel = this.viewModel;
        final boolean rootClickable;
        final boolean visible;
        final String nextLabel;
        final int rightVisibility;
        final int leftVisibility;
        // 0x1F is every bit. Each mask below joins one observable's bit with the model bit 0x8 and
        // the initial bit 0x10: 0x19 for the label, 0x1A for showPrevious and 0x1C for showNext.
        if ((0x1F & dirtyFlags) != 0x0) {
            // When a mask misses, the value gets a placeholder; it is never applied, because each
            // view update below is guarded by the same mask that computed it.
            if ((dirtyFlags & 0x19) == 0x0) {
                nextLabel = null;
            }
            else {
                ObservableField<String> labelField = null;
                if (questionnaireResultViewModel != null) {
                    labelField = questionnaireResultViewModel.getNextLabel();
                }
                // Re-registers slot 0 on the current model's label field, so later label changes
                // set 0x1; with no model the field is null and the title gets null text.
                this.updateRegistration(0, labelField);
                nextLabel = (labelField != null) ? labelField.get() : null;
            }
            if ((dirtyFlags & 0x1A) == 0x0) {
                visible = false;
                rightVisibility = 0;
                rootClickable = false;
            }
            else {
                ObservableBoolean showPrevious = null;
                if (questionnaireResultViewModel != null) {
                    showPrevious = questionnaireResultViewModel.getShowPrevious();
                }
                this.updateRegistration(1, showPrevious);
                // Example: showPrevious true gives visible true and rootClickable false, so the
                // left button takes clicks and the root does not; false gives the reverse. A
                // missing model or field counts as false, which leaves the root as the clickable
                // path.
                visible = (showPrevious != null) ? showPrevious.get() : false;
                rightVisibility = Visibility.visibleIf(visible);
                rootClickable = !visible;
            }
            if ((dirtyFlags & 0x1C) != 0x0) {
                ObservableBoolean showNext = null;
                if (questionnaireResultViewModel != null) {
                    showNext = questionnaireResultViewModel.getShowNext();
                }
                this.updateRegistration(2, showNext);
                leftVisibility = Visibility.visibleIf((showNext != null) ? showNext.get() : false);
            }
            else {
                leftVisibility = 0;
            }
        }
        else {
            visible = false;
            rootClickable = false;
            nextLabel = null;
            leftVisibility = 0;
            rightVisibility = 0;
        }
        // Example: a showNext change alone gives flags 0x4, so only 0x1C matches; the left
        // button's visibility is set, and the title and click setup stay as they were.
        if ((dirtyFlags & 0x1C) != 0x0) {
            this.leftButton.setVisibility(leftVisibility);
        }
        if ((dirtyFlags & 0x1A) != 0x0) {
            // setOnClick sets the listener and the clickable state together. The left button
            // (source 3) and the root (source 1) both end in submitAnswers, so showPrevious only
            // moves where the submit tap is taken.
            ViewBindingAdapter.setOnClick(this.leftButton, this.toggleClickListener, visible);
            this.rightButton.setVisibility(rightVisibility);
            ViewBindingAdapter.setOnClick(this.rootLayout, this.nextClickListener, rootClickable);
        }
        if ((dirtyFlags & 0x10) != 0x0) {
            // The right button's retry listener is attached once, on the initial pass.
            this.rightButton.setOnClickListener(this.backClickListener);
        }
        if ((dirtyFlags & 0x19) != 0x0) {
            TextViewBindingAdapter.setText(this.titleView, nextLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(final int sourceId, final View view) {
        // Each case copies viewModel to a local before the null check, so a concurrent
        // setViewModel cannot null it between check and call; a null model or an unknown source id
        // does nothing.
        switch (sourceId) {
            case 1: {
                final QuestionnaireResultViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitAnswers();
                    break;
                }
                break;
            }
            case 2: {
                final QuestionnaireResultViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.retry();
                    break;
                }
                break;
            }
            case 3: {
                final QuestionnaireResultViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitAnswers();
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the initial-binding bit 0x10, which every mask above includes, so the first
            // pass sets all views and listeners.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final QuestionnaireResultViewModel viewModel) {
        // A model swap sets 0x8, which falls in all three masks, so the label, showPrevious and
        // showNext are all re-read and re-registered on the new model.
        this.updateRegistration(3, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeTitle((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return this.onChangeVisible((ObservableBoolean) object, fieldId);
            }
            case 2: {
                return this.onChangeEnabled((ObservableBoolean) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModel((QuestionnaireResultViewModel) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean b = true;
        if (23 == variableId) {
            this.setViewModel((QuestionnaireResultViewModel) variable);
        }
        else {
            b = false;
        }
        return b;
    }

    private IncQuestionResultSubmitBtnBinding(final DataBindingComponent bc, final View root, final Object[] bindings) {
        super(bc, root, 4, (AppCompatImageButton) bindings[2], (AppCompatImageButton) bindings[1]);
        // All bits stay set until invalidateAll below narrows them to 0x10.
        this.dirtyFlags = -1L;
        this.leftButton.setTag((Object) null);
        this.rightButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.titleView = (AppCompatTextView) bindings[3];
        this.titleView.setTag((Object) null);
        this.setRootTag(root);
        // The source ids tie each listener to a case in onItemClick: 3 for the left button, 1 for
        // the root layout and 2 for the right button.
        this.toggleClickListener = (View.OnClickListener) new ClickListener(this, 3);
        this.nextClickListener = (View.OnClickListener) new ClickListener(this, 1);
        this.backClickListener = (View.OnClickListener) new ClickListener(this, 2);
        this.invalidateAll();
    }

    static {
        includedLayouts = null;
        includedViews = null;
    }
}
