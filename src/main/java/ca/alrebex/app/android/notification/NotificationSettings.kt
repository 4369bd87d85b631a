/*
 * Per-type notification preferences are kept in StringPreferences, and Airship's push state is
 * kept in line with them and with the system settings. Each RadEventType maps to a preference key,
 * and an unset key counts as enabled. Only the ALL type also switches Airship push on or off.
 * Every Airship call is guarded by UAirship.isFlying(), so calls made before Airship takes off
 * change only the stored preferences. syncPushState() reconciles the stored ALL preference, the
 * system settings and Airship's user-notification flag.
 */
package ca.alrebex.app.android.notification

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import ca.alrebex.app.android.notification.control.NotificationControl
import com.syvetro.fx.api.rad.RadEventType
import com.syvetro.fx.preferences.api.StringPreferences
import com.urbanairship.UAirship

class NotificationSettings constructor(
        applicationContext: Context,
        sharedPreferencesService: StringPreferences
) : NotificationControl {

    /**
     * These are the preference keys, one per notification type handled by getPreferenceKey().
     */
    companion object {
        private const val PREF_TYPE_ALL: String = "should_notify"
        private const val PREF_TYPE_EDITORIAL: String = "should_notify_edito"
        private const val PREF_TYPE_STATS: String = "should_notify_stats"
        private const val PREF_TYPE_QUESTIONS: String = "should_notify_questionnaires"
        private const val PREF_TYPE_CONTRIBUTION: String = "should_notify_contribution"
    }

    private val context: Context
    private val sharedPreferences: StringPreferences

    init {
        this.context = applicationContext
        this.sharedPreferences = sharedPreferencesService
    }

    /**
     * A missing preference means enabled. ALL also requires isPushEnabled() to be true.
     */
    override fun isNotificationTypeEnabled(type: RadEventType): Boolean {
        val rule: Boolean
        val prefType = getPreferenceKey(type)
        if (type == RadEventType.ALL) {
            // For example, with the key unset and Airship not flying, ALL yields true && false =
            // false, while any other type yields true.
            rule = (sharedPreferences.get<Boolean>(prefType) ?: true) && isPushEnabled()
        } else {
            rule = sharedPreferences.get<Boolean>(prefType) ?: true
        }
        return rule
    }

    override fun resyncPushState() {
        syncPushState()
    }

    /**
     * shared() is reached only when isFlying() is true.
     */
    override fun isPushEnabled(): Boolean = UAirship.isFlying() && UAirship.shared().pushManager.userNotificationsEnabled

    override fun setNotificationTypeEnabled(active: Boolean, type: RadEventType) {
        if (active) {
            enableNotificationType(type)
        } else {
            disableNotificationType(type)
        }
    }

    /**
     * The lint suppression covers getNotificationChannel(), which needs API 26 and is reached only
     * inside the SDK check below.
     */
    @get:SuppressLint("NewApi")
    override val isEnabled: Boolean get() {
        val isSystemEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()
        // On API 26 and later, system notifications being on is not enough: the general channel
        // must exist and its importance must not be NONE. A user who turned off only that channel
        // therefore gets false.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && isSystemEnabled) {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            val channel = notificationManager.getNotificationChannel("notification_channel_general")
            // Importance applicable to all the notifications in this channel
            channel != null && channel.importance != NotificationManager.IMPORTANCE_NONE
        } else {
            isSystemEnabled
        }
    }

    /**
     * Push stays enabled only while system notifications are enabled and the
     * stored "should_notify" preference allows it; otherwise it is disabled.
     */
    fun syncPushState() {
        // Defaults to true, which matches isNotificationTypeEnabled() for an unset key.
        val shouldNotify = sharedPreferences.getOrDefault(PREF_TYPE_ALL, true)

        if (isEnabled && shouldNotify) {
            // Make sure notifications is enable in settings
            if (UAirship.isFlying() && !UAirship.shared().pushManager.userNotificationsEnabled) {
                // This runs only when Airship's user notifications are off; it then enables push
                // and sets the user-notification flag.
                enablePush()
                UAirship.shared().pushManager.userNotificationsEnabled = true
            }
        } else {
            // disablePush() is itself a no-op when isFlying() is false.
            disablePush()
        }
    }

    fun disablePush() {
        if (UAirship.isFlying()) {
            UAirship.shared().pushManager.setPushEnabled(false)
        }
    }

    /**
     * Stores false for the type. Only ALL also disables Airship push; other types are filtered per
     * message through isNotificationTypeEnabled().
     */
    fun disableNotificationType(type: RadEventType) {
        sharedPreferences.put(getPreferenceKey(type), false)
        if (type == RadEventType.ALL) {
            disablePush()
        }
    }

    fun enablePush() {
        if (UAirship.isFlying()) {
            UAirship.shared().pushManager.setPushEnabled(true)
        }
    }

    /**
     * This mirrors disableNotificationType(): it stores true and, for ALL, also enables Airship
     * push.
     */
    fun enableNotificationType(notificationType: RadEventType) {
        sharedPreferences.put(getPreferenceKey(notificationType), true)
        if (notificationType == RadEventType.ALL) {
            enablePush()
        }
    }

    /**
     * The when covers every RadEventType, so a new enum constant needs a branch here before the
     * code compiles.
     */
    private fun getPreferenceKey(type: RadEventType): String {
        return when (type) {
            RadEventType.ALL -> PREF_TYPE_ALL
            RadEventType.EDITORIAL -> PREF_TYPE_EDITORIAL
            RadEventType.SAMPLE_SIZE_REACHED -> PREF_TYPE_STATS
            RadEventType.NEW_QUESTIONNAIRE_PUBLISHED -> PREF_TYPE_QUESTIONS
            RadEventType.USER_PROFILE_INFO -> TODO()
            RadEventType.USER_LEVEL_ENGAGEMENT -> TODO()
            RadEventType.COMPLETED_QUESTIONNAIRE -> PREF_TYPE_CONTRIBUTION
        }
    }
}
