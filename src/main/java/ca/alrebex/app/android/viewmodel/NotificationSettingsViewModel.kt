/*
 * Mirrors notification preferences from NotificationControl in three observable toggles and writes
 * user changes back. loadSettings runs from onCreate after the base call. It reads each type only
 * when the service is enabled and otherwise forces every toggle off. Each setter updates the
 * service first and then its observable field; setAllEnabled also forwards the value to the
 * UAirship push manager.
 */
package ca.alrebex.app.android.viewmodel

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import ca.alrebex.app.android.AnalyticsProperty
import ca.alrebex.app.android.MenuSection
import ca.alrebex.app.android.PageType
import ca.alrebex.app.android.ScreenName
import ca.alrebex.app.android.notification.control.NotificationControl
import ca.alrebex.app.android.base.AnalyticsActivity
import com.syvetro.fx.api.rad.RadEventType
import com.urbanairship.UAirship

class NotificationSettingsViewModel(private val notificationService: NotificationControl) : AnalyticsActivity() {

    val allEnabled = ObservableBoolean(false)

    val newQuestionnaireEnabled = ObservableBoolean(false)

    val sampleSizeReachedEnabled = ObservableBoolean(false)

    private fun loadSettings() {
        // When the service is disabled, stored type preferences are not read at all.
        if (notificationService.isEnabled) {
            // The master toggle is on only when push is enabled and the ALL type is enabled.
            allEnabled.set(notificationService.isPushEnabled() && notificationService.isNotificationTypeEnabled(RadEventType.ALL))
            newQuestionnaireEnabled.set(notificationService.isNotificationTypeEnabled(RadEventType.NEW_QUESTIONNAIRE_PUBLISHED))
            sampleSizeReachedEnabled.set(notificationService.isNotificationTypeEnabled(RadEventType.SAMPLE_SIZE_REACHED))
        } else {
            allEnabled.set(false)
            newQuestionnaireEnabled.set(false)
            sampleSizeReachedEnabled.set(false)
        }
    }

    override fun getPageParams(): Bundle {
        val bundle = Bundle()
        bundle.putString(AnalyticsProperty.SECTION.value, MenuSection.REGLAGES.value)
        bundle.putString(AnalyticsProperty.GROUPE_SECTION.value, ScreenName.NOTIFICATIONS.value)
        bundle.putString(AnalyticsProperty.CODE_PAGE.value, PageType.PAGE.value)
        return bundle
    }

    override fun onCreate(args: Bundle) {
        super.onCreate(args)
        loadSettings()
    }

    fun setAllEnabled(enabled: Boolean) {
        notificationService.setNotificationTypeEnabled(enabled, RadEventType.ALL)
        allEnabled.set(enabled)
        // Turning the master toggle on also turns on both types. Turning it off leaves the two
        // type toggles and their stored values as they were.
        if (enabled) {
            setNewQuestionnaireEnabled(enabled)
            setSampleSizeReachedEnabled(enabled)
        }
        // This runs for both on and off, so the SDK's user-notification flag follows the master
        // toggle.
        UAirship.shared().pushManager.setUserNotificationsEnabled(enabled)
    }

    fun setNewQuestionnaireEnabled(enabled: Boolean) {
        notificationService.setNotificationTypeEnabled(enabled, RadEventType.NEW_QUESTIONNAIRE_PUBLISHED)
        newQuestionnaireEnabled.set(enabled)
    }

    fun setSampleSizeReachedEnabled(enabled: Boolean) {
        notificationService.setNotificationTypeEnabled(enabled, RadEventType.SAMPLE_SIZE_REACHED)
        sampleSizeReachedEnabled.set(enabled)
    }
}
