/*
 * Binds a results screen to a QuestionnaireResultViewModel: a FrameLayout background, an answer
 * list, two text views and two included button layouts. Seven observables from the model are
 * registered under local ids 0–6 and the model itself under id 7. Their handlers set bits in
 * mDirtyFlags, and a later executeBindings rereads only what is dirty. Invalidation, pending state
 * and the lifecycle owner are forwarded to both included bindings, and each pass hands them the
 * model and then executes them. The model's interactive flag decides the visibility of each
 * included layout's root.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.viewmodel.AnswerItemViewModel;

import com.syvetro.fx.api.rad.CardStyle;
import com.syvetro.fx.mvvm.visibility.Visibility;

public class QuestionResultBindingImpl extends QuestionResultListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
        // Seven slots match the mapBindings count. The included layouts are declared under the
        // view at index 0, and their bindings go into slots 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"inc_question_result_submit_btn", "inc_question_stats_submit_btn"},
            new int[] {5, 6},
            new int[] {R.layout.inc_question_result_submit_btn, R.layout.inc_question_stats_submit_btn});
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Binding for the included result-submit layout, read from slot 5; its root's visibility
     * follows the interactive flag.
     */
    @Nullable
    private final ca.alrebex.app.android.databinding.ImageButtonPairBinding mboundView5;
    /**
     * Binding for the included stats-submit layout, read from slot 6; its root's visibility uses
     * the opposite helper on the same flag.
     */
    @Nullable
    private final ca.alrebex.app.android.databinding.FabBinding2 mboundView6;
    /**
     * This FrameLayout is read from slot 1 and receives the primary-colour background.
     */
    @NonNull
    private final FrameLayout mboundView7;

    public QuestionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 root frame, 1 inner frame, 2 and 3 text views, 4 the RecyclerView, 5 and
        // 6 the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QuestionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 observable slots, matching local ids 0–7 in onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ca.alrebex.app.android.databinding.ImageButtonPairBinding) bindings[5];
        // Registers the included binding as a child of this one, as is done for slot 6 below.
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (ca.alrebex.app.android.databinding.FabBinding2) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (FrameLayout) bindings[1];
        this.mboundView7.setTag(null);
        this.list.setTag(null);
        this.titleText.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is in every mask in executeBindings, so the next pass rereads
                // everything. The children are invalidated too, so their views refresh in the same
                // frame.
                mDirtyFlags = 0x100L;
        }
        mboundView5.invalidateAll();
        mboundView6.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding has dirty state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 23 is accepted, and its value is cast to QuestionnaireResultViewModel; other ids
     * return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (23 == variableId) {
                setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x80 is in every field mask and in 0x180, so a new model both rereads all observables
     * and is passed on to the two included bindings.
     */
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Gives the included bindings the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slot numbers must match the updateRegistration calls in executeBindings. For example, the
     * cards list registered as 5 arrives in onListChange.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBackgroundColorChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onItemChange((androidx.databinding.ObservableField<com.syvetro.fx.api.rad.CardStyle>) object, fieldId);
            case 2 :
                return onTextChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onTextColorChange((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onSubtitleChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onListChange((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel>) object, fieldId);
            case 6 :
                return onFlagChange((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onViewModelChange((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * As in every handler here, only fieldId 0 counts, and each handler sets a single bit.
     */
    private boolean onBackgroundColorChange(androidx.databinding.ObservableInt BackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemChange(androidx.databinding.ObservableField<com.syvetro.fx.api.rad.CardStyle> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextChange(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChange(androidx.databinding.ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChange(androidx.databinding.ObservableField<java.lang.String> Subtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 reruns bindQuestionResultScroll with the current list, style and model.
     */
    private boolean onListChange(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 reruns both visibility values for the included layouts.
     */
    private boolean onFlagChange(androidx.databinding.ObservableBoolean Flag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Other property ids on the model are ignored; only id 0 rereads every observable.
     */
    private boolean onViewModelChange(ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so changes made during this pass are kept for
     * the next one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model, colours stay 0, strings and the style stay null, the list stays null and
        // interactive stays false.
        int backgroundColorViewModelGetPrimaryColorInt = 0;
        int statsSubmitButton = 0;
        int resultSubmitButton = 0;
        java.lang.String textViewModelGetFeedbackGet = null;
        ObservableArrayList<AnswerItemViewModel> listViewModelGetCards = null;
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = model;
        java.lang.String subtitleViewModelGetTitleGet = null;
        com.syvetro.fx.api.rad.CardStyle itemViewModelGetStyleGet = null;
        int textColorViewModelGetTextColorInt = 0;
        boolean flagViewModelGetInteractiveBoolean = false;
        ObservableInt backgroundColorViewModelGetPrimaryColor = null;
        ObservableField<CardStyle> itemViewModelGetStyle = null;
        ObservableField<String> textViewModelGetFeedback = null;
        ObservableInt textColorViewModelGetTextColor = null;
        ObservableField<String> subtitleViewModelGetTitle = null;
        ObservableBoolean flagViewModelGetInteractive = null;

        // 0x1ff is all nine bits together.
        if ((dirtyFlags & 0x1ffL) != 0) {

                if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.Primary Color
                            backgroundColorViewModelGetPrimaryColor = viewModel.getPrimaryColor();
                        }
                    updateRegistration(0, backgroundColorViewModelGetPrimaryColor);


                    if (backgroundColorViewModelGetPrimaryColor != null) {
                        // read ViewModel.Primary Color.get()
                        backgroundColorViewModelGetPrimaryColorInt = backgroundColorViewModelGetPrimaryColor.get();
                    }
                }
                // Style and cards share mask 0x1a2 because both feed bindQuestionResultScroll, so
                // a change in either rereads both.
                if ((dirtyFlags & 0x1a2L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.Style
                            itemViewModelGetStyle = viewModel.getStyle();
                            // read ViewModel.Cards
                            listViewModelGetCards = viewModel.getCards();
                        }
                    updateRegistration(1, itemViewModelGetStyle);
                    updateRegistration(5, listViewModelGetCards);


                    if (itemViewModelGetStyle != null) {
                        // read ViewModel.Style.get()
                        itemViewModelGetStyleGet = itemViewModelGetStyle.get();
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.Feedback
                            textViewModelGetFeedback = viewModel.getFeedback();
                        }
                    updateRegistration(2, textViewModelGetFeedback);


                    if (textViewModelGetFeedback != null) {
                        // read ViewModel.Feedback.get()
                        textViewModelGetFeedbackGet = textViewModelGetFeedback.get();
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.Text Color
                            textColorViewModelGetTextColor = viewModel.getTextColor();
                        }
                    updateRegistration(3, textColorViewModelGetTextColor);


                    if (textColorViewModelGetTextColor != null) {
                        // read ViewModel.Text Color.get()
                        textColorViewModelGetTextColorInt = textColorViewModelGetTextColor.get();
                    }
                }
                if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.Title
                            subtitleViewModelGetTitle = viewModel.getTitle();
                        }
                    updateRegistration(4, subtitleViewModelGetTitle);


                    if (subtitleViewModelGetTitle != null) {
                        // read ViewModel.Title.get()
                        subtitleViewModelGetTitleGet = subtitleViewModelGetTitle.get();
                    }
                }
                // Both visibility values come from the same boolean. With no model or a null flag,
                // both are computed from false.
                if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.Interactive
                            flagViewModelGetInteractive = viewModel.isInteractive();
                        }
                    updateRegistration(6, flagViewModelGetInteractive);


                    if (flagViewModelGetInteractive != null) {
                        // read ViewModel.Interactive.get()
                        flagViewModelGetInteractiveBoolean = flagViewModelGetInteractive.get();
                    }
                    // read Visibility.goneIf(ViewModel.Interactive.get())
                    resultSubmitButton = Visibility.goneIf(flagViewModelGetInteractiveBoolean);
                    // read Visibility.visibleIf(ViewModel.Interactive.get())
                    statsSubmitButton = Visibility.visibleIf(flagViewModelGetInteractiveBoolean);
                }
        }

        // Visibility is set on the included roots from this binding, not inside the children.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.mboundView5.getRoot().setVisibility(resultSubmitButton);
            this.mboundView6.getRoot().setVisibility(statsSubmitButton);
        }
        // Runs only for a new model or a full rebind; changes to single fields do not pass the
        // model down again.
        if ((dirtyFlags & 0x180L) != 0) {

            this.mboundView5.setViewModel(viewModel);
            this.mboundView6.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView7, Converters.convertColorToDrawable(backgroundColorViewModelGetPrimaryColorInt));
        }
        if ((dirtyFlags & 0x1a2L) != 0) {

            // Receives the observable list itself, the current style value and the model.
            ViewBindingAdapters.bindQuestionResultScroll(this.list, listViewModelGetCards, itemViewModelGetStyleGet, viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, textViewModelGetFeedbackGet);
        }
        // One colour is applied to both text views.
        if ((dirtyFlags & 0x188L) != 0) {

            this.emptyText.setTextColor(textColorViewModelGetTextColorInt);
            this.titleText.setTextColor(textColorViewModelGetTextColorInt);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // The model's title is shown as HTML in emptyText, while the feedback text set above
            // goes to titleText.
            TextViewBindings.setHtmlText(this.emptyText, subtitleViewModelGetTitleGet);
        }
        // Children execute after setViewModel above, so they bind the new model in this same pass.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView6);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.Primary Color
        flag 1 (0x2L): ViewModel.Style
        flag 2 (0x4L): ViewModel.Feedback
        flag 3 (0x8L): ViewModel.Text Color
        flag 4 (0x10L): ViewModel.Title
        flag 5 (0x20L): ViewModel.Cards
        flag 6 (0x40L): ViewModel.Interactive
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end
    */
}
