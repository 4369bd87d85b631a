package ca.alrebex.app.android.viewmodel;

import ca.alrebex.app.android.notification.control.NotificationControl;

import g.a.a;

public final class NotificationSettingsViewModelFactory implements a {

  /**
   * Builds a new view model on every call from the given control.
   */
  public static NotificationSettingsViewModel create(NotificationControl notificationControl) {
    return new NotificationSettingsViewModel(notificationControl);
  }
}
