/*
 * Collects a device's app, session, user and action details and flattens them into one map keyed
 * by "rc."-prefixed names, ready to be sent as logstash fields.
 */
package com.syvetro.fx.logstash.models

import java.util.Locale

/**
 * As a data class, its equality and toString cover every constructor field, even though each field
 * is private.
 */
data class DefaultLogstashInfo(  // Default logstash data for a device
    private val userAgent: String,
    private val osVersion: String,
    private val appVersion: String,
    private val appName: String,
    private val appEnv: String,
    private val deviceHardwareName: String,
    private val deviceTimestamp: String,
    private val deviceId: String,
    private val deviceType: DeviceType,
    private val sessionId: String,
    private val rcId: String? = null,
    private val subscriptionPlan: String? = null,
    private val action: LogstashAction
) {

    /**
     * The version 3.0.0 is fixed and is sent as three separate strings.
     */
    private val logstashVersionMajor = 3
    private val logstashVersionMinor = 0
    private val logstashVersionRevision = 0

    // Create and return a map of more data for the default logstash information
    fun toMap(): MutableMap<String, Any> {
        // Values are Strings except rc.action.history, which stays a List, so the map's value type
        // is Any.
        val more = mutableMapOf(
            "rc.userAgent" to userAgent,
            "rc.device.osVersion" to osVersion,
            "rc.device.platform" to "Android",
            "rc.app.version" to appVersion,
            "rc.app.name" to appName,
            "rc.app.env" to appEnv,
            "rc.device.hardwareName" to deviceHardwareName,
            "rc.device.timestamp" to deviceTimestamp,
            "rc.device.id" to deviceId,
            "rc.device.type" to deviceType.toString(),
            "rc.session.id" to sessionId,
            "rc.logstash.version.major" to "$logstashVersionMajor",
            "rc.logstash.version.minor" to "$logstashVersionMinor",
            "rc.logstash.version.revision" to "$logstashVersionRevision",
            "rc.action.last" to action.last,
            "rc.action.history" to action.history
        )
        // Optional fields that are absent are left out of the map rather than stored as null.
        if (subscriptionPlan != null) {
            more["rc.user.subscriptionPlan"] = subscriptionPlan
        }
        if (rcId != null) {
            // The id is lowercased with the device's default locale, so "AB12" becomes "ab12".
            more["rc.user.rcId"] = rcId.lowercase(Locale.getDefault())
        }
        return more
    }
}
