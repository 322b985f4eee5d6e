/*
 * Serializable pairing of an order type item with a fixed title and a description that can be
 * changed.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.presentation.model.TypeOrderItem
import kotlinx.serialization.Serializable

@Serializable
data class OrderTypeOption(
  val title: String,
  var description: String,
  var type: TypeOrderItem,
)
