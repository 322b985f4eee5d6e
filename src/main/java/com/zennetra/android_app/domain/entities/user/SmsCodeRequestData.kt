/*
 * Id, provider, message and channel of an SMS code request, all with defaults.
 */
package com.zennetra.android_app.domain.entities.user

data class SmsCodeRequestData(
    var id: Int = 0,
    var provider: String = "",
    var message: String = "",
    var channel: String = ""
)
