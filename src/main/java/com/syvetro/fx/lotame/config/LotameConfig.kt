/*
 * Supplies the optional consent flag and the primary and optional secondary client ports.
 */
package com.syvetro.fx.lotame.config

interface LotameConfig {

    val trackingConsent: Boolean?

    val primaryPort: Int

    val secondaryPort: Int?

    companion object
}
