/*
 * Holds one trading transaction as read from JSON, where each field falls back to an empty string
 * or 0.0 when absent, and converts it into the domain TradingTransaction. The conversion renames
 * image to companyLogoUrl and turns the date text into a Date.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.domain.entities.trading.TradingTransaction
import com.zennetra.android_app.utils.DateUtils2
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class TradingTransactionResponse(
	@Json(name = "id")
	val id: String = "",

	@Json(name = "description")
	val description: String = "",

	@Json(name = "amount")
	val amount: Double = 0.0,

	@Json(name = "date")
	val date: String = "",

	@Json(name = "status")
	val status: String = "",

	@Json(name = "symbol")
	val symbol: String = "",

	@Json(name = "image")
	val image: String = "",
) {

	fun toTradingTransaction(): TradingTransaction {
		val dateFormat = DateUtils2.dayMonthYearFormat

		return TradingTransaction(
			id = id,
			description = description,
			amount = amount,
			// Falls back to the current date when the date can't be parsed
			date = try {
				// The text is parsed with the shared day-month-year format from DateUtils2. Text
				// that format rejects lands in the catch, which prints the stack trace before the
				// null falls through to Date().
				dateFormat.parse(date)
			} catch (e: Exception) {
				e.printStackTrace()
				null
			} ?: Date(),
			status = status,
			symbol = symbol,
			companyLogoUrl = image,
		)
	}
}
