package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * How the one-time code reaches the user.
 * @property value the channel as the request that sends the code names it.
 * @property apiValue the channel as the request that compares the code names it.
 */
@Keep
enum class OtpCommunicationChannel(val value: String, val apiValue: String) {
    SMS("sms", "SMS"),
    WHATSAPP("whatsapp", "WHATSAPP"),
    EMAIL("email", "EMAIL")
}
