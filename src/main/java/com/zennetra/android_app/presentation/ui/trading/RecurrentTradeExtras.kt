/*
 * Writes a recurrent trade into an Intent as a JSON string, along with a flag telling the next
 * screen whether the order is for stocks only.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class RecurrentTradeExtras(private val trading: RecurrentTrading, private val exclusiveStock: Boolean) : Function1<Intent, Unit> {

    override fun invoke(i: Intent) {

        i.putExtra(
            "com.zennetra.android_app.RECURRENT_TRADE",
            Json.encodeToString(trading)
        )

        i.putExtra("com.zennetra.android_app.EXTRA_DATA_IS_STOCK_ORDER", exclusiveStock)
    }
}
