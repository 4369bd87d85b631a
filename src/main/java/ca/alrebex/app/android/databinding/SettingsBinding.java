/*
 * Gives the notification-settings screen typed access to its three switches and toolbar, paired
 * with a bindable settings view model. setViewModel is left to subclasses, while getViewModel
 * returns whatever is currently stored in mViewModel.
 */
package ca.alrebex.app.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import ca.alrebex.app.android.viewmodel.NotificationSettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat firstSwitch;
    @NonNull
    public final SwitchCompat secondSwitch;
    @NonNull
    public final SwitchCompat thirdSwitch;
    @NonNull
    public final Toolbar toolbar;
    @Bindable
    protected NotificationSettingsViewModel mViewModel;

    /**
     * Switches come in first, second, third order, then the toolbar, matching the field
     * declaration order.
     */
    protected SettingsBinding(final Object bindingComponent, final View root, final int localFieldCount, final SwitchCompat firstSwitch, final SwitchCompat secondSwitch, final SwitchCompat thirdSwitch, final Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.thirdSwitch = thirdSwitch;
        this.toolbar = toolbar;
    }

    @Nullable
    public NotificationSettingsViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable final NotificationSettingsViewModel p0);
}
