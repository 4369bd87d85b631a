/*
 * Binds a questionnaire result view model onto a frame layout that holds a content column, score
 * and summary texts, a results list and two included button bars. Each observable property of the
 * view model is registered in a numbered listener slot. A notification in slot n sets bit 1<<n in
 * mDirtyFlags, setting the view model sets 0x80, and invalidateAll sets 0x100. executeBindings
 * snapshots those bits, re-reads and re-registers only the dirty properties, pushes the values
 * into the views, and then runs the two included bindings. The included bindings share this
 * binding's view model and lifecycle owner, and they are invalidated and polled together with it.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Extends QuestionResultScrollBinding, whose resultsList, scoreText, summaryText and mViewModel
 * fields are filled and used here.
 */
public class QuestionResultBinding2 extends QuestionResultScrollBinding {

    /**
     * Sized for the seven slots that mapBindings fills; slots 5 and 6 are reserved for the two
     * layouts included under the root view at slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Layouts included inside slot 0 become child bindings in slots 5 and 6, in the same order
        // as the two layout names and resource ids.
        sIncludes.setIncludes(0
                , new String[] {"inc_question_result_submit_btn", "inc_question_stats_submit_btn"}
                , new int[] {5, 6}
                , new int[] {ca.alrebex.app.android.R.layout.inc_question_result_submit_btn,
                        ca.alrebex.app.android.R.layout.inc_question_stats_submit_btn});
        // No view is located by id alone; every mapped view comes from a tag or an include.
        sViewsWithIds = null;
    }

    @NonNull
    private final android.widget.FrameLayout container;
    @Nullable
    private final ca.alrebex.app.android.databinding.ImageButtonPairBinding resultSubmitButtons;
    @Nullable
    private final ca.alrebex.app.android.databinding.FabBinding2 statsSubmitButtons;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    /**
     * Each bit is one reason to rebind: bits 0x1 to 0x40 follow listener slots 0 to 6, 0x80 stands
     * for the view model itself and 0x100 for a full invalidation. The -1 start value is replaced
     * by 0x100 as soon as the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public QuestionResultBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the seven views and child bindings in
        // slot order for the private constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QuestionResultBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable listener slots (0 to 7) used by updateRegistration and
        // onFieldChange; mapped slots 4, 3 and 2 become the base class's list and two text views.
        super(bindingComponent, root, 8
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.container = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        this.container.setTag(null);
        this.resultSubmitButtons = (ca.alrebex.app.android.databinding.ImageButtonPairBinding) bindings[5];
        // Links the included binding as a child of this binding, as is done again for the stats
        // buttons.
        setContainedBinding(this.resultSubmitButtons);
        this.statsSubmitButtons = (ca.alrebex.app.android.databinding.FabBinding2) bindings[6];
        setContainedBinding(this.statsSubmitButtons);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.resultsList.setTag(null);
        this.scoreText.setTag(null);
        this.summaryText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x100 set and schedules the first full binding pass.
        invalidateAll();
    }

    /**
     * Every mask tested in executeBindings contains 0x100, so this forces a full refresh; the
     * invalidation is also passed to both included bindings before a rebind is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        resultSubmitButtons.invalidateAll();
        statsSubmitButtons.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding or either included binding still has dirty bits; the
     * lock covers only this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (resultSubmitButtons.hasPendingBindings()) {
            return true;
        }
        if (statsSubmitButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 23 is accepted, and its value must be a QuestionnaireResultViewModel or the
     * cast throws; any other id is ignored and reported by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Re-points listener slot 7 at the new view model so its own notifications arrive in
     * onFieldChange as slot 7; bit 0x80 makes every property block re-read from it. A null view
     * model is accepted, and executeBindings then falls back to zero, null and false values.
     */
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passes the owner on to both included bindings so they observe with the same lifecycle as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        resultSubmitButtons.setLifecycleOwner(lifecycleOwner);
        statsSubmitButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a notification from listener slot n to the handler that sets dirty bit 1<<n; for
     * example, a change on the interactive flag in slot 6 sets 0x40. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelStyle((androidx.databinding.ObservableField<com.syvetro.fx.api.rad.CardStyle>) object, fieldId);
            case 2 :
                return onChangeViewModelFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelItems((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelInteractive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler below has this shape: only a BR._all notification marks its bit and returns
     * true; a notification naming a specific field returns false and causes no rebind.
     */
    private boolean onChangeViewModelPrimaryColor(androidx.databinding.ObservableInt ViewModelPrimaryColor, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyle(androidx.databinding.ObservableField<com.syvetro.fx.api.rad.CardStyle> ViewModelStyle, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedback(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedback, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> ViewModelItems, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractive(androidx.databinding.ObservableBoolean ViewModelInteractive, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is shared with setViewModel, so a whole-object change on the view model re-reads
     * all of its properties, exactly as replacing it would.
     */
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits under the lock, so notifications that arrive while views are
     * being updated set fresh bits for the next pass instead of being lost. Each block then runs
     * only when its mask meets a dirty bit, and every mask includes 0x80 and 0x100.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = mViewModel;
        // These defaults are used when the view model or one of its observables is null: colour 0,
        // null text and style, and visibility value 0.
        int viewModelPrimaryColorGet = 0;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> viewModelItems = null;
        java.lang.String viewModelFeedbackGet = null;
        int viewModelTextColorGet = 0;
        int statsButtonsVisibility = 0;
        com.syvetro.fx.api.rad.CardStyle viewModelStyleGet = null;
        int resultButtonsVisibility = 0;
        java.lang.String viewModelTitleGet = null;

        // 0x1ff covers all nine bits; when none is set, the reads and re-registrations are
        // skipped, but the included bindings still run at the end.
        if ((dirtyFlags & 0x1ffL) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                androidx.databinding.ObservableInt viewModelPrimaryColor = null;
                if (viewModel != null) {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel.getPrimaryColor();
                }
                // Moves slot 0 onto the observable just read, so that a replaced primaryColor
                // object is the one listened to from now on.
                updateRegistration(0, viewModelPrimaryColor);

                if (viewModelPrimaryColor != null) {
                    // read viewModel.primaryColor.get()
                    viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                }
            }
            // Style and cards share one block and the mask 0x1a2 (bits 0x2 and 0x20 plus 0x80 and
            // 0x100), so a change to either one re-reads both and re-registers slots 1 and 5.
            if ((dirtyFlags & 0x1a2L) != 0) {
                androidx.databinding.ObservableField<com.syvetro.fx.api.rad.CardStyle> viewModelStyle = null;
                if (viewModel != null) {
                    // read viewModel.style
                    viewModelStyle = viewModel.getStyle();
                    // read viewModel.cards
                    viewModelItems = viewModel.getCards();
                }
                updateRegistration(1, viewModelStyle);
                updateRegistration(5, viewModelItems);

                if (viewModelStyle != null) {
                    // read viewModel.style.get()
                    viewModelStyleGet = viewModelStyle.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFeedback = null;
                if (viewModel != null) {
                    // read viewModel.feedback
                    viewModelFeedback = viewModel.getFeedback();
                }
                updateRegistration(2, viewModelFeedback);

                if (viewModelFeedback != null) {
                    // read viewModel.feedback.get()
                    viewModelFeedbackGet = viewModelFeedback.get();
                }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                androidx.databinding.ObservableInt viewModelTextColor = null;
                if (viewModel != null) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel.getTextColor();
                }
                updateRegistration(3, viewModelTextColor);

                if (viewModelTextColor != null) {
                    // read viewModel.textColor.get()
                    viewModelTextColorGet = viewModelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                updateRegistration(4, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            // Both visibilities come from the one interactive value, and a missing observable
            // counts as false; for example, with interactive true the result buttons get
            // goneIf(true) and the stats buttons get visibleIf(true).
            if ((dirtyFlags & 0x1c0L) != 0) {
                androidx.databinding.ObservableBoolean viewModelInteractive = null;
                if (viewModel != null) {
                    // read viewModel.isInteractive
                    viewModelInteractive = viewModel.isInteractive();
                }
                updateRegistration(6, viewModelInteractive);

                boolean viewModelInteractiveGet = false;
                if (viewModelInteractive != null) {
                    // read viewModel.interactive.get()
                    viewModelInteractiveGet = viewModelInteractive.get();
                }
                resultButtonsVisibility = com.syvetro.fx.mvvm.visibility.Visibility.goneIf(viewModelInteractiveGet);
                statsButtonsVisibility = com.syvetro.fx.mvvm.visibility.Visibility.visibleIf(viewModelInteractiveGet);
            }
        }
        // Visibility is applied to the included bindings' root views, not to views of this layout.
        if ((dirtyFlags & 0x1c0L) != 0) {
                this.resultSubmitButtons.getRoot().setVisibility(resultButtonsVisibility);
                this.statsSubmitButtons.getRoot().setVisibility(statsButtonsVisibility);
        }
        // Both button bars receive the same view model, including null, whenever it is replaced or
        // everything is invalidated.
        if ((dirtyFlags & 0x180L) != 0) {
                this.resultSubmitButtons.setViewModel(viewModel);
                this.statsSubmitButtons.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x181L) != 0) {
                // The colour int is wrapped in a drawable for the content column's background;
                // with no view model this is colour 0.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPrimaryColorGet));
        }
        if ((dirtyFlags & 0x1a2L) != 0) {
                // The list, its style and the view model are handed over together, so any one of
                // bits 0x2, 0x20, 0x80 or 0x100 rebinds the whole list.
                ViewBindingAdapters.bindQuestionResultScroll(this.resultsList, viewModelItems, viewModelStyleGet, viewModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, viewModelFeedbackGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
                // One text colour is applied to both the score text and the summary text.
                this.scoreText.setTextColor(viewModelTextColorGet);
                this.summaryText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
                // The title goes through setHtmlText, not the plain setText used for the feedback
                // above.
                TextViewBindings.setHtmlText(this.summaryText, viewModelTitleGet);
        }
        // Runs each included binding's own pass after this binding has given it the view model.
        androidx.databinding.ViewDataBinding.executeBindingsOn(resultSubmitButtons);
        androidx.databinding.ViewDataBinding.executeBindingsOn(statsSubmitButtons);
    }
}
