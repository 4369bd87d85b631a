/*
 * Builds the Android notification for each Airship push message. onCreateNotificationArguments()
 * picks the channel and id. onCreateNotification() then runs a chain of checks against the shared
 * NotificationControl and the push bundle, cancelling as soon as one fails. Otherwise it builds a
 * notification that opens SplashActivity with a questionnaire URL and shows the pushed image in
 * custom collapsed and expanded layouts. Both run on a worker thread, which lets the image load
 * block.
 */
package ca.alrebex.app.android.notification

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import androidx.annotation.WorkerThread
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import ca.alrebex.app.android.R
import ca.alrebex.app.android.notification.control.NotificationControl
import ca.alrebex.app.android.ui.activity.SplashActivity
import ca.alrebex.app.android.util.ImageUrlCacheKey
import com.syvetro.fx.api.rad.RadEventType
import com.syvetro.fx.util2.toNullIfEmpty
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.urbanairship.push.notifications.NotificationArguments
import com.urbanairship.push.notifications.NotificationProvider
import com.urbanairship.push.notifications.NotificationResult
import com.urbanairship.util.NotificationIdGenerator
import java.util.Locale

class PushMessageHandler(context: Context, notificationService: NotificationControl) : NotificationProvider {
    companion object {
        private val NOTIFICATION_CHANNEL_ID_GENERAL: String = "notification_channel_general"
    }

    private val notificationSettings: NotificationControl

    /**
     * Matches the bundle's type string to a RadEventType by comparing uppercased values, so case
     * is ignored: "abc" matches a constant whose value is "ABC". A null or unknown type gives
     * null.
     */
    private fun findNotificationType(type: String?): RadEventType? {
        return RadEventType.values().find {
            type != null && it.value.uppercase(Locale.getDefault()) == type.uppercase(Locale.getDefault())
        }
    }

    init {
        notificationSettings = notificationService
    }

    @WorkerThread
    override fun onCreateNotificationArguments(context: Context, message: PushMessage): NotificationArguments {
        // Uses the channel named in the message and falls back to the general channel id.
        val channelId = message.getNotificationChannel(NOTIFICATION_CHANNEL_ID_GENERAL) ?: ""
        // The notification id combines the message's tag with a freshly generated id.
        return NotificationArguments.newBuilder(message)
                .setNotificationChannelId(channelId)
                .setNotificationId(message.notificationTag, NotificationIdGenerator.nextID())
                .build()
    }

    @WorkerThread
    override fun onCreateNotification(context: Context, message: NotificationArguments): NotificationResult {
        val pushMessage = message.message
        // Messages without alert text produce no notification
        if (pushMessage.alert.isNullOrEmpty()) return NotificationResult.cancel()

        // These settings are read for each message, so a change in system or push settings applies
        // to the next push without a resync.
        if(!notificationSettings.isEnabled
            || !notificationSettings.isPushEnabled()
        ) return NotificationResult.cancel()

        val imageUrl = pushMessage.pushBundle["image"] as? String
        val questionnaireId = pushMessage.pushBundle["questionnaireId"] as? String
        val type = pushMessage.pushBundle["type"] as? String
        val questionnaireType = pushMessage.pushBundle["questionnaireType"] as? String
        // Only the string "true", in any letter case, gives true. A missing value or any other
        // text gives false.
        val isLightTheme = (pushMessage.pushBundle["isLightTheme"] as? String ?: "")
            .toBoolean()
        // A missing or unrecognised type cancels the notification before any per-type preference
        // is read.
        val notificationType = findNotificationType(type)
            ?: return NotificationResult.cancel()

        // Applies the per-type opt-out held by NotificationControl.
        if(!notificationSettings.isNotificationTypeEnabled(notificationType)) return NotificationResult.cancel()

        if (imageUrl.isNullOrEmpty() || questionnaireId.isNullOrEmpty() || type.isNullOrEmpty()) {
            return NotificationResult.cancel()
        }

        // The questionnaire id doubles as the PendingIntent request code, so each questionnaire
        // gets its own pending intent. A non-numeric id makes toInt() throw NumberFormatException.
        val requestCode = questionnaireId.toInt()

        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID_GENERAL)
                .setContentTitle(pushMessage.alert)
                .setContentText(pushMessage.summary)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))

        // For questionnaire "42", type "poll" and a light theme, the URL ends in
        // "/questionnaire/42?type=poll&isLightTheme=true". With no type and no theme flag it ends
        // in "/42?&isLightTheme=false".
        var radUrl = "http://www.survey-app.example/application/questionnaire/${questionnaireId}?"
        questionnaireType?.run {
            toNullIfEmpty()?.let {
                radUrl += "type=$it"
            }
        }
        radUrl += "&isLightTheme=$isLightTheme"

        val bundle = Bundle()

        // This explicit intent targets SplashActivity and carries the URL as its data. CLEAR_TOP
        // closes any activities above an existing SplashActivity in the task.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(radUrl), context, SplashActivity::class.java)
        intent.putExtras(bundle)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // ONE_SHOT lets the intent fire only once, and IMMUTABLE keeps other apps from filling in
        // its contents.
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
        notificationBuilder.setContentIntent(pendingIntent)

        if (!imageUrl.isNullOrEmpty()) {
            // get() blocks until Glide has loaded the bitmap, which is allowed here because the
            // method runs on a worker thread. Int.MIN_VALUE is Glide's SIZE_ORIGINAL, so the image
            // is not resized, and a failed load makes get() throw.
            val originalImage = Glide.with(context).asBitmap().load(
                ImageUrlCacheKey(
                    imageUrl,
                    "1x1",
                    960,
                )
            ).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()

            // The collapsed and expanded layouts carry the same bitmap and texts.
            // DecoratedCustomViewStyle keeps the system header and actions around them.
            val smallRemoteView = RemoteViews(UAirship.getPackageName(), R.layout.custom_notification)
            smallRemoteView.setImageViewBitmap(R.id.notification_image_icon, originalImage)
            smallRemoteView.setTextViewText(R.id.notification_title, pushMessage.alert)
            smallRemoteView.setTextViewText(R.id.notification_text, pushMessage.summary)

            val bigRemoteView = RemoteViews(UAirship.getPackageName(), R.layout.custom_notification_big)
            bigRemoteView.setImageViewBitmap(R.id.notification_big_picture_view, originalImage)
            bigRemoteView.setTextViewText(R.id.notification_title, pushMessage.alert)
            bigRemoteView.setTextViewText(R.id.notification_text, pushMessage.summary)

            notificationBuilder
                    .setCustomContentView(smallRemoteView)
                    .setCustomBigContentView(bigRemoteView)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        } else {
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage.alert))
        }

        return NotificationResult.notification(notificationBuilder.build())
    }

    /**
     * There is nothing to do after Airship posts the notification.
     */
    @WorkerThread
    override fun onNotificationCreated(context: Context, notification: Notification, message: NotificationArguments) {
    }
}
