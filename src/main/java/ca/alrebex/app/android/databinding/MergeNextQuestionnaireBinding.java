/*
 * Binds a QuestionnaireCompletedViewModel to a "next questionnaire" screen made of a root
 * ConstraintLayout, a card, an image, three text views and a button. Two ClickListener instances
 * hold the ids 1 and 2, and their clicks return through onItemClick. Id 1, the card, opens the
 * next questionnaire, and id 2, the button, finishes to home, in each case only while a model is
 * set. setModel and the per-slot change callbacks OR bits into mDirtyFlags under the binding's
 * lock and request a rebind. executeBindings takes and clears those bits, re-reads and
 * re-registers only the affected observables in slots 0 to 7, and applies colors, texts and the
 * image. Bit 0x100, set by invalidateAll, is the only one that also attaches the click listeners.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel;

/**
 * Implementing ClickCallback lets the two ClickListener instances call back into onItemClick with
 * the id each was built with.
 */
public class MergeNextQuestionnaireBinding extends NextQuestionnaireBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    // Construimos el binding con los datos necesarios
    public MergeNextQuestionnaireBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven views. The root ConstraintLayout is at index 0, and the rest
        // are passed to the superclass constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // Constructor privado del binding
    private MergeNextQuestionnaireBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings son los views asociados con "id" del layout
        super(bindingComponent, root, 8
                , (androidx.appcompat.widget.AppCompatButton) bindings[6], (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.cardview.widget.CardView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[1]);
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.card.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new ClickListener(this, 2);
        // Both callbacks are built once here and never replaced. executeBindings attaches
        // mCallback5 to the card and mCallback6 to the button.
        mCallback5 = new ClickListener(this, 1);
        // Sets only the full-refresh bit, so the first pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    // region callbacks

    @Override
    public final void onItemClick(int index, View view) {
        // index is the id given to each ClickListener. mModel is read into a local once per click,
        // and when it is null the click does nothing.
        switch (index) {
            case 1: {
                QuestionnaireCompletedViewModel viewModel = mModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.openNextQuestionnaire();
                }
                break;
            }
            case 2: {
                QuestionnaireCompletedViewModel viewModel = mModel;
                final boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.finishToHome();
                }
                break;
            }
        }
    }

    // endregion

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 lies inside every mask tested in executeBindings. It is the only bit that
                // makes the click listeners attach.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    // region set model

    @Override
    public boolean setVariable(int varId, @Nullable Object variable) {
        boolean contains = true;
        // 23 is the only variable id this binding accepts. Any other id returns false without
        // touching the model.
        if (23 == varId) {
            setModel(((QuestionnaireCompletedViewModel) variable));
        } else {
            contains = false;
        }
        return contains;
    }

    @Override
    public void setModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireCompletedViewModel Model) {
        // The model takes slot 7, so its own whole-object change events reach onViewModelChanged.
        // Bit 0x80 appears in every value mask but not in the listener check, and the listeners
        // read mModel at click time anyway.
        updateRegistration(7, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    // endregion

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // region on change (orden alfabetico)

    // region on change CaptionChanged

    private boolean onCaptionChanged(ObservableField<String> CaptionField, int fieldId) {
        // Slot 5 holds the model's getNextQuestionnaireType() observable. Its bit 0x20 feeds mask
        // 0x1a0, which re-reads it and sets the subtitle text. Only fieldId 0 counts as a change.
        boolean returnValue = true;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                break;
            }
            default: {
                returnValue = false;
                break;
            }
        }
        return returnValue;
    }

    // endregion

    // region on change CardColorChanged

    private boolean onCardColorChanged(ObservableInt CardColorField, int fieldId) {
        // Bit 0x40 feeds mask 0x1c0, which re-reads the getNextPrimaryColor() value and paints
        // both the root background and the card.
        boolean returnValue = true;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                break;
            }
            default: {
                returnValue = false;
                break;
            }
        }
        return returnValue;
    }

    // endregion

    // region on change ImageColorChanged

    private boolean onImageColorChanged(ObservableInt ImageColorField, int fieldId) {
        // Bit 0x10 belongs to masks 0x190 and 0x198, so this color recolors the button, title and
        // detail text and also reloads the image with the new color.
        boolean returnValue = true;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                break;
            }
            default: {
                returnValue = false;
                break;
            }
        }
        return returnValue;
    }

    // endregion

    // region on change LabelChanged

    private boolean onLabelChanged(ObservableField<String> LabelField, int fieldId) {
        // Bit 0x4 feeds mask 0x184, which re-reads getNextTitle() and sets it on the title through
        // setHtmlText.
        boolean returnValue = true;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                break;
            }
            default: {
                returnValue = false;
                break;
            }
        }
        return returnValue;
    }

    // endregion

    // region on change TextColorChanged

    private boolean onTextColorChanged(ObservableInt TextColorField, int fieldId) {
        // Bit 0x2 feeds mask 0x182, which recolors only the subtitle text.
        boolean returnValue = true;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                break;
            }
            default: {
                returnValue = false;
                break;
            }
        }
        return returnValue;
    }

    // endregion

    // region on change TintChanged

    private boolean onTintChanged(ObservableInt TintField, int fieldId) {
        // Bit 0x1 feeds mask 0x181, which re-reads getNextSecondaryColor() and applies it as the
        // background tint of the image and the subtitle.
        boolean returnValue = true;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                break;
            }
            default: {
                returnValue = false;
                break;
            }
        }
        return returnValue;
    }

    // endregion

    // region on change TitleChanged

    private boolean onTitleChanged(ObservableField<String> TitleField, int fieldId) {
        // Slot 3 holds the getNextImageUrl() observable. Its bit 0x8 feeds mask 0x198, which
        // re-reads both the URL and the image color and reloads the image.
        boolean returnValue = true;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                break;
            }
            default: {
                returnValue = false;
                break;
            }
        }
        return returnValue;
    }

    // endregion

    // region on change ViewModelChanged

    private boolean onViewModelChanged(QuestionnaireCompletedViewModel ViewModelField, int fieldId) {
        // Bit 0x80 is in every value mask, so a whole-model change re-reads every observable.
        boolean returnValue = true;
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                break;
            }
            default: {
                returnValue = false;
                break;
            }
        }
        return returnValue;
    }

    // endregion

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId matches the slot number used with updateRegistration in
        // executeBindings, and each callback sets its slot's bit.
        switch (localFieldId) {
            case 0 :
                return onTintChanged((ObservableInt) object, fieldId);
            case 1 :
                return onTextColorChanged((ObservableInt) object, fieldId);
            case 2 :
                return onLabelChanged((ObservableField<String>) object, fieldId);
            case 3 :
                return onTitleChanged((ObservableField<String>) object, fieldId);
            case 4 :
                return onImageColorChanged((ObservableInt) object, fieldId);
            case 5 :
                return onCaptionChanged((ObservableField<String>) object, fieldId);
            case 6 :
                return onCardColorChanged((ObservableInt) object, fieldId);
            case 7 :
                return onViewModelChanged((QuestionnaireCompletedViewModel) object, fieldId);
        }
        return false;
    }

    // endregion

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets new bits and is handled by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model, every observable local stays null, so colors bind as 0, which is
        // fully transparent, and texts bind as null.
        QuestionnaireCompletedViewModel model = mModel;
        ObservableInt modelTintColor = null;
        int tintColor = 0;
        ObservableInt modelTextColor = null;
        int textColor = 0;
        ObservableField<String> modelLabel = null;
        String label = null;
        ObservableField<String> modelImageUrl = null;
        String imageUrl = null;
        ObservableInt modelImageColor = null;
        int imageColor = 0;
        ObservableField<String> modelCaption = null;
        String caption = null;
        ObservableInt modelCardColor = null;
        int cardColor = 0;

        // 0x1ff covers bits 0 to 8. When none is set, no model values are read.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is full refresh, model and tint. For example, a tint change alone sets 0x1,
            // which passes here and at the tint step below but fails every other mask.
            if ((dirtyFlags & 0x181L) != 0) {
                if (model != null) {
                    // read model.tintColor
                    modelTintColor = model.getNextSecondaryColor();
                }
                updateRegistration(0, modelTintColor);
                if (modelTintColor != null) {
                    tintColor = modelTintColor.get();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                if (model != null) {
                    // read model.textColor
                    modelTextColor = model.getTextColor();
                }
                updateRegistration(1, modelTextColor);
                if (modelTextColor != null) {
                    textColor = modelTextColor.get();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (model != null) {
                    // read model.label
                    modelLabel = model.getNextTitle();
                }
                updateRegistration(2, modelLabel);
                if (modelLabel != null) {
                    label = modelLabel.get();
                }
            }
            // The URL and image color are read together because the image loader needs both. A
            // change to either bit, 0x8 or 0x10, therefore re-reads and re-registers both slots 3
            // and 4.
            if ((dirtyFlags & 0x198L) != 0) {
                if (model != null) {
                    // read model.imageUrl and model.imageColor
                    modelImageUrl = model.getNextImageUrl();
                    modelImageColor = model.getNextPrimaryTextColor();
                }
                updateRegistration(3, modelImageUrl);
                updateRegistration(4, modelImageColor);
                if (modelImageUrl != null) {
                    imageUrl = modelImageUrl.get();
                }
                if (modelImageColor != null) {
                    imageColor = modelImageColor.get();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (model != null) {
                    // read model.caption
                    modelCaption = model.getNextQuestionnaireType();
                }
                updateRegistration(5, modelCaption);
                if (modelCaption != null) {
                    caption = modelCaption.get();
                }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (model != null) {
                    // read model.cardColor
                    modelCardColor = model.getNextPrimaryColor();
                }
                updateRegistration(6, modelCardColor);
                if (modelCardColor != null) {
                    cardColor = modelCardColor.get();
                }
            }
        }
        // The callbacks never change, so they are attached only on a full refresh and not on every
        // model or value change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.button.setOnClickListener(mCallback6);
            this.card.setOnClickListener(mCallback5);
        }
        // 0x190 leaves out the URL bit, so a URL-only change reloads the image but does not touch
        // these three text colors.
        if ((dirtyFlags & 0x190L) != 0) {
            this.button.setTextColor(imageColor);
            this.titleText.setTextColor(imageColor);
            this.detailText.setTextColor(imageColor);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            // One color fills both the root background, through a ColorDrawable conversion, and
            // the card.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(cardColor));
            this.card.setCardBackgroundColor(cardColor);
        }
        // el tint de fondo solo existe desde API 21
        if ((dirtyFlags & 0x181L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.image.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
            this.subtitleText.setBackgroundTintList(Converters.convertColorToColorStateList(tintColor));
        }
        if ((dirtyFlags & 0x198L) != 0) {
            // Besides the URL and imageColor, the image loader receives the 2:3 ratio string, the
            // corner radius dimension and the default small width, all read from resources on each
            // call.
            ImageBindings.setRoundedCornersImageUrl(this.image, imageUrl,
                    this.image.getResources().getString(R.string.image_ratio_2_3),
                    this.image.getResources().getDimension(R.dimen.swipecard_result_corner_radius), 0, null,
                    imageColor, this.image.getResources().getInteger(R.integer.default_small_image_width));
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The title text goes through TextViewBindings.setHtmlText rather than plain setText.
            TextViewBindings.setHtmlText(this.titleText, label);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, caption);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // The subtitle's color comes from getTextColor(), separate from imageColor, which
            // colors the button, title and detail text.
            this.subtitleText.setTextColor(textColor);
        }
    }
}
