/*
 * Holds an onboarding result in which every field has a default, so JSON may omit any key. Only
 * onBoardingScreen may be null, and Moshi finds AdiResponseJsonAdapter for it through @JsonClass.
 */
package com.zennetra.android_app.data.utils.api.response.trading

import com.zennetra.android_app.data.utils.api.response.user.OnBoardingStatusScreenResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdiResponse(
    @Json(name = "success")
    val success: Boolean = false,
    @Json(name = "message")
    val message: String = "",
    @Json(name = "step")
    val step: Int = 0,
    @Json(name = "onboarding_status")
    val onBoardingStatus: Int = 0,
    @Json(name = "onboarding_screen")
    val onBoardingScreen: OnBoardingStatusScreenResponse? = null

)
