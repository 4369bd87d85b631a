package ca.alrebex.app.android.notification.control

import com.syvetro.fx.api.rad.RadEventType

/**
 * Contract for notification preferences: whether each notification type is enabled, whether push
 * is enabled, and resynchronising push with them.
 */
interface NotificationControl {

  /**
   * checks a notification type
   *
   * @param type a notification type to check
   * @return whether notifications of this type are enabled
   */
  fun isNotificationTypeEnabled(type: RadEventType): Boolean

  /**
   * resynchronises push with the stored preference and the system state
   */
  fun resyncPushState()

  /**
   * @return whether push notifications are currently enabled or not
   */
  fun isPushEnabled(): Boolean

  /**
   * enables or disables a notification type
   *
   * @param active whether the type is enabled or not
   * @param type the notification type
   */
  fun setNotificationTypeEnabled(active: Boolean, type: RadEventType)

  val isEnabled: Boolean
}
