/*
 * Returns a new Date from the system clock on every call.
 */
package com.syvetro.fx.mandatoryupdate.time

import java.util.Date

class SystemDateProvider : DateNowProvider {

    override fun now(): Date {
        return Date()
    }
}
