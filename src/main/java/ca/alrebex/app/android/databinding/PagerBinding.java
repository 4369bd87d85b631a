/*
 * Binds an OnboardingViewModel to a pager screen made of two buttons, a ViewPager and a
 * WormDotsIndicator. setViewModel and changes to the model's nextVisible, pageIndex and pages
 * observables each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only the views whose inputs changed. The 0x10 bit,
 * set by invalidateAll from the constructor, forces a full pass that also attaches the click
 * listeners and the dots indicator. Clicks come back through onItemClick, which forwards them to
 * the view model by source id.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;

import com.syvetro.fx.mvvm.visibility.Visibility;

/**
 * The view fields and the viewModel field live in PagerDotsBinding and are filled in here. This
 * class is also the ClickCallback that both ClickListener instances call back into.
 */
@SuppressWarnings("unchecked")
public class PagerBinding extends PagerDotsBinding implements ca.alrebex.app.android.listeners.ClickListener.ClickCallback {

    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bits are 0x1 nextVisible, 0x2 pageIndex, 0x4 pages, 0x8 viewModel and 0x10 full rebind. The
     * starting -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;


    /**
     * This layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only buttons_container is located by its id, at slot 5 of the bindings array. Slots 0 to
        // 4 are located through the binding tags in the layout.
        sViewsWithIds.put(R.id.buttons_container, 5);
    }


    public PagerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of six views, which the private constructor
        // casts by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));

    }
    private PagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local slots, 0 to 3, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[5]
            , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        // The binding tags are only needed while mapBindings runs, so they are cleared once the
        // views are captured.
        this.dotsIndicator.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.prevButton.setTag(null);
        this.viewPager.setTag(null);
        this.nextButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        // Source id 1 (mCallback2) goes on prevButton, the labelled "next"/"start" button, and
        // calls onNextClicked; id 2 (mCallback3) goes on nextButton, shown until the last page,
        // and calls onFinishClicked.
        mCallback3 = new ca.alrebex.app.android.listeners.ClickListener(this, 2);
        // Marks everything for the first bind; the views stay unbound until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, because 0x10 alone is enough: every update mask
                // in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from an observable, a new view model or a full invalidation,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id this layout uses for the view model, the same id that setViewModel
        // passes to notifyPropertyChanged. Any other id is refused with false.
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.OnboardingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.OnboardingViewModel ViewModel) {
        // Slot 3 routes whole-object changes of the view model to onViewModelChanged.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 nextVisible, 1 pageIndex, 2
        // pages, 3 viewModel. A true return makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onPositionChanged((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.OnboardingPageViewModel>) object, fieldId);
            case 3 :
                return onViewModelChanged((ca.alrebex.app.android.viewmodel.OnboardingViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onEnabledChanged(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets the bit. Other property ids return
        // false and schedule nothing; the handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPositionChanged(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.OnboardingPageViewModel> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(ca.alrebex.app.android.viewmodel.OnboardingViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // binding sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int nullableViewModelNextVisibleVisibleViewGone = 0;
        java.lang.String javaLangStringNextButtonTextJavaLangString0btnNextBtnStart = null;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.OnboardingPageViewModel> viewModelPages = null;
        ca.alrebex.app.android.viewmodel.OnboardingViewModel viewModel = this.viewModel;
        // Stays 0 when the view model or its pageIndex is null, so the pager is then sent to page
        // 0.
        int viewModelPageIndex = 0;
        androidx.databinding.ObservableBoolean viewModelNextVisible = null;
        androidx.databinding.ObservableInt viewModelPageIndex1 = null;
        // Stays false when there is no view model, so prevButton then shows btn_start and
        // nextButton gets Visibility.visibleIf(false).
        boolean nullableViewModelNextVisibleVisibleViewGoneViewModelNextVisible = false;

        // 0x1f is the union of every source bit; the inner blocks narrow it to the bits that feed
        // each value.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10|0x8|0x1: a full rebind, a new view model, or a change to nextVisible.
            // For example, if only nextVisible flips, the flags are 0x1 and this block runs.
            // Because 0x1 & 0x1a and 0x1 & 0x1c are both 0, the pager is left alone.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.nextVisible : null
                    viewModelNextVisible = ((viewModel != null) ? viewModel.getNextVisible() : null);
                    // Re-registers slot 0 on the current observable, so later flips reach
                    // onEnabledChanged. If the view model was replaced, the old observable's
                    // registration is dropped.
                    updateRegistration(0, viewModelNextVisible);


                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelNextVisible != null) {
                            // read viewModel.nextVisible.get()
                            nullableViewModelNextVisibleVisibleViewGoneViewModelNextVisible = viewModelNextVisible.get();
                        }
                        if((dirtyFlags & 0x19L) != 0) {
                            if(nullableViewModelNextVisibleVisibleViewGoneViewModelNextVisible) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // read viewModel.nextVisible.get() ? @string/btn_next : @string/btn_start
                        javaLangStringNextButtonTextJavaLangString0btnNextBtnStart = ((nullableViewModelNextVisibleVisibleViewGoneViewModelNextVisible) ? prevButton.getResources().getString(R.string.btn_next) : prevButton.getResources().getString(R.string.btn_start));
                        // read Visibility.visibleIf(viewModel.nextVisible.get())
                        nullableViewModelNextVisibleVisibleViewGone = Visibility.visibleIf(nullableViewModelNextVisibleVisibleViewGoneViewModelNextVisible);
                    }
            }
            // 0x1a = 0x10|0x8|0x2: a full rebind, a new view model, or a change to pageIndex.
            if ((dirtyFlags & 0x1aL) != 0) {



                    // read viewModel != null ? viewModel.pageIndex : null
                    viewModelPageIndex1 = ((viewModel != null) ? viewModel.getPageIndex() : null);
                    // Slot 1 feeds onPositionChanged, which sets 0x2.
                    updateRegistration(1, viewModelPageIndex1);


                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelPageIndex1 != null) {
                            // read viewModel.pageIndex.get()
                            viewModelPageIndex = viewModelPageIndex1.get();
                        }
                    }
            }
            // 0x1c = 0x10|0x8|0x4. The list itself is handed on to the adapter below and is not
            // read here.
            if ((dirtyFlags & 0x1cL) != 0) {



                    // read viewModel != null ? viewModel.pages : null
                    viewModelPages = ((viewModel != null) ? viewModel.getPages() : null);
                    // Registering slot 2 routes changes to the list to onItemsChanged, which sets
                    // 0x4.
                    updateRegistration(2, viewModelPages);
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listeners depend only on the final callback fields, so they are attached on full
            // rebinds only.
            this.prevButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Button text and visibility are applied together because both come from the same
            // nextVisible value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prevButton, javaLangStringNextButtonTextJavaLangString0btnNextBtnStart);
            this.nextButton.setVisibility(nullableViewModelNextVisibleVisibleViewGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Receives 0 when no view model or pageIndex is available.
            ca.alrebex.app.android.databinding.ViewPagerBindings.setCurrentPage(this.viewPager, viewModelPageIndex);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Receives null pages and a null view model when no view model is set.
            ca.alrebex.app.android.databinding.ViewPagerBindings.setOnBoardingPages(this.viewPager, viewModelPages, viewModel);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The indicator needs the pager's adapter, so it is attached after the pages are set.
            ca.alrebex.app.android.databinding.ViewPagerBindings.setDotsIndicatorViewPager(this.dotsIndicator, R.id.pager);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;


        // sourceId is the id given to each ClickListener in the constructor; any id other than 1
        // or 2 does nothing.
        switch(sourceId) {
            case 1: {
                ca.alrebex.app.android.viewmodel.OnboardingViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model set, the click is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNextClicked();
                }
                break;
            }
            case 2: {
                ca.alrebex.app.android.viewmodel.OnboardingViewModel viewModel = this.viewModel;
                // viewModel != null
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.onFinishClicked();
                }
                break;
            }
        }
    }
}
