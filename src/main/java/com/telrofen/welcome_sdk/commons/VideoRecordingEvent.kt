package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule

/** A step in the life of one module's screen recording. */
sealed class VideoRecordingEvent(val module: ScreenRecordModule) {
    class VideoRecordingStarted(module: ScreenRecordModule) : VideoRecordingEvent(module)

    class VideoRecordingUploadStarted(module: ScreenRecordModule) : VideoRecordingEvent(module)
}
