/*
 * Holds remote settings fields and builds a Settings model from them through toAppModel.
 */
package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.Settings

data class SettingsDTO(
    val version: Int,
    val conditionsUrl: String,
    val conditionsVersion: Int,
    val contactEmail: String,
    val supportEmail: String,
    val logstashBaseUrl: String,
    val logstashBaseUrlDev: String,
    val useLogStash: Boolean
) {
    fun toAppModel(): Settings {
        // Arguments are passed by position, so their order must match the Settings constructor's
        // parameter order.
        return Settings(
            version,
            conditionsUrl,
            conditionsVersion,
            contactEmail,
            supportEmail,
            logstashBaseUrl,
            useLogStash
        )
    }
}
