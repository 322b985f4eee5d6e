/*
 * Fills an Intent with a company's detail and order context for the screen it starts. The company
 * detail, stock price and data order type go in as JSON strings, and the order type and amount go
 * in as plain extras. Whatever reads the intent must use the same key strings.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CompanyDetailIntentExtras(
    private val amount: Double,
    private val detail: CompanyDetail,
    private val dataOrderType: DataOrderType?,
    private val orderType: OrderType?,
    private val stockPrice: StockPriceInfo?,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("com.zennetra.android_app.COMPANY", Json.encodeToString(detail))
        // Added even when null. Stock price and data order type are skipped when null, so their
        // keys are then missing from the intent.
        intent.putExtra("com.zennetra.android_app.ORDER_TYPE", orderType)
        intent.putExtra("com.zennetra.android_app.AMOUNT", amount)
        if (stockPrice != null) {
            intent.putExtra("com.zennetra.android_app.STOCK_PRICE", Json.encodeToString(stockPrice))
        }
        if (dataOrderType != null) {
            intent.putExtra("com.zennetra.android_app.DATA_ORDER_TYPE", Json.encodeToString(dataOrderType))
        }
    }
}
