/*
 * Fills an Intent with an order's company, order type, optional price, optional order-type data
 * and optional recurrent plan. Each value is stored as a JSON string under its own extra key.
 * Optional values that are null are left out rather than stored, so a receiving screen must expect
 * those keys to be absent.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class CompanyOrderExtras(
    private val company: CompanyDetail,
    private val stockPrice: StockPriceInfo?,
    private val orderType: OrderType,
    private val dataOrderType: DataOrderType?,
    private val recurrentTrading: RecurrentTrading?,
    private val allowFractional: Boolean?
) : Function1<Intent, Unit> {

    override fun invoke(i: Intent) {

        // Company and order type are written on every call, so a receiver can rely on these two
        // keys being present.
        i.putExtra("com.zennetra.android_app.COMPANY", Json.encodeToString(company))
        if (stockPrice != null) {
            i.putExtra("com.zennetra.android_app.STOCK_PRICE", Json.encodeToString(stockPrice))
        }
        i.putExtra(
            "com.zennetra.android_app.ORDER_TYPE",
            Json.encodeToString(orderType)
        )

        if (dataOrderType != null) {
            i.putExtra(
                "com.zennetra.android_app.DATA_ORDER_TYPE",
                Json.encodeToString(dataOrderType)
            )
        }

        if (recurrentTrading != null) {
            i.putExtra(
                "com.zennetra.android_app.DATA_INVEST",
                Json.encodeToString(recurrentTrading)
            )
        }

        // A null allowFractional is stored as false, so this flag is present on every Intent,
        // unlike the optional JSON extras.
        i.putExtra("com.zennetra.android_app.ALLOW_FRACTIONAL", allowFractional ?: false)
    }
}
