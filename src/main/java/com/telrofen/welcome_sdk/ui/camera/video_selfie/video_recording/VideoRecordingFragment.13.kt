package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.nio.ByteBuffer
import kotlin.jvm.internal.w_2
import vq.Function1

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View,
    PermissionsMandatoryContract.View {

    private var progressListener: VideoSelfieProgressListener? = null

    private var enabled = true

    private fun finishWithResult(vsResult: VideoSelfieResult?) {
        presenter.onDestroy()
        listener.onFinishUsingCamera(vsResult)

        // Audio and video are only merged here when running in capture-only mode
        if (IncodeWelcome.getInstance().isCaptureOnlyMode)
            presenter.concatAudioVideo(vsResult)
    }

    private fun postRunnable(runnable: Runnable) {
        dispatchMember(arrayOf(this, runnable), 495459207, -495459207, System.identityHashCode(this))
    }

    companion object {
        // Character table used to decode the class's encoded strings
        private var charTable: CharArray? = null
        private var charKey: Long = 0L

        @JvmStatic
        private fun invokeWith(function: Function1<Any?, *>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        private fun finishWithoutResult(fragment: VideoRecordingFragment) {
            fragment.finishWithResult(null)
        }

        @JvmStatic
        fun initCharTable() {
            val cs = CharArray(625)
            ByteBuffer.wrap(""
                .toByteArray(charset("ISO-8859-1"))).asCharBuffer().get(cs, 0, 625)
            charTable = cs
            charKey = 4278739650534173706L
        }

        @JvmStatic
        private fun applyUiState(state: UiState, ref: w_2, fragment: VideoRecordingFragment, type: IdScan.IdType) {
            dispatchMember(arrayOf(state, ref, fragment, type), -614360088, 614360098,
                System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun runWithOverlay(view: OverlayWithHoleImageView, runnable: Runnable,
                                   fragment: VideoRecordingFragment) {
            dispatchMember(arrayOf(view, runnable, fragment), 684704484, -684704473,
                System.currentTimeMillis().toInt())
        }
    }

    interface VideoSelfieProgressListener {
        fun onFinishVsProgressStep(state: VideoSelfieScanState?)

        fun onStartVsProgressStep(state: VideoSelfieScanState?)
    }

}
