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
import ca.alrebex.app.android.R
import ca.alrebex.app.android.notification.control.NotificationControl
import ca.alrebex.app.android.service.AppServiceHelper
import ca.alrebex.app.android.ui.activity.SplashActivity
import ca.alrebex.app.android.util.ImageUrlCacheKey
import com.syvetro.fx.api.rad.RadEventType
import com.syvetro.fx.core.util.emptyToNull
import com.urbanairship.UAirship
import com.urbanairship.push.PushMessage
import com.urbanairship.push.m.f_2
import com.urbanairship.push.m.k_2
import com.urbanairship.push.m.l
import com.urbanairship.util.n
import java.util.Locale

class PushMessageHandler(context: Context, notificationService: NotificationControl) : k_2 {
    companion object {
        /**
         * Same id as the channel created in NotificationAutoPilot.
         */
        private val NOTIFICATION_CHANNEL_ID_GENERAL: String = "notification_channel_general"
    }

    private val notificationSettings: NotificationControl

    /**
     * Matching ignores case, and a null type matches nothing.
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
    override fun c(context: Context, message: PushMessage): f_2 {
        // A null result becomes an empty channel id.
        val channelId = message.m(NOTIFICATION_CHANNEL_ID_GENERAL) ?: ""
        return f_2.f(message)
                .g(channelId)
                .h(message.n(), n.c())
                .f()
    }

    @WorkerThread
    override fun b(context: Context, message: f_2): l {
        val pushMessage = message.a()
        // Messages without alert text produce no notification
        if (pushMessage.e().isNullOrEmpty()) return l.a()

        // Both notificationSettings checks must pass before the payload is read.
        if(!notificationSettings.isEnabled()
            || !notificationSettings.isShowing()
        ) return l.a()

        val imageUrl = pushMessage.q()["image"] as? String
        val questionnaireId = pushMessage.q()["questionnaireId"] as? String
        val type = pushMessage.q()["type"] as? String
        val questionnaireType = pushMessage.q()["questionnaireType"] as? String
        val isLightTheme = (pushMessage.q()["isLightTheme"] as? String ?: "")
            .toBoolean().not()
        // Unknown or missing types stop processing here.
        val notificationType = findNotificationType(type)
            ?: return l.a()

        // The per-type opt-out is checked before any URL or image work.
        if(!notificationSettings.handle(notificationType)) return l.a()

        // Image, questionnaireId and type must all be non-empty for a notification to be built.
        if (imageUrl.isNullOrEmpty() || questionnaireId.isNullOrEmpty() || type.isNullOrEmpty()) {
            return l.a()
        }

        // The id doubles as the PendingIntent request code, so it must be numeric. A non-numeric
        // id throws NumberFormatException here.
        val requestCode = questionnaireId.toInt()

        val notificationBuilder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID_GENERAL)
                .setContentTitle(pushMessage.e())
                .setContentText(pushMessage.w())
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setAutoCancel(true)
        notificationBuilder.setSmallIcon(R.drawable.ic_notification)
        notificationBuilder.setColor(ContextCompat.getColor(context, R.color.colorPrimary))

        // With questionnaireId 42, type "poll" and a false flag, this gives
        // "…/questionnaire/42?type=poll&isLightTheme=false".
        var radUrl = "http://www.survey-app.example/application/questionnaire/${questionnaireId}?"
        questionnaireType?.run {
            emptyToNull()?.let {
                radUrl += "type=$it"
            }
        }
        radUrl += "&isLightTheme=$isLightTheme"

        val bundle = Bundle()

        // The component is explicit, so the URL is delivered as data to SplashActivity only.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(radUrl), context, SplashActivity::class.java)
        intent.putExtras(bundle)
        // If SplashActivity is already in the task, the activities above it are cleared instead of
        // another instance being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FLAG_ONE_SHOT means the PendingIntent can be sent only once.
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT)
        notificationBuilder.setContentIntent(pendingIntent)

        if (!imageUrl.isNullOrEmpty()) {
            // get() blocks until the bitmap is loaded, which is why this method is marked
            // @WorkerThread. Load failures propagate out of it.
            val originalImage = AppServiceHelper.with(context).asBitmap().load(
                ImageUrlCacheKey(
                    url = imageUrl,
                    apiVersion = "1x1",
                    maxWidth = 960,
                )
            ).submit(Int.MIN_VALUE, Int.MIN_VALUE).get()

            // The collapsed and expanded layouts share the same bitmap and texts.
            // DecoratedCustomViewStyle keeps the system header around them.
            val smallRemoteView = RemoteViews(UAirship.u(), R.layout.custom_notification)
            smallRemoteView.setImageViewBitmap(R.id.notification_image_icon, originalImage)
            smallRemoteView.setTextViewText(R.id.notification_title, pushMessage.e())
            smallRemoteView.setTextViewText(R.id.notification_text, pushMessage.w())

            val bigRemoteView = RemoteViews(UAirship.u(), R.layout.custom_notification_big)
            bigRemoteView.setImageViewBitmap(R.id.notification_big_picture_view, originalImage)
            bigRemoteView.setTextViewText(R.id.notification_title, pushMessage.e())
            bigRemoteView.setTextViewText(R.id.notification_text, pushMessage.w())

            notificationBuilder
                    .setCustomContentView(smallRemoteView)
                    .setCustomBigContentView(bigRemoteView)
                    .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        } else {
            notificationBuilder.setStyle(NotificationCompat.BigTextStyle().bigText(pushMessage.e()))
        }

        return l.d(notificationBuilder.build())
    }

    @WorkerThread
    override fun a(context: Context, notification: Notification, message: f_2) {
    }
}
