package com.syvetro.fx.mandatoryupdate

import com.syvetro.fx.core.common.monitoring.contracts.Logger
import com.syvetro.fx.core.LogLevel.DEBUG
import com.syvetro.fx.mandatoryupdate.models.MandatoryUpdate
import com.syvetro.fx.mandatoryupdate.models.MandatoryUpdateConfig
import com.syvetro.fx.update.prefs.MandatoryUpdateStatusManager
import com.syvetro.fx.mandatoryupdate.time.DateNowProvider
import java.util.Calendar
import java.util.Date

class MandatoryUpdateChecker(

    private val logger: Logger,
    private val mandatoryUpdateCallbacks: MandatoryUpdateCallbacks,
    private val mandatoryUpdateStatusManager: MandatoryUpdateStatusManager,
    private val dateNowProvider: DateNowProvider,
) {

    companion object {
        private val TAG = MandatoryUpdateChecker::class.java.simpleName
    }

    /**
     * Equal versions count as current; only a strictly lower osVersion sets mustUpdateOs.
     */
    private fun withForceUpdateFlag(mandatoryUpdate: MandatoryUpdate, osVersion: Int): MandatoryUpdate {
        return if (osVersion >= mandatoryUpdate.targetOsVersion) {
            mandatoryUpdate
        } else {
            // The device OS is older than the update's target OS version.
            mandatoryUpdate.copy(mustUpdateOs = true)
        }
    }

    /**
     * With no stored reminder date the reminder shows at once. The date is stored after the
     * callback, so the next interval counts from this call.
     */
    private fun showReminderIfDue(mandatoryUpdate: MandatoryUpdate): Boolean {
        val lastReminder = mandatoryUpdateStatusManager.getLastReminderShownDate(mandatoryUpdate.id)
        if (lastReminder != null && !isReminderExpired(lastReminder, mandatoryUpdate.reminder.frequencyInDays)) {
            logger.log(DEBUG, TAG, "Not showing anything. Last reminder shown less than ${mandatoryUpdate.reminder.frequencyInDays} days ago.")
            return false
        }
        logger.log(DEBUG, TAG, "Showing reminder.")
        mandatoryUpdateCallbacks.onReminder(mandatoryUpdate)
        mandatoryUpdateStatusManager.setLastReminderShownDate(mandatoryUpdate.id, dateNowProvider.now())
        return true
    }

    private fun showUpdate(mandatoryUpdate: MandatoryUpdate): Boolean {
        // Strictly after targetDate. This wins over onboarding and reminders and stores nothing,
        // so it fires on every check past that date.
        if (dateNowProvider.now().after(mandatoryUpdate.targetDate)) {
            logger.log(DEBUG, TAG, "Showing force update.")
            mandatoryUpdateCallbacks.onForceUpdate(mandatoryUpdate)
            return true
        }

        if (mandatoryUpdateStatusManager.isOnboardingShown(mandatoryUpdate.id)) {
            return showReminderIfDue(mandatoryUpdate)
        }

        // Onboarding shows once per id. It also stores a reminder date, so the first reminder
        // waits a full frequencyInDays.
        logger.log(DEBUG, TAG, "Showing onboarding.")
        mandatoryUpdateCallbacks.onOnboarding(mandatoryUpdate)
        mandatoryUpdateStatusManager.setOnboardingShown(mandatoryUpdate.id)
        mandatoryUpdateStatusManager.setLastReminderShownDate(mandatoryUpdate.id, dateNowProvider.now())
        return true
    }

    /**
     * The minimum is inclusive and the target exclusive: minimum 100, target 110 matches 100 to
     * 109.
     */
    private fun isVersionInRange(appVersionCode: Int, mandatoryUpdate: MandatoryUpdate): Boolean {
        val minimumTargetVersion = mandatoryUpdate.minimumTargetVersion
        val targetVersion = mandatoryUpdate.targetVersion
        return minimumTargetVersion <= appVersionCode && targetVersion > appVersionCode
    }

    /**
     * An update whose startDate equals now is not yet started.
     */
    private fun isStarted(mandatoryUpdate: MandatoryUpdate): Boolean {
        return dateNowProvider.now().after(mandatoryUpdate.startDate)
    }

    private fun findApplicableUpdate(mandatoryUpdates: List<MandatoryUpdate>, appVersionCode: Int): MandatoryUpdate? {
        logger.log(DEBUG, TAG, "appVersionCode = $appVersionCode")

        var bestMatch: MandatoryUpdate? = null
        var bestMinimumTargetVersion: Int? = null

        // Iterate through the provided list and find the one with the greatest minimum target version that matches the appVersionCode.
        for (mandatoryUpdate in mandatoryUpdates) {
            if (isVersionInRange(appVersionCode, mandatoryUpdate) && isStarted(mandatoryUpdate)) {
                // Strict > keeps the earlier entry when two share a minimumTargetVersion.
                if (bestMinimumTargetVersion == null || // best match not found yet
                    mandatoryUpdate.minimumTargetVersion > bestMinimumTargetVersion
                ) {
                    bestMinimumTargetVersion = mandatoryUpdate.minimumTargetVersion
                    bestMatch = mandatoryUpdate
                }
            }
        }
        return bestMatch
    }

    /**
     * Uses the default time zone. Shown at day 0 with frequency 7, it expires only after day 7 at
     * the same time of day.
     */
    private fun isReminderExpired(date: Date, frequencyInDays: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.DAY_OF_YEAR, frequencyInDays)
        val now = dateNowProvider.now()
        return now.after(calendar.time) // Reminder is expired if now > (date + reminderFrequencyInDays days)
    }

    /**
     * Check mandatory update configuration and triggerUpdate callbacks if applicable.
     *
     * @param mandatoryUpdateConfig The mandatory update configuration.
     * @param appVersionCode The specific version of the current application.
     * @param osVersion The current Android version of the device.
     * @return True if one of the callbacks has been triggered (onReminder, onForceUpdate or onOnboarding), false otherwise (no action required).
     */
    fun checkMandatoryUpdate(
        mandatoryUpdateConfig: MandatoryUpdateConfig,
        appVersionCode: Int,
        osVersion: Int,
    ): Boolean {
        logger.log(DEBUG, TAG, "MandatoryUpdateConfig provided: $mandatoryUpdateConfig")

        // The OS flag is applied only to the chosen update. With no match nothing is called and
        // false is returned.
        val mandatoryUpdate = findApplicableUpdate(mandatoryUpdateConfig.mandatoryUpdates, appVersionCode)
            ?.let { withForceUpdateFlag(it, osVersion) }
            ?: run {
                logger.log(DEBUG, TAG, "No action required.")
                return false
            }

        return showUpdate(mandatoryUpdate)
    }
}
