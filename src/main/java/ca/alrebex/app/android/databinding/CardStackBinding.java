/*
 * Tracks which inputs changed in a bitmask, so a rebind only rewrites the views whose inputs
 * changed. setViewModel and the onChange handlers set bits under the object lock and request a
 * rebind. executeBindings then takes a snapshot of the mask and clears it, re-registers an
 * observer for each observable it reads, and pushes the values into the views. Bit 0x400 from
 * invalidateAll is part of every branch mask, so a full invalidation re-reads every field and is
 * also the only path that attaches the two click listeners.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a QuestionViewModel to a card stack, an empty-state text and two buttons that toggle card
 * swipe. It implements ClickCallback, so both button listeners route back through
 * onItemClick with a source id.
 */
public class CardStackBinding extends QuestionSwipeBinding implements ca.alrebex.app.android.listeners.ClickListener.ClickCallback {

    /**
     * Both tables are null, so mapBindings resolves all six views directly from the root, with no
     * included layouts and no views looked up by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.LinearLayout linearLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton firstButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton secondButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondClickListener;
    @Nullable
    private final android.view.View.OnClickListener firstClickListener;

    /**
     * mapBindings returns six views in a fixed order that the private constructor relies on: 0
     * container, 1 empty text, 2 card stack, 3 linear layout, 4 first button, 5 second button.
     */
    public CardStackBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CardStackBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots, 0 to 8. It must match the localFieldId cases
        // handled in onFieldChange and the slot numbers passed to updateRegistration in
        // executeBindings and setViewModel.
        super(bindingComponent, root, 9
            , (com.yuyakaido.android.cardstackview.CardStackView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags are cleared once each view has been captured, because mapBindings only needed
        // them to find the views.
        this.cardStack.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        this.firstButton = (androidx.appcompat.widget.AppCompatButton) bindings[4];
        this.firstButton.setTag(null);
        this.secondButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.secondButton.setTag(null);
        this.emptyText.setTag(null);
        setRootTag(root);
        // listeners
        secondClickListener = new ca.alrebex.app.android.listeners.ClickListener(this, 2);
        firstClickListener = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        // This sets only bit 0x400. Every mask in executeBindings includes 0x400, so the first
        // pass reads all fields and writes all views.
        invalidateAll();
    }

    /**
     * The mask is assigned rather than ORed, which drops any pending bits. Nothing is lost,
     * because 0x400 alone already selects every branch.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. There is no child binding to consult.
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
     * Returns false for any id other than 11 (listener) and 23 (view model), so the caller can
     * tell that the variable does not belong to this layout. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setListener((ca.alrebex.app.android.presenters.QuestionResultListener) variable);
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
     * Only stores the handler. It sets no dirty bit and requests no rebind, because no branch of
     * executeBindings reads it.
     */
    public void setListener(@Nullable ca.alrebex.app.android.presenters.QuestionResultListener Listener) {
        this.handler = Listener;
    }
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel) {
        // Slot 8 observes the view model itself, so a whole-object notification later sets bit
        // 0x100 through onChangeViewModel. Passing null unregisters the previous model.
        updateRegistration(8, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 appears in every field mask, so switching models re-reads all fields and
            // moves each slot registration to the new model's observables.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Each handler marks its bit only
     * when fieldId is 0 and returns false otherwise, so notifications for other property ids cause
     * no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAccessibilityEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccessibilityDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLeftCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItems((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel>) object, fieldId);
            case 6 :
                return onChangeTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeRightCaption((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.QuestionViewModel) object, fieldId);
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
    private boolean onChangeAccessibilityEnabled(androidx.databinding.ObservableBoolean ViewModelAccessibilityEnabled, int fieldId) {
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
    private boolean onChangeAccessibilityDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelAccessibilityDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelLeftCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel> ViewModelItems, int fieldId) {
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
    private boolean onChangeRightCaption(androidx.databinding.ObservableField<java.lang.String> ViewModelRightCaption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.QuestionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared under the lock. A change that arrives while the views are
     * being written sets fresh bits for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = this.viewModel;
        int viewModelBackgroundColor = 0;
        int viewModelAccessibilityVisibility = 0;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelAccessibilityDesc = null;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel> viewModelItems = null;
        java.lang.String viewModelLeftCaption = null;
        java.lang.String viewModelRightCaption = null;
        int textColorInt = 0;

        // 0x5ff covers field bits 0 to 8 plus 0x400. If none are set, every read is skipped and
        // the locals keep their defaults.
        if ((dirtyFlags & 0x5ffL) != 0) {
                // Example: only primaryColor changes, so the mask is 0x1. The test 0x1 & 0x501 is
                // nonzero, so this block runs, while 0x502, 0x504 and the others test zero. Only
                // the background is rewritten.
                if ((dirtyFlags & 0x501L) != 0) {
                        androidx.databinding.ObservableInt viewModelPrimaryColor = null;
                        if(viewModel != null) {
                            // read viewModel.primaryColor
                            viewModelPrimaryColor = viewModel.getPrimaryColor();
                        }
                        // Re-registering each time moves slot 0 to the current model's
                        // ObservableInt. A null unregisters it, so an old model's color stops
                        // triggering rebinds.
                        updateRegistration(0, viewModelPrimaryColor);

                        if (viewModelPrimaryColor != null) {
                            viewModelBackgroundColor = viewModelPrimaryColor.get();
                        }
                }
                if ((dirtyFlags & 0x502L) != 0) {
                        androidx.databinding.ObservableBoolean viewModelAccessibilityEnabled = null;
                        if(viewModel != null) {
                            // read viewModel.accessibilityEnabled
                            viewModelAccessibilityEnabled = viewModel.getAccessibilityEnabled();
                        }
                        updateRegistration(1, viewModelAccessibilityEnabled);

                        // A null view model or a null accessibilityEnabled field is treated as
                        // false.
                        viewModelAccessibilityVisibility = com.syvetro.fx.mvvm.visibility.Visibility.visibleIf(viewModelAccessibilityEnabled != null ? viewModelAccessibilityEnabled.get() : false);
                }
                if ((dirtyFlags & 0x504L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelTitleField = null;
                        if(viewModel != null) {
                            // read viewModel.title
                            viewModelTitleField = viewModel.getTitle();
                        }
                        updateRegistration(2, viewModelTitleField);

                        if (viewModelTitleField != null) {
                            viewModelTitle = viewModelTitleField.get();
                        }
                }
                if ((dirtyFlags & 0x508L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> viewModelAccessibilityDescField = null;
                        if(viewModel != null) {
                            // read viewModel.accessibilityDesc
                            viewModelAccessibilityDescField = viewModel.getAccessibilityDesc();
                        }
                        updateRegistration(3, viewModelAccessibilityDescField);

                        if (viewModelAccessibilityDescField != null) {
                            viewModelAccessibilityDesc = viewModelAccessibilityDescField.get();
                        }
                }
                // 0x5b0 joins items, both captions, the view model and invalidate. The list has to
                // be read whenever either caption changes, because both captions live on element
                // 0.
                if ((dirtyFlags & 0x5b0L) != 0) {
                        if(viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getChoices();
                        }
                        // Slot 5 observes the list itself. Adding, removing or replacing elements
                        // sets bit 0x20, and 0x20 is inside both caption masks, so the captions
                        // are re-read from the new element 0.
                        updateRegistration(5, viewModelItems);

                        ca.alrebex.app.android.viewmodel.AnswerChoiceViewModel viewModelItemsGet0 = null;
                        if (viewModelItems != null) {
                            // read viewModel.items.get(0)
                            viewModelItemsGet0 = androidx.databinding.ViewDataBinding.getFromList(viewModelItems, 0);
                        }
                        // 0x530 is the left-caption path and 0x5a0 the right one. Example: bit
                        // 0x80 alone skips this block and re-reads only the right caption.
                        if ((dirtyFlags & 0x530L) != 0) {
                                androidx.databinding.ObservableField<java.lang.String> viewModelLeftCaptionField = null;
                                if(viewModelItemsGet0 != null) {
                                        // read viewModel.items.get(0).leftCaption
                                        viewModelLeftCaptionField = viewModelItemsGet0.getLeftCaption();
                                }
                                updateRegistration(4, viewModelLeftCaptionField);

                                if (viewModelLeftCaptionField != null) {
                                    viewModelLeftCaption = viewModelLeftCaptionField.get();
                                }
                        }
                        if ((dirtyFlags & 0x5a0L) != 0) {
                                androidx.databinding.ObservableField<java.lang.String> viewModelRightCaptionField = null;
                                if(viewModelItemsGet0 != null) {
                                        // read viewModel.items.get(0).rightCaption
                                        viewModelRightCaptionField = viewModelItemsGet0.getRightCaption();
                                }
                                updateRegistration(7, viewModelRightCaptionField);

                                if (viewModelRightCaptionField != null) {
                                    viewModelRightCaption = viewModelRightCaptionField.get();
                                }
                        }
                }
                if ((dirtyFlags & 0x540L) != 0) {
                        androidx.databinding.ObservableInt viewModelTextColor = null;
                        if(viewModel != null) {
                            // read viewModel.textColor
                            viewModelTextColor = viewModel.getTextColor();
                        }
                        updateRegistration(6, viewModelTextColor);

                        if (viewModelTextColor != null) {
                            textColorInt = viewModelTextColor.get();
                        }
                }
        }
        // setChoices runs on items, view model or invalidate, but not on a caption change. Mask
        // 0x520 lies within 0x5b0, so viewModelItems has been read whenever this fires.
        if ((dirtyFlags & 0x520L) != 0) {
            ca.alrebex.app.android.databinding.CardStackBindingsKt.setChoices(this.cardStack, viewModelItems, viewModel);
        }
        // Each write-out mask equals the mask of the block that filled its local. This keeps a
        // default 0 or null from being written over a value that did not change.
        if ((dirtyFlags & 0x501L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.containerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelBackgroundColor));
        }
        if ((dirtyFlags & 0x502L) != 0) {
            this.linearLayout.setVisibility(viewModelAccessibilityVisibility);
        }
        // The build-version check guards setContentDescription, and the mask test runs first, so
        // the version is only queried when the caption changed.
        if ((dirtyFlags & 0x530L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
            this.firstButton.setContentDescription(viewModelLeftCaption);
        }
        // Listeners are attached only on the invalidate bit. Changing the view model does not
        // reattach them, because onItemClick reads this.viewModel at click time.
        if ((dirtyFlags & 0x400L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
        if ((dirtyFlags & 0x5a0L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
            this.secondButton.setContentDescription(viewModelRightCaption);
        }
        if ((dirtyFlags & 0x508L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
            this.emptyText.setContentDescription(viewModelAccessibilityDesc);
        }
        if ((dirtyFlags & 0x540L) != 0) {
            this.emptyText.setTextColor(textColorInt);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            ViewAdapters.setHtmlText(this.emptyText, viewModelTitle);
        }
    }
    /**
     * A null view model turns both clicks into no-ops. A source id other than 1 or 2 matches no
     * case and is ignored.
     */
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ca.alrebex.app.android.viewmodel.QuestionViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                // viewModel.enableCardSwipe()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.enableCardSwipe();
                }
                break;
            }
            case 2: {
                // viewModel.disableCardSwipe()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.disableCardSwipe();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.primaryColor
        flag 1 (0x2L): viewModel.accessibilityEnabled
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.accessibilityDesc
        flag 4 (0x10L): viewModel.items.get(0).leftCaption
        flag 5 (0x20L): viewModel.items
        flag 6 (0x40L): viewModel.textColor
        flag 7 (0x80L): viewModel.items.get(0).rightCaption
        flag 8 (0x100L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
