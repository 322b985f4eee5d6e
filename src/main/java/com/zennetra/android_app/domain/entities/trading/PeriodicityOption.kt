/*
 * Serializable periodicity choice with a display title, a description and a value string.
 */
package com.zennetra.android_app.domain.entities.trading

import kotlinx.serialization.Serializable

@Serializable
data class PeriodicityOption(
  val title: String,
  var description: String,
  var value: String,
)
