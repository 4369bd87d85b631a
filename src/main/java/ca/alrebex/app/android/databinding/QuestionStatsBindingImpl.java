/*
 * Binds a QuestionnaireResultViewModel to a stats layout made of two HTML text views, a
 * RecyclerView of statistic cards, two container backgrounds and one included button layout. Each
 * observable the view model exposes is registered under a local id from 0 to 5, with the view
 * model itself as id 6. A change marks the matching bit in mDirtyFlags and requests a rebind.
 * executeBindings takes and clears those bits, reads only the affected values and writes them into
 * the views. The included binding is invalidated, checked, given the lifecycle owner and flushed
 * along with this one.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuestionStatsBindingImpl extends QuestionStatBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, with the one included layout nested under slot 0 and stored in slot
        // 5. No views are looked up by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"inc_question_stats_submit_btn"},
            new int[] {5},
            new int[] {ca.alrebex.app.android.R.layout.inc_question_stats_submit_btn});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ca.alrebex.app.android.databinding.FabBinding2 mboundView5;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView4;

    /**
     * Resolves the 6 view slots from the inflated root, then hands them to the private
     * constructor.
     */
    public QuestionStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuestionStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable ids, 0 to 6. Slots 3 and 2 fill the parent's two text
        // views, and the slot-4 list is kept locally as mboundView4.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.firstText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (ca.alrebex.app.android.databinding.FabBinding2) bindings[5];
        setContainedBinding(this.mboundView5);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // Starts from invalidate-all bit 7, so the first pass binds every view.
        invalidateAll();
    }

    /**
     * Assigns bit 7 alone, which every mask in executeBindings contains (0xc0 is bits 6 and 7).
     * The included button binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView5.invalidateAll();
        requestRebind();
    }

    /**
     * True if any bit is dirty here or the included binding has work pending.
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
        return false;
    }

    /**
     * Same contract as the result layout: only id 23 is taken, and it is cast to the view model.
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
     * Moves the id-6 observer to the new view model and sets bit 6. Every read block masks bit 6,
     * so all observables are re-read and re-registered against it.
     */
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * These ids follow this layout's own numbering, which differs from the result layout. For
     * example, text color is id 3 here, not 6.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelSampleSizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelStyle((androidx.databinding.ObservableField<com.syvetro.fx.api.rad.CardStyle>) object, fieldId);
            case 3 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCards((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets the bit; the handlers below repeat this with bits 0x2 to 0x40.
     */
    private boolean onChangeViewModelPrimaryColor(androidx.databinding.ObservableInt ViewModelPrimaryColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSampleSizeText(androidx.databinding.ObservableField<java.lang.String> ViewModelSampleSizeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A style change sets bit 2. Style and cards share the 0xe4 block, so a change to either one
     * reruns the list adapter.
     */
    private boolean onChangeViewModelStyle(androidx.databinding.ObservableField<com.syvetro.fx.api.rad.CardStyle> ViewModelStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCards(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> ViewModelCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) on the view model sets bit 6.
     */
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, then reads the changed values before
     * applying any of them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTextColorGet = 0;
        java.lang.String viewModelSampleSizeTextGet = null;
        int viewModelPrimaryColorGet = 0;
        java.lang.String viewModelTitleGet = null;
        com.syvetro.fx.api.rad.CardStyle viewModelStyleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSampleSizeText = null;
        androidx.databinding.ObservableInt viewModelPrimaryColor = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableField<com.syvetro.fx.api.rad.CardStyle> viewModelStyle = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> viewModelCards = null;

        // 0xff covers bits 0 to 7, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is bit 0 plus bits 6 and 7, so the primary color is re-read when it changes,
            // when the view model is replaced, or after invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryColor
                        viewModelPrimaryColor = viewModel.getPrimaryColor();
                    }
                    updateRegistration(0, viewModelPrimaryColor);


                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.get()
                        viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sampleSizeText
                        viewModelSampleSizeText = viewModel.getSampleSizeText();
                    }
                    updateRegistration(1, viewModelSampleSizeText);


                    if (viewModelSampleSizeText != null) {
                        // read viewModel.sampleSizeText.get()
                        viewModelSampleSizeTextGet = viewModelSampleSizeText.get();
                    }
            }
            // Style and cards are read and registered together because bindQuestionStat takes
            // both. Tracing a cards-only change (0x20): 0xe4 matches, so the style is re-read as
            // well and the adapter receives the current pair.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.style
                        viewModelStyle = viewModel.getStyle();
                        // read viewModel.cards
                        viewModelCards = viewModel.getCards();
                    }
                    updateRegistration(2, viewModelStyle);
                    updateRegistration(5, viewModelCards);


                    if (viewModelStyle != null) {
                        // read viewModel.style.get()
                        viewModelStyleGet = viewModelStyle.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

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
            if ((dirtyFlags & 0xd0L) != 0) {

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
        }
        // batch finished
        if ((dirtyFlags & 0xc8L) != 0) {

            // The one text color goes to both text views.
            this.firstText.setTextColor(viewModelTextColorGet);
            this.secondText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // The sample size text is rendered as HTML in firstText.
                ca.alrebex.app.android.databinding.ViewAdapters.setHtmlText(this.firstText, viewModelSampleSizeTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                // The primary color becomes the background of both the root frame and the inner
                // LinearLayout.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPrimaryColorGet));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPrimaryColorGet));
        }
        // The included binding receives the view model only when bit 6 or 7 is set.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView5.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

                // Passes the cards list object and the unwrapped style to the list; with no view
                // model, both are null.
                ca.alrebex.app.android.databinding.ViewBindingAdapters.bindQuestionStat(this.mboundView4, viewModelCards, viewModelStyleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // The title is rendered as HTML in secondText.
                ca.alrebex.app.android.databinding.ViewAdapters.setHtmlText(this.secondText, viewModelTitleGet);
        }
        // Flushes the included binding after it received the view model, so its views update in
        // this same pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryColor
        flag 1 (0x2L): viewModel.sampleSizeText
        flag 2 (0x4L): viewModel.style
        flag 3 (0x8L): viewModel.textColor
        flag 4 (0x10L): viewModel.title
        flag 5 (0x20L): viewModel.cards
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
