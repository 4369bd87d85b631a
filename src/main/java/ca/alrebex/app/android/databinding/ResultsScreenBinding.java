/*
 * Binds a MonRadViewModel onto a results screen made of a coordinator layout with a collapsing app
 * bar, a toolbar, a questionnaire list, a message text with a logo, footer texts and an image
 * view. Seven listener slots watch the load state, loading progress, user name, overlay colour,
 * user email, questionnaire list and the view model itself. A notification in slot n sets bit 1<<n
 * of mDirtyFlags, and invalidateAll sets 0x80. executeBindings snapshots the bits, re-reads the
 * dirty properties, derives the visibilities and message text from the load state, and writes the
 * results to the views.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * MonRadBinding holds the view fields and the mViewModel used here.
 */
public class ResultsScreenBinding extends ca.alrebex.app.android.databinding.MonRadBinding {

    /**
     * There are no included layouts, so all fifteen slots are plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Views in slots 8 to 14 are found by id only and get no bound values; slots 0 to 7 are
        // located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ca.alrebex.app.android.R.id.appbar, 8);
        sViewsWithIds.put(ca.alrebex.app.android.R.id.collapsing, 9);
        sViewsWithIds.put(ca.alrebex.app.android.R.id.top_spacer, 10);
        sViewsWithIds.put(ca.alrebex.app.android.R.id.toolbar_username, 11);
        sViewsWithIds.put(ca.alrebex.app.android.R.id.scrollView, 12);
        sViewsWithIds.put(ca.alrebex.app.android.R.id.spacer, 13);
        sViewsWithIds.put(ca.alrebex.app.android.R.id.results, 14);
    }

    /**
     * Bits 0x1 to 0x20 follow listener slots 0 to 5, 0x40 stands for the view model and 0x80 for a
     * full invalidation; bits 0x100 to 0x800 are only added to the local copy inside
     * executeBindings. The -1 start value is replaced by 0x80 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ResultsScreenBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The fifteen slots are eight tagged views and seven id-only views.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ResultsScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of listener slots (0 to 6) served by onFieldChange and
        // updateRegistration.
        super(bindingComponent, root, 7
                , (com.google.android.material.appbar.AppBarLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[12]
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.FrameLayout) bindings[11]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
        // Clears the tags that mapBindings used to find the eight tagged views.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.backImage.setTag(null);
        this.logoImage.setTag(null);
        this.recyclerView.setTag(null);
        this.toolbar.setTag(null);
        this.footerText.setTag(null);
        this.footerLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x80, which every mask in executeBindings includes, and schedules a pass; there
     * are no child bindings to pass the invalidation to.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Only this binding's own dirty bits count, because it holds no included bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 23, whose value must be a MonRadViewModel or the cast throws; any
     * other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.MonRadViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Moves listener slot 6 onto the new view model and sets 0x40, which is in every property
     * mask, so all properties are re-read on the next pass; a null view model leaves every view at
     * its default value.
     */
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.MonRadViewModel ViewModel) {
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Maps slot n to the handler that sets bit 1<<n; for example, a loading progress notification
     * in slot 1 sets 0x2.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.databinding.ObservableField<ca.alrebex.app.android.state.LoadState>) object, fieldId);
            case 1 :
                return onChangeViewModelAlpha((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelResults((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModel((ca.alrebex.app.android.viewmodel.MonRadViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * As with every handler here, only a BR._all notification marks the bit; specific field ids
     * return false and trigger no rebind.
     */
    private boolean onChangeViewModelState(androidx.databinding.ObservableField<ca.alrebex.app.android.state.LoadState> ViewModelState, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlpha(androidx.databinding.ObservableFloat ViewModelAlpha, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelColor(androidx.databinding.ObservableInt ViewModelColor, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResults(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel> ViewModelResults, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.MonRadViewModel ViewModel, int fieldId) {
        if (fieldId == ca.alrebex.app.android.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock, then updates each group of views only
     * when its mask meets a dirty bit; because 0xc0 is in every mask, a new view model or a full
     * invalidation refreshes everything.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or an observable is null: null texts and
        // state, colour 0, alpha 0 and visibility value 0.
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.QuestionnaireCardViewModel> viewModelResults = null;
        int viewModelColorGet = 0;
        ca.alrebex.app.android.state.LoadState viewModelStateGet = null;
        float viewModelAlphaGet = 0;
        java.lang.String viewModelSubtitleGet = null;
        java.lang.String titleTextString = null;
        boolean isEmpty = false;
        int resultsVisibleGetter = 0;
        int resultsEmptyViewVisibleGetter = 0;
        ca.alrebex.app.android.viewmodel.MonRadViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {
            // The load state drives three outputs: the list visibility, the message text, and
            // whether the message text and logo are shown.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.databinding.ObservableField<ca.alrebex.app.android.state.LoadState> viewModelState = null;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                }
                updateRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.get()
                    viewModelStateGet = viewModelState.get();
                }

                // A null state counts as neither LOADED nor EMPTY.
                boolean isLoaded = (viewModelStateGet) == (ca.alrebex.app.android.state.LoadState.LOADED);
                isEmpty = (viewModelStateGet) == (ca.alrebex.app.android.state.LoadState.EMPTY);
                // Records the EMPTY outcome only in high bits of the local copy; bit 0x100, set
                // here whenever the state is not EMPTY, is what the ERROR test below reads.
                if (isEmpty) {
                    dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                }
                resultsVisibleGetter = com.syvetro.fx.mvvm.visibility.Visibility.invisibleUnless(isLoaded);
                // EMPTY selects lbl_results_cta and every other state selects err_no_connection;
                // for LOADED the text is still set, but its visibility comes from visibleIf(false)
                // below.
                titleTextString = titleText.getResources().getString(isEmpty
                        ? ca.alrebex.app.android.R.string.lbl_results_cta
                        : ca.alrebex.app.android.R.string.err_no_connection);
            }
            // loadingProgress feeds the alpha of both the message text and the logo.
            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.databinding.ObservableFloat viewModelAlpha = null;
                if (viewModel != null) {
                    // read viewModel.loadingProgress
                    viewModelAlpha = viewModel.getLoadingProgress();
                }
                updateRegistration(1, viewModelAlpha);

                if (viewModelAlpha != null) {
                    // read viewModel.loadingProgress.get()
                    viewModelAlphaGet = viewModelAlpha.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.userName
                    viewModelTitle = viewModel.getUserName();
                }
                updateRegistration(2, viewModelTitle);

                if (viewModelTitle != null) {
                    // read viewModel.userName.get()
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.databinding.ObservableInt viewModelColor = null;
                if (viewModel != null) {
                    // read viewModel.overlayColor
                    viewModelColor = viewModel.getOverlayColor();
                }
                updateRegistration(3, viewModelColor);

                if (viewModelColor != null) {
                    // read viewModel.overlayColor.get()
                    viewModelColorGet = viewModelColor.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.userEmail
                    viewModelSubtitle = viewModel.getUserEmail();
                }
                updateRegistration(4, viewModelSubtitle);

                if (viewModelSubtitle != null) {
                    // read viewModel.userEmail.get()
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // Only the list reference is read and re-registered here; its contents are passed to
            // the list adapter call further down.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.results
                    viewModelResults = viewModel.getQuestionnaires();
                }
                updateRegistration(5, viewModelResults);
            }
        }

        // the ERROR state is only checked when the state is not EMPTY
        boolean isError = (dirtyFlags & 0x100L) != 0
                && (viewModelStateGet) == (ca.alrebex.app.android.state.LoadState.ERROR);
        // Worked cases: EMPTY gives visibleIf(true) with the call-to-action text; ERROR leaves
        // 0x100 set and also gives visibleIf(true), with err_no_connection; LOADED or a null state
        // gives visibleIf(false).
        if ((dirtyFlags & 0xc1L) != 0) {
            resultsEmptyViewVisibleGetter = com.syvetro.fx.mvvm.visibility.Visibility.visibleIf(isEmpty || isError);
        }

        if ((dirtyFlags & 0xd0L) != 0) {
                // The user email value is passed to setCircularImageUrl for the back image view.
                ImageBindings.setCircularImageUrl(this.backImage, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                // The message text and logo share one visibility value, while the list uses its
                // own invisibleUnless(isLoaded) value.
                this.titleText.setVisibility(resultsEmptyViewVisibleGetter);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
                this.logoImage.setVisibility(resultsEmptyViewVisibleGetter);
                this.recyclerView.setVisibility(resultsVisibleGetter);
        }
        // Alpha is applied only when getBuildSdkInt reports API level 11 or later.
        if ((dirtyFlags & 0xc2L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.titleText.setAlpha(viewModelAlphaGet);
                this.logoImage.setAlpha(viewModelAlphaGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                // The list adapter receives the questionnaire list, or null when there is no view
                // model.
                ViewBindingAdapters.bindQuestionnaireResultList(this.recyclerView, viewModelResults);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
                // overlayColor is wrapped in a drawable and becomes the toolbar background.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColorGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                // The user name is written to both footerText and footerLabel.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelTitleGet);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerLabel, viewModelTitleGet);
        }
    }
}
