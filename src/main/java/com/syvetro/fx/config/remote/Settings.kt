/*
 * Holds global remote settings: the conditions URL and version, the contact addresses, the
 * Logstash base URL and whether to use it.
 */
package com.syvetro.fx.config.remote

data class Settings(
    val version: Int,
    val conditionsUrl: String,
    val conditionsVersion: Int,
    val contactEmail: String,
    val supportEmail: String,
    val logstashBaseUrl: String,
    val useLogStash: Boolean
)
