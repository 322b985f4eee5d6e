/*
 * Describes each order variant by a side code, an execution type and the string resources the
 * order screens use to label price, amount, total, progress and success. Several entries share the
 * same side code and type, so neither id nor type picks out an entry on its own. The side code is
 * "B" or "S", and the type is one of MARKET, RECURRENT, LIMIT, TOUCH or STOP. isByQuantity reads
 * its answer from amountTag, so changing an entry's amountTag also changes whether that entry
 * counts as by quantity.
 */
package com.zennetra.android_app.domain.entities.trading

import com.zennetra.android_app.R

enum class OrderType(
  val id: String,
  val type: String,
  val priceTag: Int,
  val amountTag: Int,
  val totalTag: Int,
  val loadingMessage: Int,
  val succcessTitle: Int,
) {
  /**
   * BUY_AMOUNT and BUY_STOCK hold identical values, so only the entry itself tells them apart.
   * Their amount uses the nominal title, so isByQuantity returns false for both.
   */
  BUY_AMOUNT(
    id = "B",
    type = "MARKET",
    priceTag = R.string.trading_price_tag,
    amountTag = R.string.trading_order_nominal_title,
    totalTag = R.string.trading_amount_to_tag,
    loadingMessage = R.string.bussiness_makingInvestment,
    succcessTitle = R.string.acknowledgement_title
  ),

  BUY_STOCK(
    id = "B",
    type = "MARKET",
    priceTag = R.string.trading_price_tag,
    amountTag = R.string.trading_order_nominal_title,
    totalTag = R.string.trading_amount_to_tag,
    loadingMessage = R.string.bussiness_makingInvestment,
    succcessTitle = R.string.acknowledgement_title
  ),

  /**
   * SELL and SELL_FRACTIONAL are likewise identical. Their amount is labelled with the quantity
   * tag, so isByQuantity returns true for both.
   */
  SELL(
    id = "S",
    type = "MARKET",
    priceTag = R.string.trading_sell_price,
    amountTag = R.string.trading_order_quantity_tag,
    totalTag = R.string.trading_receive,
    loadingMessage = R.string.trading_selling,
    succcessTitle = R.string.trading_sold
  ),

  SELL_FRACTIONAL(
    id = "S",
    type = "MARKET",
    priceTag = R.string.trading_sell_price,
    amountTag = R.string.trading_order_quantity_tag,
    totalTag = R.string.trading_receive,
    loadingMessage = R.string.trading_selling,
    succcessTitle = R.string.trading_sold
  ),

  /**
   * Both recurrent entries reuse the selling and sold strings for progress and success. Their
   * amount uses the nominal title, so isByQuantity returns false.
   */
  RECURRENT_INVEST(
    id = "B",
    type = "RECURRENT",
    priceTag = R.string.trading_what_you_want_invest,
    amountTag = R.string.trading_order_nominal_title,
    totalTag = R.string.trading_amount_to_tag,
    loadingMessage = R.string.trading_selling,
    succcessTitle = R.string.trading_sold
  ),

  RECURRENT_STOCK_INVEST(
    id = "B",
    type = "RECURRENT",
    priceTag = R.string.trading_what_you_want_invest,
    amountTag = R.string.trading_order_nominal_title,
    totalTag = R.string.trading_amount_to_tag,
    loadingMessage = R.string.trading_selling,
    succcessTitle = R.string.trading_sold
  ),

  /**
   * The limit, touch and stop entries share one set of labels and differ only in side and type.
   * Each uses the quantity tag, so each is by quantity.
   */
  BUY_LIMIT_ORDER(
    id = "B",
    type = "LIMIT",
    priceTag = R.string.trading_execution_price_upto,
    amountTag = R.string.trading_order_quantity_tag,
    totalTag = R.string.trading_total_investment,
    loadingMessage = R.string.trading_selling,
    succcessTitle = R.string.trading_sold,
  ),

  SELL_LIMIT_ORDER(
    id = "S",
    type = "LIMIT",
    priceTag = R.string.trading_execution_price_upto,
    amountTag = R.string.trading_order_quantity_tag,
    totalTag = R.string.trading_total_investment,
    loadingMessage = R.string.trading_selling,
    succcessTitle = R.string.trading_sold,
  ),

  BUY_MARKET_IF_TOUCHED(
    id = "B",
    type = "TOUCH",
    priceTag = R.string.trading_execution_price_upto,
    amountTag = R.string.trading_order_quantity_tag,
    totalTag = R.string.trading_total_investment,
    loadingMessage = R.string.trading_selling,
    succcessTitle = R.string.trading_sold,
  ),

  SELL_MARKET_IF_TOUCHED(
    id = "S",
    type = "TOUCH",
    priceTag = R.string.trading_execution_price_upto,
    amountTag = R.string.trading_order_quantity_tag,
    totalTag = R.string.trading_total_investment,
    loadingMessage = R.string.trading_selling,
    succcessTitle = R.string.trading_sold,
  ),

  BUY_STOP_ORDER(
    id = "B",
    type = "STOP",
    priceTag = R.string.trading_execution_price_upto,
    amountTag = R.string.trading_order_quantity_tag,
    totalTag = R.string.trading_total_investment,
    loadingMessage = R.string.trading_selling,
    succcessTitle = R.string.trading_sold,
  ),

  SELL_STOP_ORDER(
    id = "S",
    type = "STOP",
    priceTag = R.string.trading_execution_price_upto,
    amountTag = R.string.trading_order_quantity_tag,
    totalTag = R.string.trading_total_investment,
    loadingMessage = R.string.trading_selling,
    succcessTitle = R.string.trading_sold,
  ),
/**
 * This semicolon ends the list of entries, and Kotlin requires it because the enum declares a
 * function after the entries.
 */
;

  /** Whether the order is given as a number of shares (its amount is labelled as a quantity). */
  fun isByQuantity(): Boolean = amountTag == R.string.trading_order_quantity_tag
}
