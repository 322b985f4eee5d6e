/*
 * Maps the order status strings to enum entries by exact text match.
 */
package com.zennetra.android_app.domain.entities.trading

enum class OrderStatusTrade(val status: String) {
  PENDING_NEW("PendingNew"),
  NEW("New"),
  FILLED("Filled"),
  FILLED_OH("FilledOH"),
  PARTIAL_FILL("PartialFill"),
  REJECTED("Rejected"),
  CANCELLED("Cancelled"),
  PENDING_CANCEL("Pending Cancel");


  companion object {
    fun fromCode(status: String): OrderStatusTrade? {
      // Case and spaces must match exactly, so "pending cancel" or "PendingCancel" gives null.
      return entries.firstOrNull { it.status == status }
    }
  }
}
