/*
 * Binds a QuestionnaireResultViewModel to a result layout made of two text views, an image, a
 * RecyclerView of answer choices and two included button layouts. Setting the view model, or a
 * change in any observable it exposes, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the affected values
 * and writes them into the views. updateRegistration ties each observable to a local id from 0 to
 * 8, and onFieldChange maps that id back to its bit, so those ids must stay in step across
 * setViewModel, onFieldChange and executeBindings. The two included bindings are invalidated,
 * checked, given the lifecycle owner and flushed along with this one.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class QuestionResultBindingImpl2 extends QuestionResultChoiceImageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Describes the layout for mapBindings: 8 binding slots, with the two included layouts
        // nested under slot 0 and stored in slots 6 and 7. No views are looked up by id, so
        // sViewsWithIds stays null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"inc_question_result_submit_btn", "inc_question_stats_submit_btn"},
            new int[] {6, 7},
            new int[] {ca.alrebex.app.android.R.layout.inc_question_result_submit_btn, ca.alrebex.app.android.R.layout.inc_question_stats_submit_btn});
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    /**
     * Included binding held in slot 6; executeBindings sets its view model and root visibility,
     * then flushes it.
     */
    @Nullable
    private final ca.alrebex.app.android.databinding.ImageButtonPairBinding mboundView6;
    @Nullable
    private final ca.alrebex.app.android.databinding.FabBinding2 mboundView7;

    /**
     * Resolves the 8 view slots from the inflated root using the include table above, then passes
     * the array to the private constructor.
     */
    public QuestionResultBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QuestionResultBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of local observable ids, 0 to 8, used by
        // updateRegistration and onFieldChange. Slot 4 supplies the image view, slot 5 the choices
        // list, and slots 3 and 2 the two text views.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag below then marks the
        // root as belonging to this binding.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ca.alrebex.app.android.databinding.ImageButtonPairBinding) bindings[6];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (ca.alrebex.app.android.databinding.FabBinding2) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.choices.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Starting from the invalidate-all bit makes the first executeBindings enter every block
        // and apply every value, even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns bit 9 alone instead of ORing it in. Every mask in executeBindings includes bit 9, so
     * the next pass refreshes everything. The included bindings are invalidated too, so their own
     * views also refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding does. The
     * lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 23 is accepted, and its value is cast to the result view model. Any other
     * id returns false, which tells the caller that this layout has no such variable.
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
     * Moves the observer for local id 8 from the old view model to the new one, stores it and sets
     * bit 8. Every read block in executeBindings masks bit 8, so a new view model has all of its
     * observables re-read and re-registered. notifyPropertyChanged(23) informs listeners on this
     * binding.
     */
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel) {
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * The lifecycle owner is passed on to both included bindings so they observe with the same
     * owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification by the local id that updateRegistration gave it. For example,
     * id 5 is the image URL field registered in executeBindings. An id not listed returns false
     * and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelFeedback((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCards((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel>) object, fieldId);
            case 4 :
                return onChangeViewModelImageAlt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelInteractive((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification with field id 0, the whole-value change these observables send, sets the
     * bit. Any other id returns false. The methods below follow the same pattern, each with its
     * own bit.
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
    private boolean onChangeViewModelFeedback(androidx.databinding.ObservableField<java.lang.String> ViewModelFeedback, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCards(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> ViewModelCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageAlt(androidx.databinding.ObservableField<java.lang.String> ViewModelImageAlt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInteractive(androidx.databinding.ObservableBoolean ViewModelInteractive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Because only field id 0 counts, a notification naming one property of the view model is
     * ignored. Only a whole-object change sets bit 8, which then re-reads every observable.
     */
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies the dirty bits and clears them under the lock, so a change that arrives during this
     * pass sets fresh bits for the next pass. Values are first read into locals, where a missing
     * view model or field leaves null, 0 or false. The locals are then applied to the views in a
     * second phase.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageAltGet = null;
        int viewModelTextColorGet = 0;
        androidx.databinding.ObservableBoolean viewModelInteractive = null;
        int viewModelPrimaryColorGet = 0;
        ca.alrebex.app.android.viewmodel.QuestionnaireResultViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelPrimaryColor = null;
        java.lang.String viewModelFeedbackGet = null;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerItemViewModel> viewModelCards = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageAlt = null;
        int viewModelInteractiveViewVisibilityVisibleIfBooleanVisibilityGone = 0;
        java.lang.String viewModelTitleGet = null;
        java.lang.String viewModelImageUrlGet = null;
        boolean viewModelInteractiveGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelInteractiveViewVisibilityGoneIfBooleanVisibilityGone = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeedback = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;

        // 0x3ff covers bits 0 to 9, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each read mask is a field's bit plus 0x300 (bit 8 for a new view model, bit 9 for
            // invalidate all); for example, 0x301 covers the primary color. Re-registering here
            // moves the listener on id 0 to whatever observable the current view model returns.
            if ((dirtyFlags & 0x301L) != 0) {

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
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.feedback
                        viewModelFeedback = viewModel.getFeedback();
                    }
                    updateRegistration(1, viewModelFeedback);


                    if (viewModelFeedback != null) {
                        // read viewModel.feedback.get()
                        viewModelFeedbackGet = viewModelFeedback.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(2, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // Cards are registered but not unwrapped; the list object itself goes to the adapter
            // call below.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cards
                        viewModelCards = viewModel.getCards();
                    }
                    updateRegistration(3, viewModelCards);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageAlt
                        viewModelImageAlt = viewModel.getImageAlt();
                    }
                    updateRegistration(4, viewModelImageAlt);


                    if (viewModelImageAlt != null) {
                        // read viewModel.imageAlt.get()
                        viewModelImageAltGet = viewModelImageAlt.get();
                    }
            }
            // Image URL and text color are read together because the image loader below uses both.
            // Tracing a text-color-only change (0x40): 0x360 matches, so the URL is re-read too,
            // and later both the 0x340 color block and the 0x360 image load run.
            if ((dirtyFlags & 0x360L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(5, viewModelImageUrl);
                    updateRegistration(6, viewModelTextColor);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            // Both visibilities come from the one interactive flag: goneIf for the slot-6 root and
            // visibleIf for the slot-7 root. With no view model, the flag stays false.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInteractive
                        viewModelInteractive = viewModel.isInteractive();
                    }
                    updateRegistration(7, viewModelInteractive);


                    if (viewModelInteractive != null) {
                        // read viewModel.interactive.get()
                        viewModelInteractiveGet = viewModelInteractive.get();
                    }


                    viewModelInteractiveViewVisibilityGoneIfBooleanVisibilityGone = com.syvetro.fx.mvvm.visibility.Visibility.goneIf(viewModelInteractiveGet);
                    viewModelInteractiveViewVisibilityVisibleIfBooleanVisibilityGone = com.syvetro.fx.mvvm.visibility.Visibility.visibleIf(viewModelInteractiveGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x340L) != 0) {

                // Background tint lists need API 21, so older devices skip the image tint but
                // still get the text colors below.
                if (getBuildSdkInt() >= 21) {
                    this.image.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTextColorGet));
                }            this.titleText.setTextColor(viewModelTextColorGet);
            this.subtitleText.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                // setContentDescription is guarded at API level 4. Mask 0x310 is the image-alt bit
                // plus bits 8 and 9.
                if (getBuildSdkInt() >= 4) {
                    this.image.setContentDescription(viewModelImageAltGet);
                }
        }
        if ((dirtyFlags & 0x360L) != 0) {

                // Loads the URL into the image, passing the image_ratio_4_3 string, the
                // stats_corner_radius dimension, the text color and the default_image_width
                // integer. The URL is null when the view model or its field is missing.
                ca.alrebex.app.android.databinding.ImageBindings.setRoundedCornersImageUrl(this.image, viewModelImageUrlGet, this.image.getResources().getString(ca.alrebex.app.android.R.string.image_ratio_4_3), this.image.getResources().getDimension(ca.alrebex.app.android.R.dimen.stats_corner_radius), 0, null, viewModelTextColorGet, this.image.getResources().getInteger(ca.alrebex.app.android.R.integer.default_image_width));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.mboundView6.getRoot().setVisibility(viewModelInteractiveViewVisibilityGoneIfBooleanVisibilityGone);
            this.mboundView7.getRoot().setVisibility(viewModelInteractiveViewVisibilityVisibleIfBooleanVisibilityGone);
        }
        // 0x300 means the view model itself changed or everything was invalidated. Only then do
        // the included bindings receive the view model.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView6.setViewModel(viewModel);
            this.mboundView7.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x301L) != 0) {

                // The primary color is converted to a drawable and set as the background of the
                // inner frame in slot 1.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPrimaryColorGet));
        }
        if ((dirtyFlags & 0x308L) != 0) {

                // The adapter receives both the cards list and the view model. It reruns whenever
                // bit 3, 8 or 9 is set.
                ca.alrebex.app.android.databinding.ViewBindingAdapters.bindQuestionResultChoiceImage(this.choices, viewModelCards, viewModel);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The title text view shows the feedback string, while the subtitle shows the title
            // rendered as HTML.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFeedbackGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

                ca.alrebex.app.android.databinding.ViewAdapters.setHtmlText(this.subtitleText, viewModelTitleGet);
        }
        // Included bindings are flushed last, after receiving the view model above, so their views
        // update within this same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryColor
        flag 1 (0x2L): viewModel.feedback
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.cards
        flag 4 (0x10L): viewModel.imageAlt
        flag 5 (0x20L): viewModel.imageUrl
        flag 6 (0x40L): viewModel.textColor
        flag 7 (0x80L): viewModel.interactive
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidate all
    flag mapping end*/
}
