/*
 * Holds the values ComScoreTracker reads; null update settings fall back to its defaults.
 */
package com.syvetro.fx.analytics

data class ComScoreTrackerConfig(
    val appName: String,
    val publisherId: String,
    val publisherSecret: String,
    val usagePropertiesAutoUpdateMode: Int? = null,
    val usagePropertiesAutoUpdateInterval: Int? = null
)
