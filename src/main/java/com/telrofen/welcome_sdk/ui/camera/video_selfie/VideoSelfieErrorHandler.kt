/*
 * Callback that logs each Throwable it receives at error level to the given Timber tree.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import timber.log.Timber

private class VideoSelfieErrorHandler(val receiver: Timber.Tree) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        receiver.e(error)
    }
}
