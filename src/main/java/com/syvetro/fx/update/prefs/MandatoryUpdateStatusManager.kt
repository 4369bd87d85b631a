/*
 * Per-update record of when a reminder was last shown and whether onboarding was shown, looked up
 * by update id.
 */
package com.syvetro.fx.update.prefs

import java.util.Date

interface MandatoryUpdateStatusManager {
    fun setLastReminderShownDate(updateId: String, date: Date)
    fun setOnboardingShown(updateId: String)
    fun getLastReminderShownDate(updateId: String): Date?
    fun isOnboardingShown(updateId: String): Boolean
}
