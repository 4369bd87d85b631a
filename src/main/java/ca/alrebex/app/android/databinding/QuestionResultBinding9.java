/*
 * Applies the same dirty-bitmask rebinding to a result card driven by a ComplementViewModel, and
 * also drives an included submit-button binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all extend to that child, and executeBindings finishes by running the child's
 * bindings, so parent and child update in one pass. One text color feeds the text colors, both
 * tints and the image load. Title, description and image are hidden with goneIf whenever their
 * value is null. Bit 0x200 marks a full invalidation.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ca.alrebex.app.android.R;

public class QuestionResultBinding9 extends QuestionResultBinding8  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six slots, one per entry in the bindings array. Slot 0, the container, holds
        // the include. The included layout lands at index 5, which the constructor casts to
        // ImageButtonBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"inc_question_complement_result_submit_btn"},
            new int[] {5},
            new int[] { ca.alrebex.app.android.R.layout.inc_question_complement_result_submit_btn});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;

    public QuestionResultBinding9(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuestionResultBinding9(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots, 0 to 7. It must match the localFieldId cases in
        // onFieldChange, with slot 7 used by setViewModel.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (ImageButtonBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.descriptionView.setTag(null);
        this.imageView.setTag(null);
        // Registers includedBinding as a child of this binding, so it rebinds under this one
        // rather than on its own.
        setContainedBinding(this.includedBinding);
        this.closeButton.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The child is invalidated as well, so a full refresh of this card also refreshes
                // the submit button.
                mDirtyFlags = 0x200L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included binding has unapplied
        // changes.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child binding uses the same lifecycle owner as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only ids 11 and 23 are accepted. Id 23 must be a ComplementViewModel, or the cast throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setListener((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.ComplementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler without setting a dirty bit or requesting a rebind. No branch of
     * executeBindings reads it.
     */
    public void setListener(@Nullable ca.alrebex.app.android.presenters.QuestionResultListener Listener) {
        this.handler = Listener;
    }
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.ComplementViewModel ViewModel) {
        // Slot 7 observes the view model itself. Bit 0x80 is in every read mask, so a new model
        // re-reads all fields.
        updateRegistration(7, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Each handler marks its bit only for fieldId 0 and returns false otherwise, so other property
     * notifications trigger no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeSubmitButton((ca.alrebex.app.android.databinding.ImageButtonBinding) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeImageDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.ComplementViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBackgroundColor(androidx.databinding.ObservableInt ViewModelBackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmitButton(ca.alrebex.app.android.databinding.ImageButtonBinding LayoutSubmitButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeImageDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelImageDescription, int fieldId) {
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
    private boolean onChangeImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.ComplementViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so changes that arrive during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.alrebex.app.android.viewmodel.ComplementViewModel viewModel = this.viewModel;
        int viewModelBackgroundColor = 0;
        java.lang.String viewModelTitle = null;
        int viewModelTitleVisibility = 0;
        java.lang.String viewModelImageDescription = null;
        java.lang.String viewModelDescription = null;
        int viewModelDescriptionVisibility = 0;
        java.lang.String viewModelImageUrl = null;
        int viewModelImageVisibility = 0;
        int viewModelTextColor = 0;

        // 0x2fd covers bits 0 and 2 to 7 plus 0x200. Bit 0x2 is not included, so it selects none
        // of the reads below.
        if ((dirtyFlags & 0x2fdL) != 0) {
                if ((dirtyFlags & 0x281L) != 0) {
                        androidx.databinding.ObservableInt viewModelPrimaryColor = null;
                        if(viewModel != null) {
                            // read viewModel.primaryColor
                            viewModelPrimaryColor = viewModel.getPrimaryColor();
                        }
                        updateRegistration(0, viewModelPrimaryColor);

                        if (viewModelPrimaryColor != null) {
                            viewModelBackgroundColor = viewModelPrimaryColor.get();
                        }
                }
                if ((dirtyFlags & 0x284L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
                        if(viewModel != null) {
                            // read viewModel.title
                            viewModelTitleField = viewModel.getTitle();
                        }
                        updateRegistration(2, viewModelTitleField);

                        if (viewModelTitleField != null) {
                            viewModelTitle = viewModelTitleField.get();
                        }
                        // Only a null title hides the view, and a null model also gives a null
                        // title. Visibility is computed in the same block as the text, so the two
                        // stay consistent.
                        viewModelTitleVisibility = com.syvetro.fx.mvvm.visibility.Visibility.goneIf(viewModelTitle == null);
                }
                if ((dirtyFlags & 0x288L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelImageDescriptionField = null;
                        if(viewModel != null) {
                            // read viewModel.imageDescription
                            viewModelImageDescriptionField = viewModel.getImageDescription();
                        }
                        updateRegistration(3, viewModelImageDescriptionField);

                        if (viewModelImageDescriptionField != null) {
                            viewModelImageDescription = viewModelImageDescriptionField.get();
                        }
                }
                if ((dirtyFlags & 0x290L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelDescriptionField = null;
                        if(viewModel != null) {
                            // read viewModel.description
                            viewModelDescriptionField = viewModel.getDescription();
                        }
                        updateRegistration(4, viewModelDescriptionField);

                        if (viewModelDescriptionField != null) {
                            viewModelDescription = viewModelDescriptionField.get();
                        }
                        // The description follows the same rule: it is gone when null and visible
                        // otherwise.
                        viewModelDescriptionVisibility = com.syvetro.fx.mvvm.visibility.Visibility.goneIf(viewModelDescription == null);
                }
                // imageUrl and textColor are read together under 0x2e0, because the image load
                // below needs both values. Either change reloads the image.
                if ((dirtyFlags & 0x2e0L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrlField = null;
                        androidx.databinding.ObservableInt viewModelTextColorField = null;
                        if(viewModel != null) {
                            // read viewModel.imageUrl
                            viewModelImageUrlField = viewModel.getImageUrl();
                            // read viewModel.textColor
                            viewModelTextColorField = viewModel.getTextColor();
                        }
                        updateRegistration(5, viewModelImageUrlField);
                        updateRegistration(6, viewModelTextColorField);

                        if (viewModelImageUrlField != null) {
                            viewModelImageUrl = viewModelImageUrlField.get();
                        }
                        if (viewModelTextColorField != null) {
                            viewModelTextColor = viewModelTextColorField.get();
                        }
                        // Visibility depends only on the URL. Example: a textColor change gives
                        // mask 0x40, which hits 0x2e0 but not 0x2a0, so the image reloads with the
                        // new color and its visibility stays as it was.
                        if ((dirtyFlags & 0x2a0L) != 0) {
                            viewModelImageVisibility = com.syvetro.fx.mvvm.visibility.Visibility.goneIf(viewModelImageUrl == null);
                        }
                }
        }
        // 0x2c0 fires on text color, view model or invalidate. The tint lists are only set from
        // API 21, so on older devices only the text colors change.
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.descriptionView.setTextColor(viewModelTextColor);
            this.titleView.setTextColor(viewModelTextColor);
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.imageView.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTextColor));
                this.closeButton.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelTextColor));
            }
        }
        if ((dirtyFlags & 0x290L) != 0) {
            ViewAdapters.setHtmlText(this.descriptionView, viewModelDescription);
            this.descriptionView.setVisibility(viewModelDescriptionVisibility);
        }
        // Content description is written only when the image description changed, and only on API
        // 4 and up.
        if ((dirtyFlags & 0x288L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
            this.imageView.setContentDescription(viewModelImageDescription);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            this.imageView.setVisibility(viewModelImageVisibility);
        }
        // The URL, the text color and resource values for ratio, corner radius and width are
        // passed to the image helper. The mask matches the block that read both the URL and the
        // color.
        if ((dirtyFlags & 0x2e0L) != 0) {
            ImageBindings.setRoundedCornersImageUrl(this.imageView, viewModelImageUrl,
                    this.imageView.getResources().getString(R.string.image_ratio_4_3),
                    this.imageView.getResources().getDimension(R.dimen.stats_corner_radius), 0, null, viewModelTextColor,
                    this.imageView.getResources().getInteger(R.integer.default_image_width));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // Hands the same view model to the included button binding whenever the model changes
            // or the card is invalidated.
            this.includedBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColor));
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.titleView.setVisibility(viewModelTitleVisibility);
            ViewAdapters.setHtmlText(this.titleView, viewModelTitle);
        }
        // Runs last, after the child received its view model above, so the child's pending
        // bindings are applied in this same pass.
        executeBindingsOn(includedBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryColor
        flag 1 (0x2L): includedBinding
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.imageDescription
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.imageUrl
        flag 6 (0x40L): viewModel.textColor
        flag 7 (0x80L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
