/*
 * Writes everything the order screen needs into a launch Intent. The company, price info, order
 * type and data order type are stored as JSON strings. Their serializers are looked up through
 * KoinSerializationHelpers.serializerOf from the default Json's serializersModule. The amount and
 * the fractional flag go in as primitive extras. The reader must use the same fully qualified keys
 * unchanged.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.OrderType
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import kotlin.reflect.typeOf

class CompanyOrderExtrasWriter(
    private val detail: CompanyDetail,
    private val amount: Double,
    private val priceInfo: StockPriceInfo?,
    private val orderType: OrderType,
    private val dataOrderType: DataOrderType?,
    private val allowFractional: Boolean?
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        kotlinx.serialization.json.Json.Default.let { json ->
            intent.putExtra("com.zennetra.android_app.COMPANY", json.encodeToString(com.zennetra.android_app.utils.KoinSerializationHelpers.serializerOf(json.serializersModule, typeOf<CompanyDetail>()), detail))
            intent.putExtra("com.zennetra.android_app.STOCK_AMOUNT", amount)
            // Price info and data order type are optional. When either is null its key is simply
            // left out, so the reader must treat a missing extra as null.
            priceInfo?.let { info ->
                intent.putExtra("com.zennetra.android_app.STOCK_PRICE", json.encodeToString(com.zennetra.android_app.utils.KoinSerializationHelpers.serializerOf(json.serializersModule, typeOf<StockPriceInfo>()), info))
            }
            intent.putExtra("com.zennetra.android_app.ORDER_TYPE", json.encodeToString(com.zennetra.android_app.utils.KoinSerializationHelpers.serializerOf(json.serializersModule, typeOf<OrderType>()), orderType))
            dataOrderType?.let { type ->
                intent.putExtra("com.zennetra.android_app.DATA_ORDER_TYPE", json.encodeToString(com.zennetra.android_app.utils.KoinSerializationHelpers.serializerOf(json.serializersModule, typeOf<DataOrderType>()), type))
            }
            // A null allowFractional is written as false, so the reader cannot tell null apart
            // from false.
            intent.putExtra("com.zennetra.android_app.ALLOW_FRACTIONAL", allowFractional ?: false)
        }
    }
}
