/*
 * Serializable pair of process and business text, each empty when input omits it.
 */
package com.zennetra.android_app.domain.entities.trading

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class TermsOrderTypeData(
    val process: String = "",
    val business: String = ""
)
