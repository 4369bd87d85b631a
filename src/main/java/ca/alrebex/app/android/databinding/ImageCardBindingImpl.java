/*
 * Binds a card layout (a root ConstraintLayout, an icon image, an HTML title and a button) to a
 * QuestionnaireViewModel. Four observables read from the model are registered under local ids 0–3
 * and the model itself under id 4. A change to any of them sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later snapshots and clears those bits, rereads only the affected
 * observables and pushes their values onto the views. Clicks on the icon and the button come back
 * through onItemClick with ids 1 and 2 and are forwarded to whatever model is set at that moment.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;

public class ImageCardBindingImpl extends SourceCardBinding implements ClickListener.ClickCallback {

    /**
     * Both tables are null, so this binding has no included layouts and no id-only views;
     * mapBindings fills slots from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondaryClickListener;
    /**
     * Both listeners are created once in the constructor but attached only on a full rebind (bit
     * 0x20): the primary one to the icon, the secondary one to the button.
     */
    @Nullable
    private final android.view.View.OnClickListener primaryClickListener;

    /**
     * The count 4 makes mapBindings return four slots, which the private constructor reads as 0
     * root layout, 1 title, 2 icon and 3 button.
     */
    public ImageCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding uses, matching local ids 0–4 in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.icon.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        this.secondaryClickListener = new ClickListener(this, 2);
        this.primaryClickListener = new ClickListener(this, 1);
        // Runs after the listeners exist, because the full rebind it requests attaches them.
        invalidateAll();
    }

    /**
     * Sets only bit 0x20, and every mask in executeBindings includes that bit, so the next pass
     * rereads every observable and also wires the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own dirty bits, which executeBindings clears at the start of each
     * pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 23 is accepted, and its value is cast to QuestionnaireViewModel, so any
     * other type under that id throws ClassCastException. Any other id returns false and leaves
     * state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (23 == variableId) {
                setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Moves the slot-4 listener onto the new model and sets bit 0x10. All four field masks (0x31,
     * 0x32, 0x3c, 0x34) include that bit, so the next pass rereads every observable from the new
     * model.
     */
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireViewModel ViewModel) {
        updateRegistration(4, ViewModel);
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Dispatches a change by the slot it was registered under; these slot numbers must match the
     * first argument of each updateRegistration call. Returning true tells the base class that
     * this binding became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBackgroundColorChange((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onLabelChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onTextColorChange((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onImageUrlChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onViewModelChange((ca.alrebex.app.android.viewmodel.QuestionnaireViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id these observables fire when their value is set, marks the binding
     * dirty. Each handler below follows the same pattern with its own bit.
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
    private boolean onLabelChange(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextColorChange(androidx.databinding.ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onImageUrlChange(androidx.databinding.ObservableField<java.lang.String> ImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property changes with other ids on the model are ignored; only a whole-object notification
     * (id 0) triggers a reread of every observable.
     */
    private boolean onViewModelChange(ca.alrebex.app.android.viewmodel.QuestionnaireViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a change arriving while views are
     * updated sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the model or an observable is null: colours become 0 and
        // strings null, and they are still pushed to the views.
        int backgroundColorViewModelGetPrimaryColor5Int = 0;
        java.lang.String labelViewModelGetPartnerTextGet = null;
        int textColorViewModelGetTextColorInt = 0;
        java.lang.String imageUrlViewModelGetPartnerPictureUrlGet = null;
        ca.alrebex.app.android.viewmodel.QuestionnaireViewModel viewModel = model;
        ObservableInt backgroundColorViewModelGetPrimaryColor5 = null;
        ObservableField<String> labelViewModelGetPartnerText = null;
        ObservableInt textColorViewModelGetTextColor = null;
        ObservableField<String> imageUrlViewModelGetPartnerPictureUrl = null;

        // 0x3f is all six bits together. A full rebind (0x20) needs no model reads of its own, but
        // it enters here because every inner mask includes it.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 means a full rebind, a new model, or a primary-colour change.
                // updateRegistration moves the slot-0 listener onto the observable read now, so
                // after a model swap the old colour is no longer watched.
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.Primary Color 5
                            backgroundColorViewModelGetPrimaryColor5 = viewModel.getPrimaryColor();
                        }
                    updateRegistration(0, backgroundColorViewModelGetPrimaryColor5);


                    if (backgroundColorViewModelGetPrimaryColor5 != null) {
                        // read ViewModel.Primary Color 5.get()
                        backgroundColorViewModelGetPrimaryColor5Int = backgroundColorViewModelGetPrimaryColor5.get();
                    }
                }
                // 0x32 is the same rule for the partner text in slot 1.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.Partner Text
                            labelViewModelGetPartnerText = viewModel.getPartnerText();
                        }
                    updateRegistration(1, labelViewModelGetPartnerText);


                    if (labelViewModelGetPartnerText != null) {
                        // read ViewModel.Partner Text.get()
                        labelViewModelGetPartnerTextGet = labelViewModelGetPartnerText.get();
                    }
                }
                // Text colour and picture URL share mask 0x3c, so a change to either rereads both.
                // For example, a URL-only change (0x8) still reads the text colour, which
                // setImageUrl below also takes.
                if ((dirtyFlags & 0x3cL) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.Text Color
                            textColorViewModelGetTextColor = viewModel.getTextColor();
                            // read ViewModel.Partner Picture Url
                            imageUrlViewModelGetPartnerPictureUrl = viewModel.getPartnerPictureUrl();
                        }
                    updateRegistration(2, textColorViewModelGetTextColor);
                    updateRegistration(3, imageUrlViewModelGetPartnerPictureUrl);


                    if (textColorViewModelGetTextColor != null) {
                        // read ViewModel.Text Color.get()
                        textColorViewModelGetTextColorInt = textColorViewModelGetTextColor.get();
                    }


                    if (imageUrlViewModelGetPartnerPictureUrl != null) {
                        // read ViewModel.Partner Picture Url.get()
                        imageUrlViewModelGetPartnerPictureUrlGet = imageUrlViewModelGetPartnerPictureUrl.get();
                    }
                }
        }
        // Listeners and the clickable-links setting are applied only on a full rebind. They look
        // up the model at click time, so a model change does not need to re-attach them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.icon.setOnClickListener(primaryClickListener);
            TextViewBindings.setLinksAreClickable(this.title, true);
            this.button.setOnClickListener(secondaryClickListener);
        }
        // 0x34 covers a text-colour change, a new model, or a full rebind. A URL-only change (0x8)
        // skips this block, so the icon tint and title colour keep their last values.
        if ((dirtyFlags & 0x34L) != 0) {

            // setBackgroundTintList exists only from API 21; older devices get the title colour
            // but no icon tint.
            if (getBuildSdkInt() >= 21) {
                this.icon.setBackgroundTintList(Converters.convertColorToColorStateList(textColorViewModelGetTextColorInt));
            }
            this.title.setTextColor(textColorViewModelGetTextColorInt);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Runs whenever the URL or the text colour is dirty. It passes the URL, the text
            // colour, and a ratio string and a default width read from resources on each call.
            ImageBindings.setImageUrl(this.icon, imageUrlViewModelGetPartnerPictureUrlGet, this.icon.getResources().getString(R.string.image_ratio_16_9), textColorViewModelGetTextColorInt, this.icon.getResources().getInteger(R.integer.default_image_width));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindings.setHtmlText(this.title, labelViewModelGetPartnerTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The colour int is wrapped in a drawable for the root background; with no model this
            // is colour 0.
            ViewBindingAdapter.setBackground(this.rootLayout, Converters.convertColorToDrawable(backgroundColorViewModelGetPrimaryColor5Int));
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 arrives from the icon's listener and id 2 from the button's; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                ca.alrebex.app.android.viewmodel.QuestionnaireViewModel viewModel = model;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that arrives before any model is set is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openPartnerPage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                ca.alrebex.app.android.viewmodel.QuestionnaireViewModel viewModel = model;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // The same null rule applies here: with no model the button click is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.openQuestionnaire();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.Primary Color 5
        flag 1 (0x2L): ViewModel.Partner Text
        flag 2 (0x4L): ViewModel.Text Color
        flag 3 (0x8L): ViewModel.Partner Picture Url
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): null
    flag mapping end
    */
}
