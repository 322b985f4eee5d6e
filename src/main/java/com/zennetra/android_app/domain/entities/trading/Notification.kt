/*
 * Holds one trading event for an account and order, with an optional company that can be set after
 * creation.
 */
package com.zennetra.android_app.domain.entities.trading

import java.util.Date

data class Notification(
  val account: String,
  val eventType: String,
  val orderId: String,
  val message: String,
  val date: Date,
  var company: ItemNotificationCompany? = null,
)
