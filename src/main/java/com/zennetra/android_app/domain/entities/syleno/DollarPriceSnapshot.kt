/*
 * Builds a dollar buy/sell snapshot from a JSON object in one of two shapes:
 * buy_price/sell_price/updated_date, or BestAsk/BestBid quotes. If neither shape matches, it
 * copies the previous snapshot.
 */
package com.zennetra.android_app.domain.entities.syleno

import androidx.annotation.Keep
import com.zennetra.android_app.domain.entities.DateAsLongSerializer
import com.zennetra.android_app.utils.DateUtils2
import java.util.Date
import kotlinx.serialization.Serializable
import org.json.JSONObject

/**
 * Dollar buy/sell price snapshot.
 */
@Serializable
@Keep
class DollarPriceSnapshot {
    var buyPrice: Double = 0.0
    var sellPrice: Double = 0.0
    @Serializable(with = DateAsLongSerializer::class)
    var lastUpdate: Date = Date()

    companion object {
        fun fromJSON(jsonObject: JSONObject, oldDollarPrice: DollarPriceSnapshot? = null): DollarPriceSnapshot {
            val dollarPrice = DollarPriceSnapshot()
            try {
                if (jsonObject.has("buy_price")) {
                    dollarPrice.buyPrice = jsonObject.getDouble("buy_price")
                    dollarPrice.sellPrice = jsonObject.getDouble("sell_price")
                    val updatedDate = jsonObject.getString("updated_date")
                    val formattedDate = DateUtils2.parseIsoUtcDate(updatedDate)
                    // A null parse result leaves lastUpdate at the object's creation time.
                    formattedDate?.let { dollarPrice.lastUpdate = it }
                } else if (jsonObject.has("BestBid")) {
                    // Alternative format with BestAsk/BestBid quotes
                    dollarPrice.buyPrice = jsonObject.getDouble("BestAsk")
                    // In this shape BestAsk becomes buyPrice and BestBid becomes sellPrice. There
                    // is no date field, so lastUpdate keeps its construction time.
                    dollarPrice.sellPrice = jsonObject.getDouble("BestBid")
                } else {
                    // With neither key and no old snapshot, the result is 0.0 prices stamped with
                    // the current time.
                    oldDollarPrice?.let {
                        dollarPrice.buyPrice = it.buyPrice
                        dollarPrice.sellPrice = it.sellPrice
                        dollarPrice.lastUpdate = it.lastUpdate
                    }
                }
            } catch (e: Exception) {
                // The error is only logged, so a snapshot that fails midway is returned with
                // whatever fields were already set.
                e.printStackTrace()
            }
            return dollarPrice
        }
    }
}
