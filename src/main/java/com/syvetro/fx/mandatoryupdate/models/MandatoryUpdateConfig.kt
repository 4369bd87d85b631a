/*
 * Serializable root whose single field holds the mandatory update entries.
 */
package com.syvetro.fx.mandatoryupdate.models

import kotlinx.serialization.Serializable

@Serializable
data class MandatoryUpdateConfig(val mandatoryUpdates: List<MandatoryUpdate>)
