package com.telrofen.welcome_sdk.ui.camera.video_selfie

import logging.Logger2.LogSink

private class VideoSelfieErrorHandler(val receiver: LogSink) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.e(error)
    }
}
