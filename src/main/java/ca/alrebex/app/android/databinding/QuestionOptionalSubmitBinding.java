/*
 * Binds a question screen's title text, checkbox container, root background and an included header
 * layout to a QuestionViewModel and a QuestionResultListener. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits, re-reads only the model fields whose bits are set, re-registers their observables
 * and pushes the values to the views. Each observable is registered under a local id from 0 to 6,
 * and onFieldChange maps that id back to its bit. The included header binding is invalidated,
 * flushed and given the lifecycle owner together with this one.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.presenters.QuestionResultListener;
import ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel;
import ca.alrebex.app.android.viewmodel.QuestionViewModel;

public class QuestionOptionalSubmitBinding extends QuestionCheckboxBinding {

    /**
     * Describes the one included layout: the root view at index 0 holds an include whose binding
     * goes into slot 3 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is looked up by id; every view comes from its slot in the mapped array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * One bit per input: 1 primary colour, 2 header binding, 4 choices, 8 text colour, 16 title,
     * 32 accessibility description, 64 model, 128 listener, 256 full refresh. It starts with all
     * bits set, and the constructor's invalidateAll then replaces that with 256.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"inc_question_optional_submit_btn"}, new int[]{3}, new int[]{R.layout.inc_question_optional_submit_btn});
        sViewsWithIds = null;
    }

    public QuestionOptionalSubmitBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The 4 is the number of slots in the mapped array: root, title text, container and the
        // included header binding.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 2 is not tested in executeBindings, so a change reported by the header binding only
     * keeps this binding pending until the next pass clears it. Any fieldId other than 0 returns
     * false and is ignored.
     */
    private boolean onChangeSubmitButtonBinding(HeaderBinding headerBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Sets bit 64, which every model-derived mask in executeBindings includes, so a change on the
     * model itself makes the next pass re-read all of its fields.
     */
    private boolean onChangeOptionalViewModel(QuestionViewModel questionViewModel, int i) {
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

    private boolean onChangeQuestionOptions(ObservableArrayList<AnswerChoiceViewModel> observableArrayList, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 4L;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Local id 0 is the primary colour observable. Bit 1 on its own makes the next pass re-read
     * only that colour and repaint only the root background.
     */
    private boolean onChangeBackgroundColor(ObservableInt mHeaderColor, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeContentDescription(ObservableField<String> observableField, int i) {
        switch (i) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 32L;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeTextColor(ObservableInt mHeaderColor, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeLabel(ObservableField<String> observableField, int i) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int mTextColor;
        String contentDescription;
        int mBackgroundColor;
        String title;
        ObservableArrayList<AnswerChoiceViewModel> choices;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set by callbacks while this pass runs are
            // kept for the next pass rather than wiped afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuestionResultListener questionResultListener = this.item;
        QuestionViewModel it = this.model;
        // 381 is 256|64|32|16|8|4|1, every input that needs a model read. Bits 2 and 128 on their
        // own skip all reads and leave the locals at 0 or null.
        if ((dirtyFlags & 381) != 0) {
            // Each sub-mask is 256|64 plus one field bit, so a full refresh or a new model reads
            // every field, while a single observable change reads only its own field. Example:
            // with only bit 8 set, 8&321 is 0 and 8&328 is 8, so only the text colour is read and
            // applied.
            if ((dirtyFlags & 321) != 0) {
                ObservableInt primaryColorField;
                if (it != null) {
                    primaryColorField = it.getPrimaryColor();
                } else {
                    primaryColorField = null;
                }
                // Re-registering on each read moves the listener from the old observable to the
                // current one, or drops it when that is null. The id must match its case in
                // onFieldChange.
                updateRegistration(0, primaryColorField);
                if (primaryColorField != null) {
                    mBackgroundColor = primaryColorField.get();
                } else {
                    mBackgroundColor = 0;
                }
            } else {
                mBackgroundColor = 0;
            }
            if ((dirtyFlags & 324) != 0) {
                if (it != null) {
                    choices = it.getChoices();
                } else {
                    choices = null;
                }
                updateRegistration(2, choices);
            } else {
                choices = null;
            }
            if ((dirtyFlags & 328) != 0) {
                ObservableInt textColorField;
                if (it != null) {
                    textColorField = it.getTextColor();
                } else {
                    textColorField = null;
                }
                updateRegistration(3, textColorField);
                if (textColorField != null) {
                    mTextColor = textColorField.get();
                } else {
                    mTextColor = 0;
                }
            } else {
                mTextColor = 0;
            }
            if ((dirtyFlags & 336) != 0) {
                ObservableField<String> titleField;
                if (it != null) {
                    titleField = it.getTitle();
                } else {
                    titleField = null;
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            if ((dirtyFlags & 352) != 0) {
                ObservableField<String> accessibilityDescField;
                if (it != null) {
                    accessibilityDescField = it.getAccessibilityDesc();
                } else {
                    accessibilityDescField = null;
                }
                updateRegistration(5, accessibilityDescField);
                if (accessibilityDescField != null) {
                    contentDescription = accessibilityDescField.get();
                } else {
                    contentDescription = null;
                }
            } else {
                contentDescription = null;
            }
        } else {
            title = null;
            choices = null;
            contentDescription = null;
            mTextColor = 0;
            mBackgroundColor = 0;
        }
        // Mask 256|64|4: the choices list is handed to setCheckBoxes together with the model
        // whenever either one may have changed.
        if ((dirtyFlags & 324) != 0) {
            AnswerChoiceBindings.setCheckBoxes(this.container, choices, it);
        }
        // 384 is 256|128. The handler reaches the header only on a full refresh or after
        // setQuestion, because the listener is a plain field with no observable behind it.
        if ((384 & dirtyFlags) != 0) {
            this.headerBinding.setHandler(questionResultListener);
        }
        if ((320 & dirtyFlags) != 0) {
            this.headerBinding.setModel(it);
        }
        if ((dirtyFlags & 321) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(mBackgroundColor));
        }
        if ((352 & dirtyFlags) != 0 && ViewDataBinding.getBuildSdkInt() >= 4) {
            this.titleText.setContentDescription(contentDescription);
        }
        if ((328 & dirtyFlags) != 0) {
            this.titleText.setTextColor(mTextColor);
        }
        if ((dirtyFlags & 336) != 0) {
            TextViewBindings.setHtmlText(this.titleText, title);
        }
        // Flushes the included header in the same pass, so the handler and model given to it above
        // take effect together with this layout's values.
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this layout has dirty bits or the included header still has bits of its own.
        return this.headerBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 256 instead of OR-ing it is enough, because 256 is in every mask and the
            // next pass therefore re-reads and re-applies everything.
            this.mDirtyFlags = 256L;
        }
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the id that was given to updateRegistration, and the switch sends it to the
     * handler that sets that observable's bit. Returning true is what makes the library schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBackgroundColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeSubmitButtonBinding((HeaderBinding) object, fieldId);
            case 2:
                return onChangeQuestionOptions((ObservableArrayList) object, fieldId);
            case 3:
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 4:
                return onChangeLabel((ObservableField) object, fieldId);
            case 5:
                return onChangeContentDescription((ObservableField) object, fieldId);
            case 6:
                return onChangeOptionalViewModel((QuestionViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 11 sets the listener and 23 sets the model. Any other id returns false, so
        // the caller knows this layout has no such variable.
        if (11 == variableId) {
            setQuestion((QuestionResultListener) variable);
        } else if (23 != variableId) {
            return false;
        } else {
            setOptionalViewModel((QuestionViewModel) variable);
        }
        return true;
    }

    public void setQuestion(@Nullable QuestionResultListener questionResultListener) {
        this.item = questionResultListener;
        synchronized (this) {
            // Bit 128 only drives setHandler on the header; no model field is re-read for it.
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setOptionalViewModel(@Nullable QuestionViewModel questionViewModel) {
        // Registering under id 6 lets later changes on the model itself reach
        // onChangeOptionalViewModel. Example: with only bit 64 set, 64 passes every model mask, so
        // the next pass reads all five fields, calls setCheckBoxes and hands the model to the
        // header, but skips setHandler because 64&384 is 0.
        updateRegistration(6, questionViewModel);
        this.model = questionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    private QuestionOptionalSubmitBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 7 is the number of local observable ids, 0 to 6, used with updateRegistration. The array
        // slots give the container, the included header and the title text.
        super(dataBindingComponent, view, 7, (LinearLayout) objArr[2], (HeaderBinding) objArr[3], (AppCompatTextView) objArr[1]);
        // Tags placed at inflation so that mapBindings could find these views are cleared once the
        // views are mapped.
        this.container.setTag(null);
        setContainedBinding(this.headerBinding);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Schedules the first full pass with bit 256 once every view field is assigned.
        invalidateAll();
    }
}
