/*
 * Intent callback that encodes the trading orders data to JSON with the default Json instance and
 * a serializer looked up by type. It puts the result under the fully qualified TradingOrdersData
 * key, which the receiving screen must read unchanged.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData
import kotlin.reflect.typeOf

class TradingOrdersIntentWriter(private val data: TradingOrdersData) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        kotlinx.serialization.json.Json.Default.let { json ->
            intent.putExtra(
                "com.zennetra.android_app.TradingOrdersData",
                json.encodeToString(com.zennetra.android_app.utils.KoinSerializationHelpers.serializerOf(json.serializersModule, typeOf<TradingOrdersData>()), data)
            )
        }
    }
}
