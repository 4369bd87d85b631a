/*
 * Holds the wire form of the app configuration and converts it into an AppConfiguration,
 * delegating each nested part to its own toAppModel conversion.
 */
package com.syvetro.fx.config.services.models

import com.syvetro.fx.config.remote.AppConfiguration
import com.syvetro.fx.mandatoryupdate.models.MandatoryUpdate

data class AppConfigurationDTO(
    val settings: SettingsDTO,
    val apps: List<RCAppDTO>,
    val environments: Map<String, List<ServiceEnvironmentDTO>>,
    val services: List<ServiceDTO>,
    val defaults: List<Any>,
    val mandatoryUpdates: List<MandatoryUpdate>
) {
    fun toAppModel(): AppConfiguration {
        // Arguments are positional, so their order must match AppConfiguration's constructor;
        // defaults and mandatoryUpdates pass through unchanged.
        return AppConfiguration(
            settings.toAppModel(),
            apps.toAppModel(),
            environments.toAppModel(),
            services.toAppModel(),
            defaults,
            mandatoryUpdates
        )
    }
}
