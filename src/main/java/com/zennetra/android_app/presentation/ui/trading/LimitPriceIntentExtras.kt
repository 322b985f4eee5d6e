/*
 * Packs a limit or stop order's inputs into an intent for the next screen. The company detail and
 * order type are always written as JSON strings, while the price info and order data are written
 * only when they are non-null. The amount is stored as a plain double.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.KoinSerializationHelpers
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

/** Writes the order data into the intent, each value serialized to a string extra. */
internal class LimitPriceIntentExtras(
    private val amount: Double,
    private val detail: CompanyDetail,
    private val type: DataOrderType?,
    private val orderType: OrderType,
    private val info: StockPriceInfo?,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        // Each value is encoded with a serializer that KoinSerializationHelpers picks from this
        // format's serializers module for the given type.
        val format = Json.Default
        intent.putExtra("com.zennetra.android_app.COMPANY", format.encodeToString(KoinSerializationHelpers.serializerOf(format.serializersModule, typeOf<CompanyDetail>()), detail))
        // A null price info leaves STOCK_PRICE absent rather than storing null, so a reader must
        // handle a missing extra.
        info?.let { intent.putExtra("com.zennetra.android_app.STOCK_PRICE", format.encodeToString(KoinSerializationHelpers.serializerOf(format.serializersModule, typeOf<StockPriceInfo>()), it)) }
        intent.putExtra("com.zennetra.android_app.ORDER_TYPE", format.encodeToString(KoinSerializationHelpers.serializerOf(format.serializersModule, typeOf<OrderType>()), orderType))
        // A null order data leaves DATA_ORDER_TYPE absent in the same way.
        type?.let { intent.putExtra("com.zennetra.android_app.DATA_ORDER_TYPE", format.encodeToString(KoinSerializationHelpers.serializerOf(format.serializersModule, typeOf<DataOrderType>()), it)) }
        // Stored as a Double extra under STOCK_AMOUNT, not as JSON.
        intent.putExtra("com.zennetra.android_app.STOCK_AMOUNT", amount)
    }
}
