/*
 * Pairs an SMS code request's success flag with optional details, null by default.
 */
package com.zennetra.android_app.domain.entities.user

data class SmsCodeRequest(
    var success: Boolean = false,
    var data: SmsCodeRequestData? = null
)
