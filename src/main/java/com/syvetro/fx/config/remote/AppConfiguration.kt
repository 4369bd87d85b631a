/*
 * Groups a remote configuration: settings, apps, environment lists keyed by string, services,
 * defaults and mandatory updates.
 */
package com.syvetro.fx.config.remote

import com.syvetro.fx.mandatoryupdate.models.MandatoryUpdate

data class AppConfiguration(
    val settings: Settings,
    val apps: List<RCApp>,
    val environments: Map<String, List<ServiceEnvironment>>,
    val services: List<Service>,
    val defaults: List<Any?>,
    val mandatoryUpdates: List<MandatoryUpdate>
)
