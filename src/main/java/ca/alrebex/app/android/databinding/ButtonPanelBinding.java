/*
 * Binds a questionnaire intro view model to a scroll view, an intro text view and a start button.
 * Each observable the view model exposes gets a registration slot and a bit in mDirtyFlags. The
 * onChange handlers set those bits, and executeBindings takes and clears them under the lock,
 * re-reads only the observables whose bits are set and pushes the values to the views.
 * setViewModel marks the model bit and requests a rebind. Clicks on the start button go through a
 * ClickListener back to onItemClick, which starts the questionnaire.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.viewmodel.QuestionnaireIntroViewModel;

import com.google.android.material.button.MaterialButton;

public class ButtonPanelBinding extends QuestionnaireIntroBinding implements ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView scrollRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    /**
     * Bit set of pending updates: 1 primary colour (slot 0), 2 text colour (slot 1), 4 start
     * button text (slot 2), 8 introduction (slot 3), 16 view model (slot 4), 32 full refresh set
     * by invalidateAll; read and written only while synchronized on this.
     */
    private long mDirtyFlags;

    public ButtonPanelBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Maps the three views of the layout; the private constructor casts bindings[0] to the
        // scroll root, bindings[1] to the intro text and bindings[2] to the start button.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * Each handler below reacts only to fieldId 0, a change of the whole observable; any other id
     * returns false, so no bit is set and no rebind is asked for.
     */
    private boolean onChangeViewModel(QuestionnaireIntroViewModel viewModel, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeTitle(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeIconColor(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    private boolean onChangeLabel(ObservableField<String> field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeTextColor(ObservableInt field, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset the flags together, so a change that arrives during this update sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        QuestionnaireIntroViewModel viewModel = this.viewModel;
        int backgroundColor;
        int textColor;
        String label;
        String title;
        // Each mask combines the field's own bit with 16 and 32, so a new view model or a full
        // refresh re-reads every value; for example a text colour change alone gives flags 2, and
        // 2 & 50 is non-zero while 2 & 49 is zero, so only the text colour is fetched.
        if ((63L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 49L) != 0L) {
                ObservableInt backgroundColorField;
                if (viewModel != null) {
                    backgroundColorField = viewModel.getPrimaryColor();
                } else {
                    backgroundColorField = null;
                }

                // Re-registering slot 0 moves the listener onto the field of the current model,
                // and null drops the old registration; a missing model or field falls back to
                // colour 0.
                this.updateRegistration(0, backgroundColorField);
                if (backgroundColorField != null) {
                    backgroundColor = backgroundColorField.get();
                } else {
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }

            if ((dirtyFlags & 50L) != 0L) {
                ObservableInt textColorField;
                if (viewModel != null) {
                    textColorField = viewModel.getTextColor();
                } else {
                    textColorField = null;
                }

                this.updateRegistration(1, textColorField);
                if (textColorField != null) {
                    textColor = textColorField.get();
                } else {
                    textColor = 0;
                }
            } else {
                textColor = 0;
            }

            if ((dirtyFlags & 52L) != 0L) {
                ObservableField<String> labelField;
                if (viewModel != null) {
                    labelField = viewModel.getStartButtonText();
                } else {
                    labelField = null;
                }

                this.updateRegistration(2, labelField);
                // A missing model or field leaves the label null, and that null is passed to the
                // button text as it is.
                if (labelField != null) {
                    label = labelField.get();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }

            if ((dirtyFlags & 56L) != 0L) {
                ObservableField<String> titleField;
                if (viewModel != null) {
                    titleField = viewModel.getIntroduction();
                } else {
                    titleField = null;
                }

                this.updateRegistration(3, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
        } else {
            backgroundColor = 0;
            label = null;
            textColor = 0;
            title = null;
        }

        // Values are written only under the same masks used to compute them, so the 0 or null
        // defaults from skipped branches never reach a view.
        if ((dirtyFlags & 50L) != 0L) {
            this.introText.setTextColor(textColor);
        }

        if ((dirtyFlags & 56L) != 0L) {
            TextViewBindings.setHtmlText(this.introText, title);
        }

        // Bit 32 is set only by invalidateAll, so link clickability and the click listener are
        // applied on a full refresh, not on each field change.
        if ((dirtyFlags & 32L) != 0L) {
            TextViewBindings.setLinksAreClickable(this.introText, true);
            this.startButton.setOnClickListener(this.mCallback22);
        }

        if ((dirtyFlags & 49L) != 0L) {
            // The colour int is turned into a drawable because the background setter takes a
            // drawable.
            ViewBindingAdapter.setBackground(this.scrollRoot, Converters.convertColorToDrawable(backgroundColor));
        }

        if ((dirtyFlags & 52L) != 0L) {
            TextViewBindingAdapter.setText(this.startButton, label);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Called by the ClickListener made in the constructor with source id 1, the only one this
     * binding creates, so the id is not checked; with no view model the click does nothing.
     */
    @Override
    public final void onItemClick(int sourceId, View view) {
        QuestionnaireIntroViewModel viewModel = this.viewModel;
        boolean hasViewModel;
        if (viewModel != null) {
            hasViewModel = true;
        } else {
            hasViewModel = false;
        }

        if (hasViewModel) {
            viewModel.startQuestionnaire();
        }

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops other pending bits; this loses nothing because 32
            // is in every mask and forces every value to be re-read.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the registration slot given in executeBindings and setViewModel; the
        // result tells the base class whether a rebind is needed.
        switch(localFieldId) {
            case 0:
                return this.onChangeIconColor((ObservableInt)object, fieldId);
            case 1:
                return this.onChangeTextColor((ObservableInt)object, fieldId);
            case 2:
                return this.onChangeLabel((ObservableField)object, fieldId);
            case 3:
                return this.onChangeTitle((ObservableField)object, fieldId);
            case 4:
                return this.onChangeViewModel((QuestionnaireIntroViewModel)object, fieldId);
            default:
                return false;
        }
    }

    public void setViewModel(@Nullable QuestionnaireIntroViewModel viewModel) {
        // Registering slot 4 lets changes on the model reach onChangeViewModel; the property
        // notification then tells observers of this binding that variable 23 changed, and a rebind
        // is scheduled.
        this.updateRegistration(4, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled;
        // Only variable id 23 is accepted, the same id announced by setViewModel; any other id is
        // reported as not handled.
        if (23 == variableId) {
            this.setViewModel((QuestionnaireIntroViewModel)variable);
            handled = true;
        } else {
            handled = false;
        }

        return handled;
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private ButtonPanelBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The 5 passed up matches the registration slots 0 to 4 used with updateRegistration.
        super(component, root, 5, (AppCompatTextView)bindings[1], (MaterialButton)bindings[2]);
        // -1 marks every bit dirty until invalidateAll below narrows it to 32 and requests the
        // first rebind.
        this.mDirtyFlags = -1L;
        this.introText.setTag(null);
        this.scrollRoot = (ScrollView)bindings[0];
        this.scrollRoot.setTag(null);
        this.startButton.setTag(null);
        this.setRootTag(root);
        // The listener must exist before invalidateAll, since the first executeBindings attaches
        // it to the start button under bit 32.
        this.mCallback22 = new ClickListener(this, 1);
        this.invalidateAll();
    }
}
