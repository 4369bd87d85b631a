/*
 * Binds a settings screen to a SettingsViewModel. The screen is a coordinator layout with an app
 * bar, a toolbar, a title text, fifteen text rows and a container. Setting the model, or a change
 * in its observed appVersion, godModeEnabled or menuItems, sets bits in dirtyFlags and requests a
 * rebind. executeBindings then rereads only the affected values: it sets the title text, the
 * visibility of two rows and the container's list. Each clickable view gets a ClickListener that
 * carries this binding and a source id, and onItemClick turns that id into one call on the current
 * model.
 */
package ca.alrebex.app.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.R;
import ca.alrebex.app.android.listeners.ClickListener;
import ca.alrebex.app.android.viewmodel.AppInfoViewModel;
import ca.alrebex.app.android.viewmodel.SettingsViewModel;

import com.syvetro.fx.mvvm.visibility.Visibility;

public class ToolbarScreenBinding2 extends ToolbarBinding implements ClickListener.ClickCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// appbar and toolbar have no bound values but are kept in slots 18 and 19 so the
		// superclass can hold them.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.appbar, 18);
		sViewsWithIds.put(R.id.toolbar, 19);
	}
	// views
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView1;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView10;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView11;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView12;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView13;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView14;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView15;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView2;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView3;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView4;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView5;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView6;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView7;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView8;
	@NonNull
	private final androidx.appcompat.widget.AppCompatTextView textView9;
	// listeners
	@Nullable
	private final android.view.View.OnClickListener clickListener1;
	@Nullable
	private final android.view.View.OnClickListener clickListener10;
	@Nullable
	private final android.view.View.OnClickListener clickListener11;
	@Nullable
	private final android.view.View.OnClickListener clickListener12;
	@Nullable
	private final android.view.View.OnClickListener clickListener13;
	@Nullable
	private final android.view.View.OnClickListener clickListener14;
	@Nullable
	private final android.view.View.OnClickListener clickListener15;
	@Nullable
	private final android.view.View.OnClickListener clickListener16;
	@Nullable
	private final android.view.View.OnClickListener clickListener2;
	@Nullable
	private final android.view.View.OnClickListener clickListener3;
	@Nullable
	private final android.view.View.OnClickListener clickListener4;
	@Nullable
	private final android.view.View.OnClickListener clickListener5;
	@Nullable
	private final android.view.View.OnClickListener clickListener6;
	@Nullable
	private final android.view.View.OnClickListener clickListener7;
	@Nullable
	private final android.view.View.OnClickListener clickListener8;
	@Nullable
	private final android.view.View.OnClickListener clickListener9;
	/**
	 * Bits: 0x1 appVersion (slot 0), 0x2 godModeEnabled (slot 1), 0x4 menuItems (slot 2), 0x8 the
	 * model (slot 3) and 0x10 full rebind.
	 */
	private long dirtyFlags = -1L;

	public ToolbarScreenBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 20 slots: 0 coordinator, 1 to 15 textView1 to textView15, 16 container, 17 titleText, 18
		// appbar and 19 toolbar.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	private ToolbarScreenBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// 4 observable slots, 0 to 3, as dispatched by onFieldChange.
		super(bindingComponent, root, 4
				, (com.google.android.material.appbar.AppBarLayout) bindings[18]
				, (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
				, (android.widget.LinearLayout) bindings[16]
				, (androidx.appcompat.widget.Toolbar) bindings[19]
				, (androidx.appcompat.widget.AppCompatTextView) bindings[17]
		);
		this.coordinator.setTag(null);
		this.textView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
		this.textView1.setTag(null);
		this.textView10 = (androidx.appcompat.widget.AppCompatTextView) bindings[10];
		this.textView10.setTag(null);
		this.textView11 = (androidx.appcompat.widget.AppCompatTextView) bindings[11];
		this.textView11.setTag(null);
		this.textView12 = (androidx.appcompat.widget.AppCompatTextView) bindings[12];
		this.textView12.setTag(null);
		this.textView13 = (androidx.appcompat.widget.AppCompatTextView) bindings[13];
		this.textView13.setTag(null);
		this.textView14 = (androidx.appcompat.widget.AppCompatTextView) bindings[14];
		this.textView14.setTag(null);
		this.textView15 = (androidx.appcompat.widget.AppCompatTextView) bindings[15];
		this.textView15.setTag(null);
		this.textView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
		this.textView2.setTag(null);
		this.textView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
		this.textView3.setTag(null);
		this.textView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
		this.textView4.setTag(null);
		this.textView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
		this.textView5.setTag(null);
		this.textView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
		this.textView6.setTag(null);
		this.textView7 = (androidx.appcompat.widget.AppCompatTextView) bindings[7];
		this.textView7.setTag(null);
		this.textView8 = (androidx.appcompat.widget.AppCompatTextView) bindings[8];
		this.textView8.setTag(null);
		this.textView9 = (androidx.appcompat.widget.AppCompatTextView) bindings[9];
		this.textView9.setTag(null);
		this.container.setTag(null);
		this.titleText.setTag(null);
		setRootTag(root);
		// listeners
		this.clickListener1 = new ca.alrebex.app.android.listeners.ClickListener(this, 3);
		this.clickListener2 = new ca.alrebex.app.android.listeners.ClickListener(this, 1);
		this.clickListener3 = new ca.alrebex.app.android.listeners.ClickListener(this, 13);
		this.clickListener4 = new ca.alrebex.app.android.listeners.ClickListener(this, 11);
		this.clickListener5 = new ca.alrebex.app.android.listeners.ClickListener(this, 8);
		this.clickListener6 = new ca.alrebex.app.android.listeners.ClickListener(this, 6);
		this.clickListener7 = new ca.alrebex.app.android.listeners.ClickListener(this, 4);
		this.clickListener8 = new ca.alrebex.app.android.listeners.ClickListener(this, 16);
		this.clickListener9 = new ca.alrebex.app.android.listeners.ClickListener(this, 14);
		this.clickListener10 = new ca.alrebex.app.android.listeners.ClickListener(this, 12);
		this.clickListener11 = new ca.alrebex.app.android.listeners.ClickListener(this, 2);
		this.clickListener12 = new ca.alrebex.app.android.listeners.ClickListener(this, 10);
		this.clickListener13 = new ca.alrebex.app.android.listeners.ClickListener(this, 9);
		this.clickListener14 = new ca.alrebex.app.android.listeners.ClickListener(this, 7);
		this.clickListener15 = new ca.alrebex.app.android.listeners.ClickListener(this, 15);
		this.clickListener16 = new ca.alrebex.app.android.listeners.ClickListener(this, 5);
		// The first full bind also attaches all the click listeners, since they are set only under
		// 0x10.
		invalidateAll();
	}

	/**
	 * Slot 0 holds appVersion (handled by onChangeTitle), 1 godModeEnabled (onChangeLoading), 2
	 * menuItems and 3 the model; an unknown slot returns false.
	 */
	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0:
				return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
			case 1:
				return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
			case 2:
				return onChangeItems((androidx.databinding.ObservableArrayList<AppInfoViewModel>) object, fieldId);
			case 3:
				return onChangeViewModel((ca.alrebex.app.android.viewmodel.SettingsViewModel) object, fieldId);
		}
		return false;
	}

	/**
	 * Only fieldId 0 counts. 0x8 is in every value mask, so a model-level change rereads all four
	 * values.
	 */
	private boolean onChangeViewModel(ca.alrebex.app.android.viewmodel.SettingsViewModel object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x8L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * A list change reported with id 0 sets 0x4, so the list is passed to bindAppList again.
	 */
	private boolean onChangeItems(androidx.databinding.ObservableArrayList<AppInfoViewModel> object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x4L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 0 holds appVersion, so 0x1 only refreshes titleText.
	 */
	private boolean onChangeTitle(androidx.databinding.ObservableField<String> object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 1 holds godModeEnabled; 0x2 only refreshes textView12's visibility.
	 */
	private boolean onChangeLoading(androidx.databinding.ObservableBoolean object, int fieldId) {
		switch (fieldId) {
			case 0: {
				synchronized (this) {
					dirtyFlags |= 0x2L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Flags are copied and cleared under the lock, so changes during the pass trigger a new
		// one.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		java.lang.String viewModelAppVersion = null;
		int viewModelGodModeEnabledVisibilitySettingsViewModelVisibleInvisible = 0;
		int viewModelBearerVisibilitySettingsViewModelVisibleInvisible = 0;
		androidx.databinding.ObservableArrayList<AppInfoViewModel> viewModelMenuItems = null;
		// With a null model every value keeps its default: bearer and godModeEnabled count as
		// false, the version text is null and the list is null.
		ca.alrebex.app.android.viewmodel.SettingsViewModel viewModel = this.mModel;
		androidx.databinding.ObservableBoolean viewModelGodModeEnabled = null;
		androidx.databinding.ObservableField<java.lang.String> viewModelAppVersionField = null;
		boolean viewModelGodModeEnabledBoolean = false;
		boolean viewModelBearerBoolean = false;

		if ((dirtyFlags & 0x1fL) != 0) {


			// bearer comes from isBearer() and is never registered. A change to it therefore shows
			// only after the model is set again (0x8) or after a full rebind (0x10). For example,
			// flags 0x8 & 0x18 is nonzero, so this block runs.
			if ((dirtyFlags & 0x18L) != 0) {

				if (viewModel != null) {
					// read viewModel.bearer
					viewModelBearerBoolean = viewModel.isBearer();
				}
				// read Visibility.visibleIf(viewModel.bearer)
				viewModelBearerVisibilitySettingsViewModelVisibleInvisible = Visibility.visibleIf(viewModelBearerBoolean);
			}
			// 0x19 = full | model | appVersion.
			if ((dirtyFlags & 0x19L) != 0) {

				if (viewModel != null) {
					// read viewModel.appVersion
					viewModelAppVersionField = viewModel.getAppVersion();
				}
				// Points slot 0 at the current appVersion field, or drops it when null, so only
				// that object's changes set 0x1.
				updateRegistration(0, viewModelAppVersionField);


				if (viewModelAppVersionField != null) {
					// read viewModel.appVersion.get()
					viewModelAppVersion = viewModelAppVersionField.get();
				}
			}
			// 0x1a = full | model | godModeEnabled; Visibility.visibleIf turns the boolean into
			// the int passed to setVisibility.
			if ((dirtyFlags & 0x1aL) != 0) {

				if (viewModel != null) {
					// read viewModel.godModeEnabled
					viewModelGodModeEnabled = viewModel.getGodModeEnabled();
				}
				updateRegistration(1, viewModelGodModeEnabled);


				if (viewModelGodModeEnabled != null) {
					// read viewModel.godModeEnabled.get()
					viewModelGodModeEnabledBoolean = viewModelGodModeEnabled.get();
				}
				// read Visibility.visibleIf(viewModel.godModeEnabled.get())
				viewModelGodModeEnabledVisibilitySettingsViewModelVisibleInvisible = Visibility.visibleIf(viewModelGodModeEnabledBoolean);
			}
			// Only the list reference is read here; the whole list is handed to bindAppList.
			if ((dirtyFlags & 0x1cL) != 0) {

				if (viewModel != null) {
					// read viewModel.menuItems
					viewModelMenuItems = viewModel.getMenuItems();
				}
				// Re-registers slot 2 so changes in the new list, not the old one, set 0x4.
				updateRegistration(2, viewModelMenuItems);
			}
		}
		// batch finished
		if ((dirtyFlags & 0x10L) != 0) {
			// api target 1

			this.textView1.setOnClickListener(clickListener2);
			// The listeners are final and built once, so they are attached only on a full rebind
			// (0x10). Field numbers differ from source ids: textView1 gets clickListener2, whose
			// source id 1 calls openNotifications.
			this.textView10.setOnClickListener(clickListener12);
			// Across this block, textViewN gets the listener with source id N, for every N from 1
			// to 15.
			this.textView11.setOnClickListener(clickListener4);
			this.textView12.setOnClickListener(clickListener10);
			// textView12 (id 12, openDeveloperScreen) is also the row whose visibility follows
			// godModeEnabled.
			this.textView13.setOnClickListener(clickListener3);
			this.textView14.setOnClickListener(clickListener9);
			this.textView15.setOnClickListener(clickListener15);
			this.textView2.setOnClickListener(clickListener11);
			// textView3 (id 3, contactSupport) is the row whose visibility follows bearer.
			this.textView3.setOnClickListener(clickListener1);
			this.textView4.setOnClickListener(clickListener7);
			this.textView5.setOnClickListener(clickListener16);
			this.textView6.setOnClickListener(clickListener6);
			this.textView7.setOnClickListener(clickListener14);
			this.textView8.setOnClickListener(clickListener5);
			this.textView9.setOnClickListener(clickListener13);
			// titleText takes id 16, so tapping the version text calls onVersionClicked.
			this.titleText.setOnClickListener(clickListener8);
		}
		// Runs on a godModeEnabled value change, a new model or a full rebind.
		if ((dirtyFlags & 0x1aL) != 0) {
			// api target 1

			this.textView12.setVisibility(viewModelGodModeEnabledVisibilitySettingsViewModelVisibleInvisible);
		}
		// No observable bit here; only a new model or a full rebind updates this row.
		if ((dirtyFlags & 0x18L) != 0) {
			// api target 1

			this.textView3.setVisibility(viewModelBearerVisibilitySettingsViewModelVisibleInvisible);
		}
		// container is the LinearLayout from slot 16; with no model it receives a null list.
		if ((dirtyFlags & 0x1cL) != 0) {
			// api target 1

			ViewBindingAdapters.bindAppList(this.container, viewModelMenuItems);
		}
		// The title shows the version string, or null when the model or its field is missing.
		if ((dirtyFlags & 0x19L) != 0) {
			// api target 1

			this.titleText.setText(viewModelAppVersion);
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
				// 0x10 alone is enough because every mask includes it; this layout has no includes
				// to invalidate.
				dirtyFlags = 0x10L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// 23 is the only variable id accepted; any other returns false.
		if (23 == variableId) {
			setModel((ca.alrebex.app.android.viewmodel.SettingsViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setModel(@Nullable ca.alrebex.app.android.viewmodel.SettingsViewModel Model) {
		// Registers the new model in slot 3 before storing it, and null unregisters the old one.
		// 0x8 then reloads all four values on the next pass.
		updateRegistration(3, Model);
		this.mModel = Model;
		synchronized(this) {
			dirtyFlags |= 0x8L;
		}
		notifyPropertyChanged(23);
		super.requestRebind();
	}


	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		boolean callbackArg_boolean = false;
		switch(sourceId) {
			// id 1, textView1.
			case 1: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openNotifications();
					}
				break;
			}
			// id 10, textView10, calls noOp.
			case 10: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.noOp();
					}
				break;
			}
			// id 11, textView11.
			case 11: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openWebsite();
					}
				break;
			}
			// id 12, textView12, the row shown or hidden by godModeEnabled.
			case 12: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openDeveloperScreen();
					}
				break;
			}
			// ids 13 to 15 belong to textView13 to textView15, one external page each.
			case 13: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openFacebookPage();
					}
				break;
			}
			case 14: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openTwitterPage();
					}
				break;
			}
			case 15: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openYouTubeChannel();
					}
				break;
			}
			// id 16 is titleText, the version text.
			case 16: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.onVersionClicked();
					}
				break;
			}
			// id 2, textView2.
			case 2: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openEditProfile();
					}
				break;
			}
			// id 3, textView3, the row shown or hidden by bearer.
			case 3: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.contactSupport();
					}
				break;
			}
			// id 4, textView4.
			case 4: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openProfilePage();
					}
				break;
			}
			// id 5, textView5; this calls a confirm step rather than acting at once.
			case 5: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.confirmDataAnonymization();
					}
				break;
			}
			// id 6, textView6.
			case 6: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openEditPassword();
					}
				break;
			}
			// id 7, textView7; like id 5, this goes through a confirm method.
			case 7: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.confirmDisconnect();
					}
				break;
			}
			// id 8, textView8.
			case 8: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openTermsOfUse();
					}
				break;
			}
			// id 9, textView9.
			case 9: {
					SettingsViewModel model = this.mModel;
					callbackArg_boolean = model != null;
					if (callbackArg_boolean) {
							model.openAbout();
					}
				break;
			}
		}
	}
}
