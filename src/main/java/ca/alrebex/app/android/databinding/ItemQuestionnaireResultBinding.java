/*
 * Binds a questionnaire result card to a QuestionnaireCardViewModel held in item. Each observable
 * the view model exposes is registered in its own slot, and a change in slot n sets bit 1 << n in
 * mDirtyFlags; bit 0x2000 marks a new or changed view model and 0x4000 a full rebind.
 * executeBindings takes and clears those bits under the lock, rereads only the observables whose
 * bits are set, and pushes the values into the seven views of the card. A click on the card goes
 * through ClickListener back to onItemClick, which forwards it to the view model. Until a view
 * model is set, every pass binds nulls, zeros and false, and clicks are dropped.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;

import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * The view fields and item used below live in CardItemBinding2; this class also serves as the
 * ClickCallback for its own card listener.
 */
public class ItemQuestionnaireResultBinding extends CardItemBinding2 implements ClickListener.ClickCallback {

    /**
     * Null: the layout has no included layouts and no views that are mapped only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4000. Bits
     * 0x8000 and 0x10000 are only ever set on the local copy inside executeBindings. Every access
     * holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * Created once in the constructor and reused by every binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public ItemQuestionnaireResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array with the layout's views; index 0 is the card and
        // the rest are the icon and text views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemQuestionnaireResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable slots, matching ids 0 to 13 used by updateRegistration
        // and onFieldChange. The order of the view arguments must match the superclass
        // constructor's parameters.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // The layout tags are cleared from each view before setRootTag links the root view to this
        // binding.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.icon.setTag(null);
        this.card.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.countText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        // Schedules the first pass, which is also the pass that attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x4000 is needed because every read mask in executeBindings includes it;
                // for example, the title block tests 0x6001, so a full rebind rereads title even
                // while bit 0x1 is clear.
                mDirtyFlags = 0x4000L;
        }
        // Asks for a pass to be scheduled rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, the full-rebind bit included, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was applied. The cast throws ClassCastException when the object is not a
        // QuestionnaireCardViewModel.
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel ViewModel) {
        // Registers the view model in slot 13 so its own notifications reach onChangeViewModel,
        // replacing whatever was registered in that slot before.
        updateRegistration(13, ViewModel);
        this.item = ViewModel;
        synchronized(this) {
            // Bit 0x2000 is part of every read mask, so a new view model makes the next pass
            // reread all its observables.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 23 changed, then schedules the rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are fixed by the updateRegistration calls in executeBindings, not by
        // the handler names: slot 3 holds pillColor and its handler sets 0x8, and slot 10 holds
        // imageUrl and its handler sets 0x400. Slot n always maps to bit 1 << n.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeStatusColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel) object, fieldId);
        }
        // A slot outside 0 to 13 leaves the flags alone and reports no change.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the id these observable types report when their whole
     * value is set; any other id sets no bit and returns false. The observable passed in is never
     * read here, because the value is read again during the next pass.
     */
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTintColor(androidx.databinding.ObservableInt ViewModelTintColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean ViewModelEnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBackgroundColor(androidx.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusColor(androidx.databinding.ObservableInt ViewModelStatusColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Shares bit 0x2000 with setViewModel, so a change the view model reports about itself rereads
     * every observable, just as a newly set view model does.
     */
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside one lock means a change that arrives while views are
            // being updated adds fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works against a single view model even if setViewModel runs
        // meanwhile.
        ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel viewModel = this.item;
        // read QuestionnaireType.CONNAISSANCE.getValue()
        java.lang.String QuestionnaireTypeCONNAISSANCEGetValue = ((dirtyFlags & 0x6800L) != 0) ? ca.alrebex.app.business.models.QuestionnaireType.CONNAISSANCE.getValue() : null;
        // These defaults are what gets bound when the view model or an observable is null: null
        // strings, 0 for colors and visibility, false for flags.
        java.lang.String viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelPillBackgroundGet = null;
        int viewModelTextColorGet = 0;
        java.lang.String viewModelImageUrlGet = null;
        int viewModelPillColorGet = 0;
        java.lang.String viewModelContentDescriptionGet = null;
        boolean viewModelShowResultGet = false;
        int viewModelPrimaryColor4Get = 0;
        boolean viewModelFinishedGet = false;
        int viewModelFinishedVisibility = 0;
        int viewModelSecondaryColor2Get = 0;
        java.lang.String viewModelResultTextGet = null;
        java.lang.String viewModelTypeLabelGet = null;
        int viewModelTypeLabelVisibility = 0;
        int viewModelSecondaryTextColor2Get = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelPillBackground = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        androidx.databinding.ObservableInt viewModelPillColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentDescription = null;
        androidx.databinding.ObservableBoolean viewModelShowResult = null;
        androidx.databinding.ObservableInt viewModelPrimaryColor4 = null;
        androidx.databinding.ObservableBoolean viewModelFinished = null;
        androidx.databinding.ObservableInt viewModelSecondaryColor2 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelResultText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTypeLabel = null;
        androidx.databinding.ObservableInt viewModelSecondaryTextColor2 = null;

        // 0x7fff covers slots 0 to 13 plus the full-rebind bit; when none is set every read below
        // is skipped.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block rereads one observable when its own bit, 0x2000 or 0x4000 is set.
            // updateRegistration runs even with null so that a slot filled by an earlier view
            // model stops listening.
            if ((dirtyFlags & 0x6001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0x6002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pillBackground
                        viewModelPillBackground = viewModel.getPillBackground();
                    }
                    updateRegistration(1, viewModelPillBackground);

                    if (viewModelPillBackground != null) {
                        // read viewModel.pillBackground.get()
                        viewModelPillBackgroundGet = viewModelPillBackground.get();
                    }
            }
            // textColor and imageUrl share one block because the image call further down needs
            // both; a change to either bit, 0x4 or 0x400, rereads both.
            if ((dirtyFlags & 0x6404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
                    updateRegistration(2, viewModelTextColor);
                    updateRegistration(10, viewModelImageUrl);

                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            if ((dirtyFlags & 0x6008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pillColor
                        viewModelPillColor = viewModel.getPillColor();
                    }
                    updateRegistration(3, viewModelPillColor);

                    if (viewModelPillColor != null) {
                        // read viewModel.pillColor.get()
                        viewModelPillColorGet = viewModelPillColor.get();
                    }
            }
            if ((dirtyFlags & 0x6010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentDescription
                        viewModelContentDescription = viewModel.getContentDescription();
                    }
                    updateRegistration(4, viewModelContentDescription);

                    if (viewModelContentDescription != null) {
                        // read viewModel.contentDescription.get()
                        viewModelContentDescriptionGet = viewModelContentDescription.get();
                    }
            }
            // 0x60a0 holds finished's bit 0x80 as well as showResult's 0x20, since the count
            // visibility depends on both values.
            if ((dirtyFlags & 0x60a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showResult
                        viewModelShowResult = viewModel.getShowResult();
                    }
                    updateRegistration(5, viewModelShowResult);

                    if (viewModelShowResult != null) {
                        // read viewModel.showResult.get()
                        viewModelShowResultGet = viewModelShowResult.get();
                    }
                // Picks the follow-up read: 0x10000 when showResult is true, 0x8000 when it is
                // false; only 0x8000 leads to more work below.
                if((dirtyFlags & 0x60a0L) != 0) {
                    if(viewModelShowResultGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }
            if ((dirtyFlags & 0x6040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryColor4
                        viewModelPrimaryColor4 = viewModel.getPrimaryColor();
                    }
                    updateRegistration(6, viewModelPrimaryColor4);

                    if (viewModelPrimaryColor4 != null) {
                        // read viewModel.primaryColor4.get()
                        viewModelPrimaryColor4Get = viewModelPrimaryColor4.get();
                    }
            }
            if ((dirtyFlags & 0x6080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.finished
                        viewModelFinished = viewModel.getFinished();
                    }
                    updateRegistration(7, viewModelFinished);

                    if (viewModelFinished != null) {
                        // read viewModel.finished.get()
                        viewModelFinishedGet = viewModelFinished.get();
                    }

                    // Drives subtitleText visibility through Visibility.goneIf.
                    viewModelFinishedVisibility = Visibility.goneIf(viewModelFinishedGet);
            }
            if ((dirtyFlags & 0x6100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryColor2
                        viewModelSecondaryColor2 = viewModel.getSecondaryColor();
                    }
                    updateRegistration(8, viewModelSecondaryColor2);

                    if (viewModelSecondaryColor2 != null) {
                        // read viewModel.secondaryColor2.get()
                        viewModelSecondaryColor2Get = viewModelSecondaryColor2.get();
                    }
            }
            if ((dirtyFlags & 0x6200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultText
                        viewModelResultText = viewModel.getResultText();
                    }
                    updateRegistration(9, viewModelResultText);

                    if (viewModelResultText != null) {
                        // read viewModel.resultText.get()
                        viewModelResultTextGet = viewModelResultText.get();
                    }
            }
            // This is also the mask under which the QuestionnaireType constant was read, so both
            // operands of the comparison below are loaded in the same pass.
            if ((dirtyFlags & 0x6800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeLabel
                        viewModelTypeLabel = viewModel.getQuestionnaireTypeLabel();
                    }
                    updateRegistration(11, viewModelTypeLabel);

                    if (viewModelTypeLabel != null) {
                        // read viewModel.typeLabel.get()
                        viewModelTypeLabelGet = viewModelTypeLabel.get();
                    }

                    // The result is applied to titleText's visibility further down.
                    viewModelTypeLabelVisibility = Visibility.visibleIf(viewModelTypeLabelGet == QuestionnaireTypeCONNAISSANCEGetValue);
            }
            // 0x7000 is the secondaryTextColor bit 0x1000 plus the view-model and full-rebind
            // bits.
            if ((dirtyFlags & 0x7000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryTextColor2
                        viewModelSecondaryTextColor2 = viewModel.getSecondaryTextColor();
                    }
                    updateRegistration(12, viewModelSecondaryTextColor2);

                    if (viewModelSecondaryTextColor2 != null) {
                        // read viewModel.secondaryTextColor2.get()
                        viewModelSecondaryTextColor2Get = viewModelSecondaryTextColor2.get();
                    }
            }
        }

        // set above when showResult is false: the finished state is read again and negated
        boolean viewModelFinishedGetNot = false;
        // Reached only when showResult read false in this pass. finished is read again because its
        // own block may have been skipped: a change to showResult alone sets 0x20, which misses
        // mask 0x6080.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.finished
                    viewModelFinished = viewModel.getFinished();
                }
                updateRegistration(7, viewModelFinished);

                if (viewModelFinished != null) {
                    // read viewModel.finished.get()
                    viewModelFinishedGet = viewModelFinished.get();
                }

                // read !viewModel.finished.get()
                viewModelFinishedGetNot = !viewModelFinishedGet;
        }
        // Masked with the same bits the showResult block tested, so countText is only touched when
        // showResult or finished was reread.
        long showResultFlags = dirtyFlags & 0x60a0L;
        // Worked cases: showResult true gives goneIf(true); showResult false with finished false
        // gives goneIf(true); showResult false with finished true gives goneIf(false). With
        // neither changed the value stays 0 and is not applied.
        int countTextVisibility = (showResultFlags != 0) ? Visibility.goneIf(viewModelShowResultGet ? true : viewModelFinishedGetNot) : 0;
        if ((dirtyFlags & 0x6200L) != 0) {
            // titleText shows resultText, while its visibility comes from the type-label
            // comparison.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelResultTextGet);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // One text color serves four text views and, from API 21 where setBackgroundTintList
            // exists, the icon's background tint.
            this.titleText.setTextColor(viewModelTextColorGet);
            this.subtitleText.setTextColor(viewModelTextColorGet);
            this.detailText.setTextColor(viewModelTextColorGet);
            this.countText.setTextColor(viewModelTextColorGet);
            if (getBuildSdkInt() >= 21) {
                this.icon.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTextColorGet));
            }
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // titleText visibility and statusText's text both come from the type label, so one
            // mask updates them together.
            this.titleText.setVisibility(viewModelTypeLabelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTypeLabelGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            if (getBuildSdkInt() >= 21) {
                // The pill color tints subtitleText's background, only from API 21.
                this.subtitleText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelPillColorGet));
            }
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // subtitleText is hidden or shown by finished, whose value was computed in the 0x6080
            // block.
            this.subtitleText.setVisibility(viewModelFinishedVisibility);
        }
        if ((dirtyFlags & 0x6404L) != 0) {
            // Reloads the icon whenever the image URL or the text color changes, because the text
            // color is one of the arguments; the ratio, corner radius and width come from
            // resources.
            ca.alrebex.app.android.databinding.ImageBindings.setRoundedCornersImageUrl(this.icon, viewModelImageUrlGet, this.icon.getResources().getString(R.string.image_ratio_2_3), this.icon.getResources().getDimension(R.dimen.stats_corner_radius), 0, null, viewModelTextColorGet, this.icon.getResources().getInteger(R.integer.default_small_image_width));
        }
        if ((dirtyFlags & 0x4000L) != 0) {
            // The listener never changes, so it is attached only on a full rebind rather than on
            // every view-model change.
            this.card.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            if (getBuildSdkInt() >= 4) {
                // The card's content description has its own bit 0x10 and is refreshed
                // independently of the visible text.
                this.card.setContentDescription(viewModelContentDescriptionGet);
            }
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            // primaryColor fills the card background on bit 0x40.
            this.card.setCardBackgroundColor(viewModelPrimaryColor4Get);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // title is rendered into detailText through ViewAdapters.setHtmlText rather than as
            // plain text.
            ca.alrebex.app.android.databinding.ViewAdapters.setHtmlText(this.detailText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            // statusText combines the type label text with the pillBackground drawable, a
            // secondaryColor tint from API 21 and the secondaryTextColor text color, each on its
            // own bit.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.statusText, viewModelPillBackgroundGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            if (getBuildSdkInt() >= 21) {
                this.statusText.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelSecondaryColor2Get));
            }
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            this.statusText.setTextColor(viewModelSecondaryTextColor2Get);
        }
        if (showResultFlags != 0) {
            // Applied only under the mask it was computed under, so the default 0 is never pushed
            // onto countText.
            this.countText.setVisibility(countTextVisibility);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // item
        ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel item = this.item;
        // item != null
        boolean itemJavaLangObjectNull = false;

        // A click that arrives before a view model is set, or after it was set to null, is
        // dropped.
        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            // The view model decides what a click does; this binding only forwards it.
            item.onCardClicked();
        }
    }
}
