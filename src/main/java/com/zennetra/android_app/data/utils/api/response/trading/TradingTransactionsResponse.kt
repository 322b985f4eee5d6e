/*
 * Paged JSON envelope for trading transactions: a success flag, a message, a row count, nullable
 * next and previous strings, and a nullable results list.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TradingTransactionsResponse(
	@Json(name = "success")
	val success: Boolean = false,

	@Json(name = "message")
	val message: String = "",

	@Json(name = "total_rows")
	val totalRows: Int = 0,

	@Json(name = "next")
	val next: String? = null,

	@Json(name = "previous")
	val previous: String? = null,

	@Json(name = "results")
	val results: List<TradingTransactionResponse?>? = null
)
