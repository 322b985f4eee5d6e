/*
 * Serializable beneficiary record with mutable id, name, date text and integer percent; @Keep
 * keeps the class from being stripped or renamed by code shrinking.
 */
package com.zennetra.android_app.domain.entities.syleno

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class BeneficiarySyleno(
    var id: String,
    var name: String,
    var date: String,
    var percent: Int,
)
