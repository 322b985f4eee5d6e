/*
 * Puts a recurrent trade, encoded as JSON, and a stock-order flag into an Intent. The reader must
 * use the same keys and decode the trade with the RecurrentTrading serializer.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class RecurrentTradeIntentExtras2(
    private val trading: RecurrentTrading,
    private val isStockOrder: Boolean,
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra(
            "com.zennetra.android_app.RECURRENT_TRADE",
            Json.encodeToString(trading)
        )
        intent.putExtra("com.zennetra.android_app.EXTRA_DATA_IS_STOCK_ORDER", isStockOrder)
    }
}
