/*
 * Binds a number question layout to a QuestionViewModel and a QuestionResultListener handler. It
 * maps a root frame, a title text, a NumberPicker and an included submit-button layout, then
 * copies colors, text, range and text sizes from the model's observables into those views. Each
 * observable has its own registration slot and dirty bit, so executeBindings re-reads and
 * re-applies only what changed. The handler and model are passed to the included binding, and this
 * binding also drives that binding's invalidation, pending check, lifecycle owner and execution.
 */
package ca.alrebex.app.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class QuestionNumberBinding extends QuestionSliderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"inc_question_submit_btn"},
            new int[] {3},
            new int[] {ca.alrebex.app.android.R.layout.inc_question_submit_btn});
        // No untagged id views are mapped, so every slot comes from a binding tag or the include.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @Nullable
    private final ca.alrebex.app.android.databinding.FabBinding3 mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Dirty bits: 0x1 primaryColor, 0x2 maxValue, 0x4 secondaryColor, 0x8 textColor, 0x10
     * digitsTextSize, 0x20 title, 0x40 accessibilityDesc, 0x80 secondaryAlphaColor, 0x100
     * minValue, 0x200 model replaced, 0x400 handler replaced, 0x800 full invalidation. Bits 0x1 to
     * 0x200 match observable slots 0 to 9.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public QuestionNumberBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private QuestionNumberBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 10 observable slots, ids 0 to 9, as routed in onFieldChange; bindings[2] is the picker.
        super(bindingComponent, root, 10
            , (ca.alrebex.app.android.ui.widget.NumberPicker) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ca.alrebex.app.android.databinding.FabBinding3) bindings[3];
        // Registers the include as a child of this binding, so it is handled together with it.
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.picker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask executeBindings tests, so one pass reapplies everything;
                // any earlier bits become redundant and are overwritten.
                mDirtyFlags = 0x800L;
        }
        // The include is invalidated as well, because this binding's flags do not cover its views.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since its bindings run from this
        // binding's executeBindings.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as this binding.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 11 or 23 returns false, telling the caller this binding has no such
        // variable.
        boolean variableSet = true;
        // 11 is the id of the handler variable, 23 the id of the viewModel variable
        if (11 == variableId) {
            setHandler((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
        }
        else if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is a plain field with no observable slot. It sets 0x400, which only the 0xc00
     * block tests, so a new handler reaches the include and the picker without any model value
     * being re-read.
     */
    public void setHandler(@Nullable ca.alrebex.app.android.presenters.QuestionResultListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel) {
        // Slot 9 watches the model object itself; a whole-object change from it sets 0x200, just
        // as a new model does.
        updateRegistration(9, viewModel);
        this.mModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMaxValue((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelSecondaryColor((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDigitsTextSize((androidx.databinding.ObservableFloat) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAccessibilityDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelSecondaryAlphaColor((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelMinValue((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryColor(androidx.databinding.ObservableInt ViewModelPrimaryColor, int fieldId) {
        // Any field id other than BR._all returns false and leaves the flags unchanged; the same
        // rule holds for every handler below.
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaxValue(androidx.databinding.ObservableInt ViewModelMaxValue, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryColor(androidx.databinding.ObservableInt ViewModelSecondaryColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableInt ViewModelTextColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDigitsTextSize(androidx.databinding.ObservableFloat ViewModelDigitsTextSize, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccessibilityDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelAccessibilityDesc, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryAlphaColor(androidx.databinding.ObservableInt ViewModelSecondaryAlphaColor, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinValue(androidx.databinding.ObservableInt ViewModelMinValue, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model or an observable is null: 0 for ints and colors,
        // 0.0f for the size, null for strings.
        java.lang.String viewModelTitle = null;
        androidx.databinding.ObservableInt viewModelMaxValue = null;
        java.lang.String viewModelAccessibilityDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccessibilityDescAndroidxDatabindingObservableFieldJavaLangStringViewModel = null;
        androidx.databinding.ObservableInt viewModelSecondaryAlphaColor = null;
        ca.alrebex.app.android.presenters.QuestionResultListener handler = mHandler;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleAndroidxDatabindingObservableFieldJavaLangStringViewModel = null;
        androidx.databinding.ObservableInt viewModelMinValue = null;
        int viewModelMaxValueGet = 0;
        androidx.databinding.ObservableFloat viewModelDigitsTextSize = null;
        float viewModelDigitsTextSizeGet = 0.0f;
        ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = mModel;
        androidx.databinding.ObservableInt viewModelSecondaryColor = null;
        int viewModelPrimaryColorGet = 0;
        androidx.databinding.ObservableInt viewModelPrimaryColor = null;
        int viewModelSecondaryAlphaColorGet = 0;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        int viewModelMinValueGet = 0;
        int viewModelSecondaryColorGet = 0;
        int viewModelTextColorGet = 0;

        // 0xbff is every bit except 0x400, so a change to the handler alone skips all model reads.
        if ((dirtyFlags & 0xbffL) != 0) {


            // Each block runs on its own bit, on a new model (0x200) or on full invalidation
            // (0x800). Example: a primaryColor notification sets 0x1; 0x1 & 0xa01 is non-zero but
            // 0x1 & 0xa02 is zero, so only the color is re-read.
            if ((dirtyFlags & 0xa01L) != 0) {
                    // read viewModel.primaryColor
                    viewModelPrimaryColor = viewModel != null ? viewModel.getPrimaryColor() : null;
                    // Re-registers slot 0 on the current observable, or on none when it is null,
                    // so the slot follows the model's present object; every block below does the
                    // same for its own slot.
                    updateRegistration(0, viewModelPrimaryColor);


                    if (viewModelPrimaryColor != null) {
                        // read viewModel.primaryColor.get()
                        viewModelPrimaryColorGet = viewModelPrimaryColor.get();
                    }
            }
            if ((dirtyFlags & 0xa02L) != 0) {
                    // read viewModel.maxValue
                    viewModelMaxValue = viewModel != null ? viewModel.getMaxValue() : null;
                    updateRegistration(1, viewModelMaxValue);


                    if (viewModelMaxValue != null) {
                        // read viewModel.maxValue.get()
                        viewModelMaxValueGet = viewModelMaxValue.get();
                    }
            }
            if ((dirtyFlags & 0xa04L) != 0) {
                    // read viewModel.secondaryColor
                    viewModelSecondaryColor = viewModel != null ? viewModel.getSecondaryColor() : null;
                    updateRegistration(2, viewModelSecondaryColor);


                    if (viewModelSecondaryColor != null) {
                        // read viewModel.secondaryColor.get()
                        viewModelSecondaryColorGet = viewModelSecondaryColor.get();
                    }
            }
            if ((dirtyFlags & 0xa08L) != 0) {
                    // read viewModel.textColor
                    viewModelTextColor = viewModel != null ? viewModel.getTextColor() : null;
                    updateRegistration(3, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xa10L) != 0) {
                    // read viewModel.digitsTextSize
                    viewModelDigitsTextSize = viewModel != null ? viewModel.getDigitsTextSize() : null;
                    updateRegistration(4, viewModelDigitsTextSize);


                    if (viewModelDigitsTextSize != null) {
                        // read viewModel.digitsTextSize.get()
                        viewModelDigitsTextSizeGet = viewModelDigitsTextSize.get();
                    }
            }
            if ((dirtyFlags & 0xa20L) != 0) {
                    // read viewModel.title
                    viewModelTitleAndroidxDatabindingObservableFieldJavaLangStringViewModel = viewModel != null ? viewModel.getTitle() : null;
                    updateRegistration(5, viewModelTitleAndroidxDatabindingObservableFieldJavaLangStringViewModel);


                    if (viewModelTitleAndroidxDatabindingObservableFieldJavaLangStringViewModel != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleAndroidxDatabindingObservableFieldJavaLangStringViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xa40L) != 0) {
                    // read viewModel.accessibilityDesc
                    viewModelAccessibilityDescAndroidxDatabindingObservableFieldJavaLangStringViewModel = viewModel != null ? viewModel.getAccessibilityDesc() : null;
                    updateRegistration(6, viewModelAccessibilityDescAndroidxDatabindingObservableFieldJavaLangStringViewModel);


                    if (viewModelAccessibilityDescAndroidxDatabindingObservableFieldJavaLangStringViewModel != null) {
                        // read viewModel.accessibilityDesc.get()
                        viewModelAccessibilityDesc = viewModelAccessibilityDescAndroidxDatabindingObservableFieldJavaLangStringViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xa80L) != 0) {
                    // read viewModel.secondaryAlphaColor
                    viewModelSecondaryAlphaColor = viewModel != null ? viewModel.getSecondaryAlphaColor() : null;
                    updateRegistration(7, viewModelSecondaryAlphaColor);


                    if (viewModelSecondaryAlphaColor != null) {
                        // read viewModel.secondaryAlphaColor.get()
                        viewModelSecondaryAlphaColorGet = viewModelSecondaryAlphaColor.get();
                    }
            }
            if ((dirtyFlags & 0xb00L) != 0) {
                    // read viewModel.minValue
                    viewModelMinValue = viewModel != null ? viewModel.getMinValue() : null;
                    updateRegistration(8, viewModelMinValue);


                    if (viewModelMinValue != null) {
                        // read viewModel.minValue.get()
                        viewModelMinValueGet = viewModelMinValue.get();
                    }
            }
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            // With no model the color is 0, and that value is still converted into the frame's
            // background drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelPrimaryColorGet));
        }
        // 0xc00 means a new handler or full invalidation; the same handler goes to the submit
        // include and to the picker.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView3.setHandler(handler);
            NumberPickerBindingsKt.setQuestionNavigator(this.picker, handler);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // The include receives the model only on replacement or invalidation; changes to
            // single observables do not send it again.
            this.mboundView3.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xa08L) != 0) {
            this.mboundView1.setTextColor(viewModelTextColorGet);
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(viewModelAccessibilityDesc);
            }
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // The title goes through the HTML text helper rather than plain setText.
            TextViewBindings.setHtmlText(this.mboundView1, viewModelTitle);
        }
        if ((dirtyFlags & 0xa02L) != 0) {
            // On invalidation or a new model, both ends of the range are set in this pass, max
            // first and then min.
            this.picker.setMaxValue(viewModelMaxValueGet);
        }
        if ((dirtyFlags & 0xb00L) != 0) {
            this.picker.setMinValue(viewModelMinValueGet);
        }
        if ((dirtyFlags & 0xa04L) != 0) {
            NumberPickerBindingsKt.setNpSelectedTextColor(this.picker, viewModelSecondaryColorGet);
        }
        if ((dirtyFlags & 0xa10L) != 0) {
            // The one digitsTextSize value sets both the selected and the normal digit text size.
            NumberPickerBindingsKt.setNpSelectedTextSize(this.picker, viewModelDigitsTextSizeGet);
            NumberPickerBindingsKt.setNpTextSize(this.picker, viewModelDigitsTextSizeGet);
        }
        if ((dirtyFlags & 0xa80L) != 0) {
            // secondaryAlphaColor colors the normal digits, while secondaryColor above colors the
            // selected one.
            NumberPickerBindingsKt.setNpTextColor(this.picker, viewModelSecondaryAlphaColorGet);
        }
        // Runs the include's own bindings last, after this pass has handed it the handler and the
        // model.
        executeBindingsOn(mboundView3);
    }
}
