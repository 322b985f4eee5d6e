/*
 * Zero-argument action that, when invoked, passes a new MicrophonePermissionDeniedException to the
 * fragment's onError.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import kotlin.jvm.internal.Lambda

private class AudioRationaleDismissAction(private val fragment: VideoRecordingFragment) :
    Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        fragment.onError(MicrophonePermissionDeniedException())
    }
}
