/*
 * Persists mandatory-update reminder state in the app's default SharedPreferences. Each key embeds
 * the update id, so different updates keep separate values. Dates are stored as epoch
 * milliseconds.
 */
package com.syvetro.fx.update.prefs

import android.content.Context
import android.preference.PreferenceManager
import java.util.Date

class SharedPreferencesReminderStore(context: Context) : MandatoryUpdateStatusManager {

    companion object

    private val prefs = PreferenceManager.getDefaultSharedPreferences(context)

    override fun setLastReminderShownDate(updateId: String, date: Date) {
        // apply() writes to disk asynchronously, but later reads through the same prefs object see
        // the new value at once.
        prefs.edit().putLong(String.format("mandatoryUpdate_%s_lastReminderShownDate", updateId), date.time).apply()
    }

    override fun setOnboardingShown(updateId: String) {
        prefs.edit().putBoolean(String.format("mandatoryUpdate_%s_onboardingShown", updateId), true).apply()
    }

    override fun getLastReminderShownDate(updateId: String): Date? {
        // A stored value of 0 is treated the same as a missing key, so a date at the epoch itself
        // would read back as null.
        val longValue = prefs.getLong(String.format("mandatoryUpdate_%s_lastReminderShownDate", updateId), 0)
        return if (longValue == 0L) {
            null
        } else {
            Date(longValue)
        }
    }

    override fun isOnboardingShown(updateId: String): Boolean {
        // An update with no stored flag reads as false.
        return prefs.getBoolean(String.format("mandatoryUpdate_%s_onboardingShown", updateId), false)
    }
}
