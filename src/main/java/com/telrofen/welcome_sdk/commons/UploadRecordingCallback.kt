/*
 * Handles the response of an upload call: the ResponseBody is only cast, and the callback passes
 * the recording returned by VideoUploadJobService.recordingFor to module.onEncodeMessageFailed.
 * Both counters live in the companion, so every instance steps the same pair.
 */
package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.ScreenRecordModule
import okhttp3.ResponseBody
import kotlin.jvm.internal.Lambda

internal class UploadRecordingCallback(
    private val module: ScreenRecordModule,
    private val service: VideoUploadJobService
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Starting from outerCounter 1, 1 + 125 = 126 is even, so branch is 1 and Unit is returned
        // after upload runs.
        val mycounter = outerCounter + 125
        innerCounter = mycounter % 128
        val branch = if (mycounter % 2 != 0) 5 else 1
        val result = p1 as ResponseBody?
        upload()
        if (branch != 5) {
            return Unit
        }
        Unit
        throw NullPointerException()
    }

    private fun upload() {

        val mycounter = innerCounter + 27
        outerCounter = mycounter % 128
        mycounter % 2
        // The forwarding call runs before the parity check, so it happens on both paths.
        module.onEncodeMessageFailed(VideoUploadJobService.recordingFor(service))

        val mycounter2 = innerCounter + 47
        outerCounter = mycounter2 % 128
        // With innerCounter 126, 126 + 47 = 173 is odd, so this returns normally.
        if (mycounter2 % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        private var outerCounter = 1
        private var innerCounter = 0
    }
}
