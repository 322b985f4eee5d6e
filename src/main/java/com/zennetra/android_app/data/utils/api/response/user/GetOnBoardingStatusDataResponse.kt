/*
 * Models the onboarding status reply. Every property has a default, so its adapter can fill any
 * absent key from these values, and @Json maps the snake_case keys.
 */
package com.zennetra.android_app.data.utils.api.response.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetOnBoardingStatusDataResponse(
  @Json(name = "success")             val success: Boolean                             = false,
  @Json(name = "onboarding_status")   val onBoardingStatus: Int                        = 0,
  @Json(name = "onboarding_screen")   val onBoardingScreen: OnBoardingStatusScreenResponse?  = null,
  @Json(name = "tradingAllowed")      val tradingAllowed: Boolean                      = false,
)
