/*
 * Open VideoSelfieException subtype whose message defaults to an empty string.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep

@Keep
open class PermissionsDeniedException(
        message: String? = "",
) : VideoSelfieException(message)
