package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep

/**
 * Base of the errors that end a video selfie: a check that failed or a permission the user denied.
 */
@Keep
open class VideoSelfieException(
        message: String? = "",
) : Exception(message)
