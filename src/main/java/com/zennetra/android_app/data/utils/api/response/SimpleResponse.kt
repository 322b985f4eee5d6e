/*
 * Carries a message, error texts and a list of numbers from an API reply. Absent strings become
 * empty, and an absent number list becomes a one-element list.
 */
package com.zennetra.android_app.data.utils.api.response

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimpleResponse(
    @SerializedName("message") val message: String = "",
    @SerializedName("error") val error: String = "",
    @SerializedName("error_message") val errorMessage: String = "",
    @SerializedName("detail") val errorDetail: String = "",
    @SerializedName("number") val number: List<String> = listOf("Contacta a soporte"),
)
