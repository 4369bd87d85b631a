/*
 * Builds a NotificationSettingsViewModel around the given notification control.
 */
package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.notification.control.NotificationControl;

public final class NotificationSettingsViewModel_Factory {

  public static NotificationSettingsViewModel newInstance(NotificationControl notificationControl) {
    return new NotificationSettingsViewModel(notificationControl);
  }
}
