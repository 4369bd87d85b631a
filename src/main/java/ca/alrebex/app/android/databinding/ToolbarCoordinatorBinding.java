/*
 * Binds a coordinator screen with a toolbar, progress bar, content frame and overlay frame to a
 * QuestionnaireResultsViewModel. Observable changes and setViewModel only set bits in mDirtyFlags
 * and request a rebind; executeBindings takes and clears them, re-reads only the flagged
 * observables and applies them to the views. One primary color paints three views, the progress
 * percent animates the bar, the progress description labels the overlay, and the content state
 * together with the swipe direction picks what the content frame shows. There is no included
 * layout, so unlike the question bindings no child binding has to be invalidated or run.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import ca.alrebex.app.android.CardStage;
import ca.alrebex.app.android.R;
import ca.alrebex.app.android.SwipeDirection;
import ca.alrebex.app.android.viewmodel.QuestionnaireResultsViewModel;

public class ToolbarCoordinatorBinding extends ProgressToolbarBinding  {

    /**
     * No layout is included, but the app bar has no binding expression, so viewsWithIds maps
     * R.id.appbar to binding slot 7 for mapBindings to find it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.appbar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ToolbarCoordinatorBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the binding array size: 0 coordinator, 1 RelativeLayout, 2 toolbar, 3 overlay
        // frame, 4 progress bar, 5 content layout, 6 content frame, 7 app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private ToolbarCoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching onFieldChange cases 0 to 6.
        super(bindingComponent, root, 7
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Clears the tags mapBindings used as markers; the app bar keeps its tag because it was
        // found by id, not by tag.
        this.contentLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.coordinator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.overlayFrame.setTag(null);
        this.toolbar.setTag(null);
        // Ties this binding to the root view so it can be fetched from that view.
        setRootTag(root);
        // Starts fully stale so the first pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is in every mask below, so setting it alone makes every read and every
                // view update run.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the local bits matter here, since there is no child binding to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The onChange helpers all act on fieldId 0, the whole-observable change id, by setting one
     * bit and returning true so the base class schedules a rebind; other field ids return false.
     * Slot 6 is the view model, registered in setViewModel.
     */
    private boolean onChangeViewModel(QuestionnaireResultsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds viewModel.getDirection(); bit 0x2 shares mask 0xd2 with the content state, so a
     * swipe-direction change also re-reads the state.
     */
    private boolean onChangeItem(ObservableField<SwipeDirection> Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 holds viewModel.getPrimaryColor(); bit 0x1 repaints all three background views.
     */
    private boolean onChangeBackgroundColor(ObservableInt BackgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.getProgressPercent(); bit 0x8 re-runs the progress animation.
     */
    private boolean onChangeProgress(ObservableInt Progress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds viewModel.getProgressDescription(); bit 0x20 refreshes the overlay's content
     * description.
     */
    private boolean onChangeDescription(ObservableField<String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds viewModel.getContentState(); bit 0x10 re-reads both state and direction and
     * rebinds the content frame.
     */
    private boolean onChangeStatus(ObservableField<CardStage> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds viewModel.getTextColor(); bit 0x4 refreshes the toolbar title color.
     */
    private boolean onChangeTextColor(ObservableInt TextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number selects the cast, so each case must match the type given to
        // updateRegistration for that slot; other slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBackgroundColor((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItem((ObservableField<SwipeDirection>) object, fieldId);
            case 2 :
                return onChangeTextColor((ObservableInt) object, fieldId);
            case 3 :
                return onChangeProgress((ObservableInt) object, fieldId);
            case 4 :
                return onChangeStatus((ObservableField<CardStage>) object, fieldId);
            case 5 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModel((QuestionnaireResultsViewModel) object, fieldId);
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock lets changes that arrive during binding set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model or observable these defaults stand: null references, a null state
        // and direction, and 0 for colors and the percent.
        java.lang.String viewModelProgressDescription = null;
        androidx.databinding.ObservableInt viewModelPrimaryColor8 = null;
        androidx.databinding.ObservableField<ca.alrebex.app.android.CardStage> viewModelContentState = null;
        ca.alrebex.app.android.CardStage androidxDatabindingObservableFieldCaRadAppAndroidCardStageViewModelContentStateGet = null;
        int viewModelTextColorInt0 = 0;
        ca.alrebex.app.android.viewmodel.QuestionnaireResultsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelProgressDescriptionViewModel = null;
        int viewModelPrimaryColorInt0 = 0;
        androidx.databinding.ObservableInt viewModelProgressPercent = null;
        androidx.databinding.ObservableInt viewModelTextColor = null;
        androidx.databinding.ObservableField<ca.alrebex.app.android.SwipeDirection> viewModelDirection = null;
        ca.alrebex.app.android.SwipeDirection androidxDatabindingObservableFieldCaRadAppAndroidSwipeDirectionViewModelDirectionGet = null;
        int viewModelProgressPercentInt0 = 0;

        // 0xff covers all eight bits, so the reads run whenever anything at all is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.primaryColor8
                        viewModelPrimaryColor8 = viewModel.getPrimaryColor();
                    }
                    // Points slot 0's listener at the current primaryColor; a null argument drops
                    // the listener from an earlier view model.
                    updateRegistration(0, viewModelPrimaryColor8);


                    if (viewModelPrimaryColor8 != null) {
                        // read viewModel.primaryColor8.get()
                        viewModelPrimaryColorInt0 = viewModelPrimaryColor8.get();
                    }
            }
            // Direction and content state are read and registered together because bindStatContent
            // needs both. Example: a new direction sets 0x2, 0x2 & 0xd2 is nonzero, so both fields
            // are read and the content frame is rebound once.
            if ((dirtyFlags & 0xd2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.direction
                        viewModelDirection = viewModel.getDirection();
                        // read viewModel.contentState
                        viewModelContentState = viewModel.getContentState();
                    }
                    updateRegistration(1, viewModelDirection);
                    updateRegistration(4, viewModelContentState);


                    if (viewModelDirection != null) {
                        // read viewModel.direction.get()
                        androidxDatabindingObservableFieldCaRadAppAndroidSwipeDirectionViewModelDirectionGet = viewModelDirection.get();
                    }
                    if (viewModelContentState != null) {
                        // read viewModel.contentState.get()
                        androidxDatabindingObservableFieldCaRadAppAndroidCardStageViewModelContentStateGet = viewModelContentState.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.getTextColor();
                    }
                    updateRegistration(2, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorInt0 = viewModelTextColor.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressPercent
                        viewModelProgressPercent = viewModel.getProgressPercent();
                    }
                    // Re-points slot 3 at the current progressPercent; the int stays 0 when it is
                    // null.
                    updateRegistration(3, viewModelProgressPercent);


                    if (viewModelProgressPercent != null) {
                        // read viewModel.progressPercent.get()
                        viewModelProgressPercentInt0 = viewModelProgressPercent.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.progressDescription
                        viewModelProgressDescriptionViewModel = viewModel.getProgressDescription();
                    }
                    updateRegistration(5, viewModelProgressDescriptionViewModel);


                    if (viewModelProgressDescriptionViewModel != null) {
                        // read viewModel.progressDescription.get()
                        viewModelProgressDescription = viewModelProgressDescriptionViewModel.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Each call wraps the same int in a ColorDrawable, so a missing color leaves all three
            // views transparent.
            ViewBindingAdapter.setBackground(this.contentLayout, Converters.convertColorToDrawable(viewModelPrimaryColorInt0));
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(viewModelPrimaryColorInt0));
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(viewModelPrimaryColorInt0));
        }
        if ((dirtyFlags & 0xd2L) != 0) {

            // Gets the view model too, so a new view model rebinds the frame even when state and
            // direction are unchanged.
            ContentNavigationKt.bindStatContent(this.contentFrame, androidxDatabindingObservableFieldCaRadAppAndroidCardStageViewModelContentStateGet, androidxDatabindingObservableFieldCaRadAppAndroidSwipeDirectionViewModelDirectionGet, viewModel);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Runs whenever the percent, the view model or everything is dirty; with no view model
            // it receives 0.
            ViewBindingAdapters.animateProgress(this.progressBar, viewModelProgressPercentInt0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Skipped when the SDK level that getBuildSdkInt reports is below 4.
            if (getBuildSdkInt() >= 4) {
                this.overlayFrame.setContentDescription(viewModelProgressDescription);
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Text color 0, the default with no view model, makes the title transparent.
            this.toolbar.setTitleTextColor(viewModelTextColorInt0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryColor8
        flag 1 (0x2L): direction
        flag 2 (0x4L): textColor
        flag 3 (0x8L): progressPercent
        flag 4 (0x10L): contentState
        flag 5 (0x20L): progressDescription
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
    flag mapping end*/
    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.QuestionnaireResultsViewModel ViewModel) {
        // Registering first moves slot 6 off the old view model; bit 0x40 is in every mask, so
        // every read and view update then runs.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies id 23, the same id that setVariable routes here.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 23 is handled; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.QuestionnaireResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
