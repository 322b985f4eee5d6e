/*
 * Packs a recurrent order's inputs into an intent for the next screen. The company detail is
 * always written as a JSON string and the amount as a plain double. Price info, order data and the
 * recurrent trading settings are encoded only when they are non-null; otherwise their keys are
 * left out. The recurrent flag is always written as a boolean.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent
import com.zennetra.android_app.domain.entities.trading.CompanyDetail
import com.zennetra.android_app.domain.entities.trading.DataOrderType
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.domain.entities.trading.StockPriceInfo
import com.zennetra.android_app.utils.KoinSerializationHelpers
import kotlin.reflect.typeOf
import kotlinx.serialization.json.Json

/** Writes the recurrent order data into the intent, each value serialized to a string extra. */
internal class RecurrentTradingIntentExtras(
    private val detail: CompanyDetail,
    private val amount: Double,
    private val info: StockPriceInfo?,
    private val type: DataOrderType?,
    private val trading: RecurrentTrading?,
    private val recurrent: Boolean,
) : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {
        val format = Json.Default
        intent.putExtra("com.zennetra.android_app.COMPANY", format.encodeToString(KoinSerializationHelpers.serializerOf(format.serializersModule, typeOf<CompanyDetail>()), detail))
        // The key here is AMOUNT, not STOCK_AMOUNT as in the limit price extras, so readers must
        // use the matching key.
        intent.putExtra("com.zennetra.android_app.AMOUNT", amount)
        info?.let { intent.putExtra("com.zennetra.android_app.STOCK_PRICE", format.encodeToString(KoinSerializationHelpers.serializerOf(format.serializersModule, typeOf<StockPriceInfo>()), it)) }
        type?.let { intent.putExtra("com.zennetra.android_app.DATA_ORDER_TYPE", format.encodeToString(KoinSerializationHelpers.serializerOf(format.serializersModule, typeOf<DataOrderType>()), it)) }
        // A null trading leaves DATA_INVEST unset, so readers must handle its absence.
        trading?.let { intent.putExtra("com.zennetra.android_app.DATA_INVEST", format.encodeToString(KoinSerializationHelpers.serializerOf(format.serializersModule, typeOf<RecurrentTrading>()), it)) }
        // Written for every call, so false is stored explicitly rather than left out.
        intent.putExtra("com.zennetra.android_app.IS_STOCK_RECURRENT", recurrent)
    }
}
