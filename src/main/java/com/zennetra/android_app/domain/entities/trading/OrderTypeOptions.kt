/*
 * Lists the order choices offered to the user, each with a lookup id plus title and subtitle
 * string resources. fromId turns an id string back into one of these entries.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.R

enum class OrderTypeOptions(
  val id: String,
  val title: Int,
  var subtitle: Int,
) {
  MARKET_ORDER(
    id = "market",
    title = R.string.trading_market_order,
    subtitle = R.string.trading_market_order_desc
  ),
  RECURRENT_ORDER(
    id = "recurrent",
    title = R.string.common_recurring_investment,
    subtitle = R.string.trading_order_subtitle_recurring_investment,
  ),
  LIMIT_ORDER(
    id = "limit",
    title = R.string.trading_limit_order,
    subtitle = R.string.trading_limit_order_desc
  ),

  /**
   * The fractional and full entries share the same title resource for buy and sell, so only the
   * subtitle tells them apart.
   */
  BUY_FRACTIONAL_ORDER(
    id = "buy_fractional",
    title = R.string.trading_order_HealtD,
    subtitle = R.string.trading_buy_subtext_buy
  ),
  BUY_FULL_ORDER(
    id = "buy_full",
    title = R.string.trading_buy_full_stock,
    subtitle = R.string.trading_buy_subtext_shares
  ),
  SELL_FRACTIONAL_ORDER(
    id = "sell_fractional",
    title = R.string.trading_order_HealtD,
    subtitle = R.string.trading_sell_subtext_sell
  ),
  SELL_FULL_ORDER(
    id = "sell_full",
    title = R.string.trading_buy_full_stock,
    subtitle = R.string.trading_sell_subtext_shares
  ),
  STOP_ORDER(
    id = "stop",
    title = R.string.trading_stop_limit_title,
    subtitle = R.string.trading_stop_limit_subtext
  );

  companion object {
    /**
     * Matching is exact, and a null or unknown id falls back to MARKET_ORDER instead of failing.
     * For example, fromId("limit") gives LIMIT_ORDER, while fromId(null) and fromId("Limit") both
     * give MARKET_ORDER.
     */
    fun fromId(id: String?): OrderTypeOptions {
      val match = entries.find { it.id == id }
      return match ?: MARKET_ORDER
    }
  }
}
