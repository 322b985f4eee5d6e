/*
 * Pairs a card id with an exact BigDecimal amount under snake_case JSON names.
 */
package com.zennetra.android_app.data.utils.api.request

import java.math.BigDecimal
import com.squareup.moshi.Json

data class AmountCardRequest(
    @Json(name = "id_card") val idCard: String,
    @Json(name = "amount") val amount: BigDecimal,
)
