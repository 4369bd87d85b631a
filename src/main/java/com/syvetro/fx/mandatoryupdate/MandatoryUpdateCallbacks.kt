/*
 * Receives the single outcome MandatoryUpdateChecker picks per check: onboarding, forced update or
 * reminder.
 */
package com.syvetro.fx.mandatoryupdate

import com.syvetro.fx.mandatoryupdate.models.MandatoryUpdate

interface MandatoryUpdateCallbacks {

    fun onOnboarding(mandatoryUpdate: MandatoryUpdate)

    fun onForceUpdate(mandatoryUpdate: MandatoryUpdate)

    fun onReminder(mandatoryUpdate: MandatoryUpdate)
}
