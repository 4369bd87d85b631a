/*
 * Serializable reminder text plus a frequency in days. No field has a default, so each one must be
 * present when decoding.
 */
package com.syvetro.fx.mandatoryupdate.models

import kotlinx.serialization.Serializable

@Serializable
data class Reminder(
  val frequencyInDays: Int, val title: String, val message: String, val positiveButtonText: String?,
  val negativeButtonText: String
)
