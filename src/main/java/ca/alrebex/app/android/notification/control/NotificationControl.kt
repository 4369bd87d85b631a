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
   * @param type an event to be handled
   * @return whether the event should be handled or not by the notifications
   */
  fun handle(type: RadEventType): Boolean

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
   * @param active if its showing or not
   * @param type the related event
   */
  fun setShowing(active: Boolean, type: RadEventType)

  val isEnabled: Boolean
}
