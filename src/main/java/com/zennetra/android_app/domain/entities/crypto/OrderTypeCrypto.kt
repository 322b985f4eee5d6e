/*
 * Enumerates the buy and sell market-order sides, each with a one-letter id and Android string
 * resource ids.
 */
package com.zennetra.android_app.domain.entities.crypto

import com.zennetra.android_app.R

/**
 * amountUsd, amountMxn and loadingMessage hold string resource ids, not amounts.
 */
enum class OrderTypeCrypto(val id: String, val type: String, val amountUsd: Int, val amountMxn: Int, val loadingMessage: Int) {
    BUY_CRYPTO("B", "MARKET", R.string.label_order_trade_amount_buy_usd, R.string.label_order_trade_amount_buy_mxn, R.string.alert_message_purchase_volume),
    SELL_CRYPTO("S", "MARKET", R.string.label_amount_to_sell_usd, R.string.label_amount_to_sell_mxn, R.string.alert_message_purchase_volume)
}
