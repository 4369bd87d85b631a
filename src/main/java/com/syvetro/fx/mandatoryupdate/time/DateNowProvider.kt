/*
 * Supplies the current Date for MandatoryUpdateChecker's start, target and reminder comparisons.
 */
package com.syvetro.fx.mandatoryupdate.time

import java.util.Date

interface DateNowProvider {

    fun now(): Date
}
