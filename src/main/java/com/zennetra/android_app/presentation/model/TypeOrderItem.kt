package com.zennetra.android_app.presentation.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The kind of order an order-type option stands for, written under the same ids as
 * OrderTypeOptions so that a stored option reads back as the same kind.
 */
@Serializable
enum class TypeOrderItem {
  @SerialName("market") MARKET,
  @SerialName("recurrent") RECURRENT,
  @SerialName("limit") LIMIT,
  @SerialName("stop") STOP,
}
