/*
 * Moshi decodes a recurring trade from JSON into this class, using defaults for missing keys.
 * toTrading then converts it into the domain RecurrentTrading, builds the company only when it has
 * a symbol, and reformats both date strings for display.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.domain.entities.trading.CompanyRecurrent
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.utils.DateUtils2 as DateUtils
import java.util.Date
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RecurrentTradingResponse(
    @Json(name = "id")
    val id: String = "",

    @Json(name = "account")
    val account: String = "",

    @Json(name = "periodicity")
    val periodicity: String = "" ,

    @Json(name = "amount")
    val amount: Double = 0.0,

    @Json(name = "quantity")
    val quantity: Double = 0.0,

    @Json(name = "fees")
    val fees: Double = 0.0,

    @Json(name = "started_date")
    val startedDate: String = "",

    @Json(name = "scheduled_date")
    val scheduledDate: String = "",

    @Json(name = "remaining_days")
    val remainingDays: Int = 0,

    @Json(name = "has_balance")
    val hasBalance: Boolean = false,

    @Json(name = "remaining_percentage")
    val remainingPercent: Int = 0,

    @Json(name = "company")
    val company: CompanyRecurrentResponse? = null
) {
    /**
     * Null company fields fall back to empty strings and both colors fall back to #FFFFFF. A
     * company whose symbol is null, or no company at all, yields a null company.
     */
    fun toTrading() : RecurrentTrading {
        val company = this.company
        val companyLocal = if (company?.symbol != null) CompanyRecurrent(
            id = company.id ?: "",
            symbol = company.symbol ?: "",
            image = company.image ?: "",
            name = company.name ?: "",
            _textColor = company.textColor ?: "#FFFFFF",
            _backgroundColor = company.backgroundColor ?: "#FFFFFF"
        ) else null
        // If parseDate returns null for the start or scheduled date, the current date is formatted
        // in its place, so bad input shows today's date instead of failing.
        return RecurrentTrading(
            id = this.id,
            account = this.account,
            periodicity = this.periodicity,
            amount = this.amount,
            quantity = this.quantity,
            fees = this.fees,
            startDates = DateUtils.formatActivityDetailStockDate(DateUtils.parseDate(this.startedDate, false) ?: Date()),
            scheduledDate = DateUtils.formatActivityDetailStockDate(DateUtils.parseDate(this.scheduledDate, false) ?: Date()),
            remainingDays = this.remainingDays,
            hasBalance = this.hasBalance,
            remainingPercentage = this.remainingPercent,
            company = companyLocal
        )
    }
}
