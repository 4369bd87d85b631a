/*
 * The NotificationControl given at construction is kept and, when Airship reports ready, used to
 * build the PushMessageHandler that Airship then calls for each incoming push. On Android 8.0 and
 * later the general channel is registered first, so the channel the handler posts to already
 * exists when push is enabled.
 */
package ca.alrebex.app.android.notification

import android.app.NotificationManager
import android.content.Context
import android.media.RingtoneManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import ca.alrebex.app.android.R
import ca.alrebex.app.android.notification.control.NotificationControl
import com.urbanairship.Autopilot
import com.urbanairship.UAirship
import com.urbanairship.push.notifications.NotificationChannelCompat

/**
 * Sets up Airship once it is ready: creates the general notification channel,
 * enables user notifications and installs the push message handler.
 */
class NotificationAutoPilot(notificationService: NotificationControl) : Autopilot() {
    private val notificationSettings: NotificationControl

    init {
        this.notificationSettings = notificationService
    }

    override fun onAirshipReady(airship: UAirship) {
        super.onAirshipReady(airship)
        // Notification channels exist only from API 26, hence this check, matching the RequiresApi
        // on createGeneralChannel().
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.createGeneralChannel(airship, UAirship.getApplicationContext())
        }
        airship.pushManager.setUserNotificationsEnabled(true)
        airship.pushManager.setNotificationProvider(PushMessageHandler(UAirship.getApplicationContext(), notificationSettings))
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private fun createGeneralChannel(airship: UAirship, context: Context) {
        val channelName = context.getString(R.string.notificationGeneralChannel)
        val channelDescription = context.getString(R.string.notificationGeneralChannelDescription)
        // The id must match the one PushMessageHandler posts to and the one
        // NotificationSettings.isEnabled looks up. With any other id, isEnabled reports false on
        // API 26 and later.
        val channel = NotificationChannelCompat("notification_channel_general", channelName, NotificationManager.IMPORTANCE_HIGH)
        channel.setDescription(channelDescription)
        channel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        channel.enableLights(true)
        channel.setLightColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
        channel.enableVibration(true)
        airship.pushManager.notificationChannelRegistry.createNotificationChannel(channel)
    }
}
