/*
 * Carries one trading order as parsed from JSON and maps it to the domain TradingOrdersData, with
 * defaults standing in for missing keys.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.domain.entities.trading.ItemNotificationCompany
import com.zennetra.android_app.domain.entities.trading.TradingOrdersData
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradingOrdersDataResponse(
    @Json(name = "company") val company: ItemNotificationCompanyResponse? = null,
    @Json(name = "id") val id: String = "",
    @Json(name = "side") val side: String = "",
    @Json(name = "ord_type") val ordType: String = "",
    @Json(name = "quantity") val quantity: Double = 0.0,
    @Json(name = "expiration_date") val expirationDate: String = "",
    @Json(name = "status") val status: String = "",
) {
    fun toTradingOrdersData(): TradingOrdersData {
        // A null company stays null; otherwise its symbol, colors and image are copied into the
        // domain ItemNotificationCompany, with the colors passed as _textColor and
        // _backgroundColor.
        val company = company?.let { companyResponse ->
            ItemNotificationCompany(
                symbol = companyResponse.symbol,
                _textColor = companyResponse.textColor,
                _backgroundColor = companyResponse.backgroundColor,
                image =  companyResponse.image
            )
        }
        // The scalar fields are passed unchanged, so empty-string and 0.0 defaults reach the
        // domain object as they are.
        return TradingOrdersData(
            company = company,
            id = id,
            side = side,
            ordType = ordType,
            quantity = quantity,
            expirationDate = expirationDate,
            status = status
        )
    }
}
