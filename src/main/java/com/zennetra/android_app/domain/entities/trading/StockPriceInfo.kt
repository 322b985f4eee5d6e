/*
 * Holds one price snapshot for a symbol and builds it from a JSON update, which may be partial.
 * Each field missing from the JSON is carried over from an earlier snapshot when one is given, so
 * the result merges the update with the prior state. The class is serializable, with lastUpdate
 * encoded through DateAsLongSerializer.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import com.zennetra.android_app.domain.entities.DateAsLongSerializer
import com.zennetra.android_app.utils.DateUtils2
import org.json.JSONObject
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
@Keep
class StockPriceInfo {
    var companySymbol: String = ""
    var askPrice: Double = 0.000
    var bidPrice: Double = 0.000
    var askPercentage: Double = 0.000
    var lastPrice: Double = 0.000
    var closePrior: Double = 0.000
    var volume: Double = 0.000
    var highPrice: Double = 0.000
    var lowPrice: Double = 0.000
    var openPrice: Double = 0.000
    /**
     * Defaults to the moment the object is created, so a snapshot with no parsed date still
     * carries that time.
     */
    @Serializable(with = DateAsLongSerializer::class)
    var lastUpdate: Date = Date()

    companion object {
        // Each field takes the JSON value when its key is present, else the prior snapshot's
        // value, else stays 0.0; for example, {"bidPrice": 10.5} with a prior askPrice of 11.0
        // gives askPrice 11.0 and bidPrice 10.5.
        fun fromJSON(jsonObject: JSONObject, lastPrice: StockPriceInfo? = null): StockPriceInfo {
            val result = StockPriceInfo()
            try {
                if (jsonObject.has("askPrice"))
                    result.askPrice = jsonObject.getDouble("askPrice")
                else if (lastPrice != null)
                    result.askPrice = lastPrice.askPrice

                if (jsonObject.has("bidPrice"))
                    result.bidPrice = jsonObject.getDouble("bidPrice")
                else if (lastPrice != null)
                    result.bidPrice = lastPrice.bidPrice

                if (jsonObject.has("closePrior"))
                    result.closePrior = jsonObject.getDouble("closePrior")
                else if (lastPrice != null)
                    result.closePrior = lastPrice.closePrior

                // The JSON key "pct" fills askPercentage, so the key and field names differ here.
                if (jsonObject.has("pct"))
                    result.askPercentage = jsonObject.getDouble("pct")
                else if (lastPrice != null)
                    result.askPercentage = lastPrice.askPercentage

                // If "date" is present but parseIsoUtcDate returns null, lastUpdate keeps its
                // creation time and is not taken from the prior snapshot.
                if (jsonObject.has("date")) {
                    val strDate = jsonObject.getString("date")
                    val date = DateUtils2.parseIsoUtcDate(strDate)
                    if (date != null)
                        result.lastUpdate = date
                } else if (lastPrice != null)
                    result.lastUpdate = lastPrice.lastUpdate

                if (jsonObject.has("highPrice"))
                    result.highPrice = jsonObject.getDouble("highPrice")
                else if (lastPrice != null)
                    result.highPrice = lastPrice.highPrice

                if (jsonObject.has("lowPrice"))
                    result.lowPrice = jsonObject.getDouble("lowPrice")
                else if (lastPrice != null)
                    result.lowPrice = lastPrice.lowPrice

                if (jsonObject.has("openPrice"))
                    result.openPrice = jsonObject.getDouble("openPrice")
                else if (lastPrice != null)
                    result.openPrice = lastPrice.openPrice

                if (jsonObject.has("lastPrice"))
                    result.lastPrice = jsonObject.getDouble("lastPrice")
                else if (lastPrice != null)
                    result.lastPrice = lastPrice.lastPrice

                // Volume is never read from the JSON; it comes only from the prior snapshot and is
                // 0.0 without one.
                if (lastPrice != null)
                    result.volume = lastPrice.volume

            } catch (ex: Exception) {
                // A failure, such as getDouble on a non-numeric value, ends the fills, so every
                // later field stays 0.0 even when a prior snapshot exists, while earlier fields
                // keep their values.
                ex.printStackTrace()
            }
            return result
        }
    }
}
