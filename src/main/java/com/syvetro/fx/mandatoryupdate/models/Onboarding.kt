/*
 * Serializable dialog content in which only imageUrl has a default, so it alone may be missing
 * when decoding.
 */
package com.syvetro.fx.mandatoryupdate.models

import kotlinx.serialization.Serializable

@Serializable
data class Onboarding(
  val imageUrl: String? = null,
  val title: String,
  val message: String,
  val positiveButtonText: String?,
  val negativeButtonText: String
)
