/*
 * Binds a settings screen's views to a SettingsViewModel. The constructor collects nineteen views,
 * keeps them, and builds sixteen click listeners; executeBindings later copies view model values
 * into those views. All pending work lives in one bit mask, mDirtyFlags. Bits 0x1, 0x2 and 0x4
 * mark changes to the app version field, the god mode flag and the menu item list, bit 0x8 marks a
 * new or wholly changed view model, and bit 0x10 forces a full rebind. setViewModel and the change
 * handlers only set bits and request a rebind, while executeBindings clears the mask and redraws
 * just the views whose bits were set. Clicks reach onItemClick with a source id and are routed to
 * one view model action.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The superclass holds the header text, coordinator root, container and footer text; this class
 * keeps the fifteen remaining text views itself and is the callback for every listener it creates,
 * so every tap ends in onItemClick.
 */
public class FragmentSettingsBinding extends SettingsFragmentBinding implements ca.alrebex.app.android.listeners.ClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by resource id instead of by binding tag; the only entry
     * places account_header in slot 18 of the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Text views from slots 1 to 15 of the bindings array; each receives the click listener with
     * the same number, and slots 3 and 12 also have their visibility bound.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView10;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView12;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView13;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView14;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView4;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView8;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView9;
	/**
	 * There is one listener for each source id from 1 to 16, and the field number matches the id
	 * passed to ClickListener; id 16 goes to the footer text rather than to a numbered view.
	 */
	@Nullable
	final private android.view.View.OnClickListener mCallback11;
	@Nullable
	final private android.view.View.OnClickListener mCallback1;
	@Nullable
	final private android.view.View.OnClickListener mCallback9;
	@Nullable
	final private android.view.View.OnClickListener mCallback7;
	@Nullable
	final private android.view.View.OnClickListener mCallback5;
	@Nullable
	final private android.view.View.OnClickListener mCallback13;
	@Nullable
	final private android.view.View.OnClickListener mCallback3;
	@Nullable
	final private android.view.View.OnClickListener mCallback14;
	@Nullable
	final private android.view.View.OnClickListener mCallback4;
	@Nullable
	final private android.view.View.OnClickListener mCallback12;
	@Nullable
	final private android.view.View.OnClickListener mCallback10;
	@Nullable
	final private android.view.View.OnClickListener mCallback8;
	@Nullable
	final private android.view.View.OnClickListener mCallback16;
	@Nullable
	final private android.view.View.OnClickListener mCallback6;
	@Nullable
	final private android.view.View.OnClickListener mCallback2;
	@Nullable
	final private android.view.View.OnClickListener mCallback15;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
     * any binding runs; every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ca.alrebex.app.android.R.id.account_header, 18);
    }
    
    
    /**
     * mapBindings walks the root hierarchy into a 19-slot array, indices 0 to 18, which the
     * private constructor then unpacks.
     */
    public FragmentSettingsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, that updateRegistration uses; slots 18,
        // 0, 16 and 17 go to the superclass as the header text, coordinator root, container and
        // footer text.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view.
        this.coordinator.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        this.container.setTag(null);
        this.footerText.setTag(null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new ca.alrebex.app.android.listeners.ClickListener(this, 11);
        // Each listener is built with this binding as its callback and with the source id that
        // onItemClick switches on.
        mCallback1 = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
        mCallback9 = new ca.alrebex.app.android.listeners.ClickListener(this, 9);
        mCallback7 = new ca.alrebex.app.android.listeners.ClickListener(this, 7);
        mCallback5 = new ca.alrebex.app.android.listeners.ClickListener(this, 5);
        mCallback13 = new ca.alrebex.app.android.listeners.ClickListener(this, 13);
        mCallback3 = new ca.alrebex.app.android.listeners.ClickListener(this, 3);
        mCallback14 = new ca.alrebex.app.android.listeners.ClickListener(this, 14);
        mCallback4 = new ca.alrebex.app.android.listeners.ClickListener(this, 4);
        mCallback12 = new ca.alrebex.app.android.listeners.ClickListener(this, 12);
        mCallback10 = new ca.alrebex.app.android.listeners.ClickListener(this, 10);
        mCallback8 = new ca.alrebex.app.android.listeners.ClickListener(this, 8);
        mCallback16 = new ca.alrebex.app.android.listeners.ClickListener(this, 16);
        mCallback6 = new ca.alrebex.app.android.listeners.ClickListener(this, 6);
        mCallback2 = new ca.alrebex.app.android.listeners.ClickListener(this, 2);
        mCallback15 = new ca.alrebex.app.android.listeners.ClickListener(this, 15);
        // Sets bit 0x10, so the first executeBindings attaches the listeners and fills every bound
        // view even before a view model is set: the footer text becomes null, the views at slots 3
        // and 12 get visibleIf(false), and the list is bound with null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 is part of every mask tested in
                // executeBindings and so makes every branch run.
                mDirtyFlags = 0x10L;
        }
        // The rebind is scheduled rather than run here, so several changes recorded before the
        // next pass are handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the binding variable id of the view model
        if (23 == variableId) {
            setViewModel((ca.alrebex.app.android.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ca.alrebex.app.android.viewmodel.SettingsViewModel ViewModel) {
        // Slot 3 now listens to the new view model for whole-object changes. Bit 0x8 then redoes
        // the bearer visibility, god mode visibility, menu list and footer text, but not the click
        // listeners, which depend on 0x10 alone.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that variable 23, the view model, has changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onItemsChanged((androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AppInfoViewModel>) object, fieldId);
            case 3 :
                return onViewModelChanged((ca.alrebex.app.android.viewmodel.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, which executeBindings registers with viewModel.getAppVersion(). Only fieldId
     * 0, a change of the whole value, sets bit 0x1; any other property id returns false.
     */
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the god mode flag; bit 0x2 feeds only the visibility of the view at slot 12.
     */
    private boolean onFlagChanged(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the menu item list; bit 0x4 causes only the container list to be rebound.
     */
    private boolean onItemsChanged(androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AppInfoViewModel> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the view model itself. Because only fieldId 0 sets bit 0x8, notifying one specific
     * property of the view model rebinds nothing, and isBearer is re-read only after 0x8 or 0x10.
     */
    private boolean onViewModelChanged(ca.alrebex.app.android.viewmodel.SettingsViewModel ViewModel, int fieldId) {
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
        // The mask is copied and zeroed under the lock, so changes recorded while the views are
        // being updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAppVersionGet = null;
        int viewModelBearerVisibleIf = 0;
        int viewModelGodModeEnabledVisibleIf = 0;
        boolean viewModelBearerGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppVersion = null;
        // mViewModel is read once, so a concurrent setViewModel cannot swap objects partway
        // through the pass.
        ca.alrebex.app.android.viewmodel.SettingsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelGodModeEnabled = null;
        boolean viewModelGodModeEnabledGet = false;
        androidx.databinding.ObservableArrayList<ca.alrebex.app.android.viewmodel.AppInfoViewModel> viewModelMenuItems = null;

        // 0x1f covers all five bits. Each mask below pairs 0x10 and 0x8 with one field bit; for
        // example 0x19 is 0x10 | 0x8 | 0x1, so the footer text is redone on a full rebind, on a
        // new view model, or on an app version change.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 holds no field bit, because bearer has no observable of its own; it refreshes
            // only on a full rebind or a view model change.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bearer
                        viewModelBearerGet = viewModel.isBearer();
                    }

                    // Turns the boolean into a View visibility constant; a null view model yields
                    // visibleIf(false).
                    viewModelBearerVisibleIf = com.syvetro.fx.mvvm.visibility.Visibility.visibleIf(viewModelBearerGet);
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appVersion
                        viewModelAppVersion = viewModel.getAppVersion();
                    }
                    // Points slot 0 at the current field even when that field is null, so the
                    // field of a replaced view model no longer sets bit 0x1.
                    updateRegistration(0, viewModelAppVersion);


                    if (viewModelAppVersion != null) {
                        // read viewModel.appVersion.get()
                        viewModelAppVersionGet = viewModelAppVersion.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.godModeEnabled
                        viewModelGodModeEnabled = viewModel.getGodModeEnabled();
                    }
                    // Does the same for slot 1, so only the current view model's flag can set bit
                    // 0x2.
                    updateRegistration(1, viewModelGodModeEnabled);


                    if (viewModelGodModeEnabled != null) {
                        // read viewModel.godModeEnabled.get()
                        viewModelGodModeEnabledGet = viewModelGodModeEnabled.get();
                    }

                    viewModelGodModeEnabledVisibleIf = com.syvetro.fx.mvvm.visibility.Visibility.visibleIf(viewModelGodModeEnabledGet);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.menuItems
                        viewModelMenuItems = viewModel.getMenuItems();
                    }
                    // The list is registered on slot 2 but its contents are not read here; it is
                    // passed whole to the container adapter below.
                    updateRegistration(2, viewModelMenuItems);
            }
        }
        // The listeners are final and never change, so they are attached only on a full rebind,
        // which invalidateAll requests once from the constructor.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            this.mboundView12.setOnClickListener(mCallback12);
            this.mboundView13.setOnClickListener(mCallback13);
            this.mboundView14.setOnClickListener(mCallback14);
            this.mboundView15.setOnClickListener(mCallback15);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
            this.mboundView7.setOnClickListener(mCallback7);
            this.mboundView8.setOnClickListener(mCallback8);
            this.mboundView9.setOnClickListener(mCallback9);
            this.footerText.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Only the view at slot 12 depends on god mode; when the flag is false or missing it
            // gets visibleIf(false).
            this.mboundView12.setVisibility(viewModelGodModeEnabledVisibleIf);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView3.setVisibility(viewModelBearerVisibleIf);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // bindAppList receives the container and the list, which is null when there is no view
            // model or getMenuItems returns null.
            ViewBindingAdapters.bindAppList(this.container, viewModelMenuItems);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The text is the field's current value, so an app version change alone (bit 0x1)
            // updates only this view.
            this.footerText.setText(viewModelAppVersionGet);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ca.alrebex.app.android.viewmodel.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Every case checks the local copy for null, so a tap that arrives before setViewModel, or
        // after it was given null, is ignored.
        switch (sourceId) {
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openTermsOfUse();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openProfilePage();
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openEditPassword();
                }
                break;
            }
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.contactSupport();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openNotifications();
                }
                break;
            }
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Id 10 is wired like the others but leads to noOp.
                    viewModel.noOp();
                }
                break;
            }
            case 16: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Only the footer text carries id 16, so this runs when the version line is
                    // tapped.
                    viewModel.onVersionClicked();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openEditProfile();
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmDataAnonymization();
                }
                break;
            }
            case 13: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openFacebookPage();
                }
                break;
            }
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openWebsite();
                }
                break;
            }
            case 14: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onMenuEntryClicked();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.confirmDisconnect();
                }
                break;
            }
            case 12: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openDeveloperScreen();
                }
                break;
            }
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openAbout();
                }
                break;
            }
            case 15: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openYouTubeChannel();
                }
                break;
            }
        }
    }
}
