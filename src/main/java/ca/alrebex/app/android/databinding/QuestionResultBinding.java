/*
 * Binds a QuestionnaireResultViewModel to a result screen with three text views and two included
 * ImageButtonPairBinding layouts. The view model and its observables (primaryColor, feedback,
 * freeText, title, textColor, isInteractive) each own a bit in mDirtyFlags. Their changes and
 * setViewModel set that bit and request a rebind. executeBindings then clears the bits under the
 * lock and updates only the views they feed. The 0x400 bit from invalidateAll forces a full pass,
 * which also attaches the watcher that writes bodyText edits back into freeText. The two included
 * bindings are invalidated, checked for pending work, given the lifecycle owner and view model,
 * and executed together with this one.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * The view fields, viewModel and handler live in FreeTextResultBinding and are set here. The
 * included pair bindings arrive as optionOne and optionTwo.
 */
public class QuestionResultBinding extends FreeTextResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has six view slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0, the root, includes the same layout twice, at slots 4 and 5; mapBindings binds
        // them, and they become optionOne and optionTwo.
        sIncludes.setIncludes(0, 
            new String[] {"inc_question_result_submit_btn", "inc_question_result_submit_btn"},
            new int[] {4, 5},
            new int[] {ca.alrebex.app.android.R.layout.inc_question_result_submit_btn,
                ca.alrebex.app.android.R.layout.inc_question_result_submit_btn});

        // No view is located by id alone; every bound view is found through its binding tag.
        sViewsWithIds = null;
    }

    /**
     * Bits are 0x1 primaryColor (slot 0), 0x4 feedback (slot 2), 0x8 freeText (slot 3), 0x10 title
     * (slot 4), 0x40 textColor (slot 6), 0x80 isInteractive (slot 7), 0x100 viewModel (slot 8) and
     * 0x400 full rebind. 0x2 and 0x20 are the bits for slots 1 and 5.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    /**
     * Inverse binding for bodyText: on each text change it copies the view's text into
     * viewModel.getFreeText().
     */
    private InverseBindingListener mInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.freeText.get()
            //         is viewModel.freeText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(bodyText);
            // localize variables for thread safety
            // viewModel.freeText
            androidx.databinding.ObservableField<java.lang.String> viewModelFreeText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.freeText != null
            boolean viewModelFreeTextJavaLangObjectNull = false;
            // viewModel
            ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = QuestionResultBinding.this.viewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Nothing is written when there is no view model, and likewise when its freeText field
            // is null.
            if (viewModelJavaLangObjectNull) {


                viewModelFreeText = viewModel.getFreeText();

                viewModelFreeTextJavaLangObjectNull = (viewModelFreeText) != (null);
                if (viewModelFreeTextJavaLangObjectNull) {




                    // The write fires onInputChanged (0x8), which sets bodyText again with the
                    // same text. TextViewBindingAdapter.setText skips text that has not changed,
                    // so the round trip ends there.
                    viewModelFreeText.set(callbackArg0);
                }
            }
        }
    };
    public QuestionResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings uses sIncludes to bind both included layouts and returns their bindings at
        // slots 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private QuestionResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observed slots, 0 to 8, that onFieldChange dispatches on.
        super(bindingComponent, root, 9
            , (ca.alrebex.app.android.databinding.ImageButtonPairBinding) bindings[4]
            , (ca.alrebex.app.android.databinding.ImageButtonPairBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Registers both included bindings as children, so their rebind requests go through this
        // binding.
        setContainedBinding(this.optionOne);
        setContainedBinding(this.optionTwo);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every update mask below, so this bit alone marks all outputs. The
                // children keep their own flags, so each is invalidated separately.
                mDirtyFlags = 0x400L;
        }
        optionOne.invalidateAll();
        optionTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (optionOne.hasPendingBindings()) {
            return true;
        }
        if (optionTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 sets the handler and id 23 sets the view model; any other id returns
        // false.
        if (11 == variableId) {
            setHandler((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the handler: it sets no dirty bit and requests no rebind, since executeBindings
     * reads nothing from it.
     */
    public void setHandler(@Nullable ca.alrebex.app.android.presenters.QuestionResultListener Handler) {
        this.handler = Handler;
    }
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel) {
        // Slot 8 routes whole-object changes of the view model to onViewModelChanged, which sets
        // 0x100.
        updateRegistration(8, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The lifecycle owner is passed on to both included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        optionOne.setLifecycleOwner(lifecycleOwner);
        optionTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and a true return makes the base
        // class schedule a rebind. Each handler below sets its bit only for fieldId 0; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onStepChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onFirstButtonChanged((ca.alrebex.app.android.databinding.ImageButtonPairBinding) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onInputChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onHintChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onSecondButtonChanged((ca.alrebex.app.android.databinding.ImageButtonPairBinding) object, fieldId);
            case 6 :
                return onTextColorChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onViewModelChanged((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is registered with primaryColor, so this handler sets 0x1 when that observable
     * changes.
     */
    private boolean onStepChanged(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstButtonChanged(ca.alrebex.app.android.databinding.ImageButtonPairBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds the observable returned by getFeedback.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds freeText, so edits written by mInputListener land here.
     */
    private boolean onInputChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the observable returned by getTitle.
     */
    private boolean onHintChanged(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondButtonChanged(ca.alrebex.app.android.databinding.ImageButtonPairBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds textColor.
     */
    private boolean onTextColorChanged(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds isInteractive.
     */
    private boolean onVisibleChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value stays null, 0 or false when the view model or its observable is null. For
        // example, with no view model every text view gets null text and the background gets color
        // 0.
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        int viewModelInteractiveGoneViewModelInteractiveVisible = 0;
        int viewModelInteractiveVisibleViewModelInteractiveGone = 0;
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        int viewModelTextColorGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFooter = null;
        java.lang.String viewModelFooterGet = null;
        androidx.databinding.ObservableInt viewModelPrimaryColor = null;
        androidx.databinding.ObservableBoolean viewModelInteractive = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFreeText = null;
        java.lang.String viewModelFreeTextGet = null;
        int viewModelPrimaryColor2 = 0;
        boolean viewModelInteractiveVisibleViewGone = false;

        // 0x5dd = 0x400|0x100|0x80|0x40|0x10|0x8|0x4|0x1, the union of the read masks below.
        if ((dirtyFlags & 0x5ddL) != 0) {


            // 0x501 means a full rebind, a new view model, or a change to primaryColor. For
            // example, if only primaryColor changes, the flags are 0x1 and only the background is
            // reset; 0x1 & 0x504 is 0, so titleText keeps its text.
            if ((dirtyFlags & 0x501L) != 0) {

                    // read viewModel != null ? viewModel.primaryColor : null
                    viewModelPrimaryColor = ((viewModel != null) ? viewModel.getPrimaryColor() : null);
                    // Re-registering keeps slot 0 attached to the current view model's observable
                    // and drops one from a replaced view model.
                    updateRegistration(0, viewModelPrimaryColor);


                    if ((dirtyFlags & 0x501L) != 0) {
                        if (viewModelPrimaryColor != null) {
                            // read viewModel.primaryColor.get()
                            viewModelPrimaryColor2 = viewModelPrimaryColor.get();
                        }
                    }
            }
            // The value named subtitle is read from getFeedback and is shown in titleText.
            if ((dirtyFlags & 0x504L) != 0) {



                    // read viewModel != null ? viewModel.subtitle : null
                    viewModelSubtitle = ((viewModel != null) ? viewModel.getFeedback() : null);
                    updateRegistration(2, viewModelSubtitle);


                    if (viewModelSubtitle != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitleGet = viewModelSubtitle.get();
                    }
            }
            // freeText feeds bodyText, the same field that mInputListener writes into.
            if ((dirtyFlags & 0x508L) != 0) {



                    // read viewModel != null ? viewModel.freeText : null
                    viewModelFreeText = ((viewModel != null) ? viewModel.getFreeText() : null);
                    updateRegistration(3, viewModelFreeText);


                    if (viewModelFreeText != null) {
                        // read viewModel.freeText.get()
                        viewModelFreeTextGet = viewModelFreeText.get();
                    }
            }
            // The value named footer is read from getTitle and goes to footerText as HTML.
            if ((dirtyFlags & 0x510L) != 0) {



                    // read viewModel != null ? viewModel.footer : null
                    viewModelFooter = ((viewModel != null) ? viewModel.getTitle() : null);
                    updateRegistration(4, viewModelFooter);


                    if (viewModelFooter != null) {
                        // read viewModel.footer.get()
                        viewModelFooterGet = viewModelFooter.get();
                    }
            }
            // A single textColor value colors all three text views and tints bodyText.
            if ((dirtyFlags & 0x540L) != 0) {



                    // read viewModel != null ? viewModel.textColor : null
                    viewModelTextColor = ((viewModel != null) ? viewModel.getTextColor() : null);
                    updateRegistration(6, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            // One isInteractive value drives both included layouts, through the opposite helpers
            // goneIf and visibleIf.
            if ((dirtyFlags & 0x580L) != 0) {



                    // read viewModel != null ? viewModel.isInteractive : null
                    viewModelInteractive = ((viewModel != null) ? viewModel.isInteractive() : null);
                    updateRegistration(7, viewModelInteractive);


                    if ((dirtyFlags & 0x580L) != 0) {
                        if (viewModelInteractive != null) {
                            // read viewModel.interactive.get()
                            viewModelInteractiveVisibleViewGone = viewModelInteractive.get();
                        }
                    }


                        // read viewModel.interactive.get() ? View.GONE : View.VISIBLE
                        viewModelInteractiveGoneViewModelInteractiveVisible = (Visibility.goneIf(viewModelInteractiveVisibleViewGone));
                        // read viewModel.interactive.get() ? View.VISIBLE : View.GONE
                        viewModelInteractiveVisibleViewModelInteractiveGone = (Visibility.visibleIf(viewModelInteractiveVisibleViewGone));
            }
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // optionOne and optionTwo get the two opposite results of the same flag.
            this.optionOne.getRoot().setVisibility(viewModelInteractiveGoneViewModelInteractiveVisible);
            this.optionTwo.getRoot().setVisibility(viewModelInteractiveVisibleViewModelInteractiveGone);
        }
        // 0x500 means a full rebind or a new view model. Both children get the same view model
        // here, and executeBindingsOn at the end runs their pending bindings.
        if ((dirtyFlags & 0x500L) != 0) {
            this.optionOne.setViewModel(viewModel);
            this.optionTwo.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            // Color 0, used when no primaryColor is available, gives a transparent ColorDrawable.
            ViewBindingAdapter.setBackground(this.mRootLayout, Converters.convertColorToDrawable(viewModelPrimaryColor2));
        }
        if ((dirtyFlags & 0x504L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            this.titleText.setTextColor(viewModelTextColorGet);
            this.bodyText.setTextColor(viewModelTextColorGet);
            this.footerText.setTextColor(viewModelTextColorGet);
            // setBackgroundTintList exists only from API 21, so on older devices bodyText keeps
            // its default tint.
            if(getBuildSdkInt() >= 21) {
                this.bodyText.setBackgroundTintList(Converters.convertColorToColorStateList(viewModelTextColorGet));
            }
        }
        if ((dirtyFlags & 0x508L) != 0) {
            // 0x508 means a full rebind, a new view model, or a change to freeText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, viewModelFreeTextGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The watcher is attached only on full rebinds. It reads this.viewModel on each
            // change, so a new view model needs no reattachment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bodyText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mInputListener);
        }
        if ((dirtyFlags & 0x510L) != 0) {
            // 0x510 means a full rebind, a new view model, or a change to title.
            ca.alrebex.app.android.databinding.TextViewBindings.setHtmlText(this.footerText, viewModelFooterGet);
        }
        // The children run last, after this pass has given them their view model and visibility.
        executeBindingsOn(optionOne);
        executeBindingsOn(optionTwo);
    }
}
