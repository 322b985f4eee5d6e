package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep

/**
 * How a capture was taken; sent to the server as the captureType query value.
 */
@Keep
enum class CaptureType(val value: String) {
    AUTO("auto"),
    AUTOMATIC("automatic"),
    MANUAL("manual"),
    VIDEO_SELFIE("videoSelfie");

    override fun toString(): String = value
}
