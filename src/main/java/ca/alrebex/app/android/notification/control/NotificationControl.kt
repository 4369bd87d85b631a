package ca.alrebex.app.android.notification.control

import com.syvetro.fx.api.rad.RadEventType

/**
 * Contract for a notification that decides per event whether to react, and that tracks whether it
 * is currently showing.
 */
interface NotificationControl {

  /**
   * handles an event
   *
   * @param event an event to be handled
   * @return whether the event should be handled or not by the notifications
   */
  fun handle(event: RadEventType): Boolean

  /**
   * triggers a dismiss call on the current notification
   */
  fun dismiss()

  /**
   * @return whether the notification is currently showing or not
   */
  fun isShowing(): Boolean

  /**
   * sets that the notification is currently showing or not
   *
   * @param showing if its showing or not
   * @param event the related event
   */
  fun setShowing(showing: Boolean, event: RadEventType)

  val isEnabled: Boolean
}
