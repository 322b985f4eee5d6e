package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.view.View
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.WorkflowNodeConsumer
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.CameraActionRunnable
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import mo.n_2
import mo.p_2
import mo.s_2
import java.util.concurrent.TimeUnit

/**
 * Fragment that drives the video selfie recording screen.
 */
class VideoRecordingFragment :
    CameraFragment(),
    VoiceConsentDialogListener,
    VideoRecordingContract.View,
    PermissionsMandatoryContract.View {

    private var progressListener: VideoSelfieProgressListener? = null

    private var _binding: OnboardSdkFragmentVideoRecordingBinding? = null

    private var isHandled = false
    private var isDone = false
    private var isProcessed = false

    private var isEnabled = true
    private var displayHintPending = true
    private var isAllowed = true
    private var isPending = true

    @JvmField
    var videoPresenter: VideoRecordingPresenter? = null
    private val disposables = fo.a_2()
    private var permissionRetries = 3

    private var currentVideoSelfieScanState: VideoSelfieScanState? = null

    /**
     * Parity of flowSeed + 79 picks one of two paths. Both wait 10 seconds on zo.a_2.b, observe
     * through eo.a_2.a(), and add the result of k() to disposables so it can be disposed with the
     * rest.
     */
    private fun scheduleRetry() {
        val next = flowSeed + 79
        // Each update takes the sum mod 128, so the counters stay in 0..127. For example, flowSeed
        // 100 gives 179, so flowCounter becomes 51, which is odd and selects branch 0.
        flowCounter = next % 128
        val branch = if (next % 2 != 0) 0 else 1
        val consumer = jo.a_2.d
        if (branch == 1) {
            val disposables = this.disposables
            val unit = TimeUnit.SECONDS
            val scheduler = zo.a_2.b
            // Checking unit and scheduler before s_2 is built means a null argument fails with a
            // message naming it.
            if (unit == null) {
                throw NullPointerException("unit is null")
            }
            if (scheduler == null) {
                throw NullPointerException("scheduler is null")
            }
            val source: n_2 = s_2(10L, unit, scheduler).i(eo.a_2.a())
            val action = CameraActionRunnable(3, this)
            disposables.a(p_2(source, consumer, action).k())
            return
        }
        val disposables = this.disposables
        val unit = TimeUnit.SECONDS
        val scheduler = zo.a_2.b
        if (unit == null) {
            throw NullPointerException("unit is null")
        }
        if (scheduler == null) {
            throw NullPointerException("scheduler is null")
        }
        val source: n_2 = s_2(10L, unit, scheduler).i(eo.a_2.a())
        val action = ho.a_2 { onRetryTimerElapsed(this) }
        disposables.a(p_2(source, consumer, action).k())
        throw NullPointerException()
    }

    private fun showAudioPermissionRationale() {
        dispatchCall(arrayOf<Any?>(this), -1272693359, 1272693371, System.identityHashCode(this))
    }

    /**
     * Builds three question/answer pairs from string resources, in order 1 to 3, into a fresh list
     * on every call.
     */
    private fun defaultQuestions(): ArrayList<VideoSelfieLocalQuestion> {
        val defaultQuestions = arrayListOf<VideoSelfieLocalQuestion>()
        defaultQuestions.add(
            VideoSelfieLocalQuestion(
                getString(R.string.onboard_sdk_video_selfie_default_question_1),
                getString(R.string.onboard_sdk_video_selfie_default_answer_1)))
        defaultQuestions.add(
            VideoSelfieLocalQuestion(
                getString(R.string.onboard_sdk_video_selfie_default_question_2),
                getString(R.string.onboard_sdk_video_selfie_default_answer_2)))
        defaultQuestions.add(
            VideoSelfieLocalQuestion(
                getString(R.string.onboard_sdk_video_selfie_default_question_3),
                getString(R.string.onboard_sdk_video_selfie_default_answer_3)))
        // This changes only the shared counter. The returned list does not depend on it.
        val next = flowCounter + 9
        flowSeed = next % 128
        return defaultQuestions
    }

    private var previewReady: Boolean = false

    @JvmField
    internal var positionConstraint: FacePositionConstraint? = null

    @JvmField
    internal var previewToLayoutScale: Float = 1f

    companion object {
        // Rolling counters that select the code path taken in several methods of this class.
        @JvmField
        internal var flowCounter = 0

        @JvmField
        internal var flowSeed = 0

        /**
         * The overlay is hidden first. Permissions are only requested while the fragment is
         * resumed.
         */
        @JvmStatic
        private fun hideOverlayAndAskForPermissions(fragment: VideoRecordingFragment) {
            val next = flowSeed + 75
            flowCounter = next % 128
            if (next % 2 == 0) {
                fragment.binding.overlayView.visibility = View.GONE
                if (!fragment.isResumed) {
                    return
                }
            } else {
                fragment.binding.overlayView.visibility = 83
                if (!fragment.isResumed) {
                    return
                }
            }
            val second = flowCounter + 97
            flowSeed = second % 128
            fragment.askForPermissions()
            if (second % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            val third = flowCounter + 107
            flowSeed = third % 128
        }

        @JvmStatic
        private fun setUpPreviewScaling(fragment: VideoRecordingFragment, runnable: Runnable?) {
            // The scale listener is installed only when a preview exists, with presenter changes
            // wrapped in WorkflowNodeConsumer(1, ...).
            val mPreview = fragment.mPreview
            if (mPreview != null) {
                val next = flowCounter + 19
                flowSeed = next % 128
                CameraPreviewUtils.installPreviewScaleListener(
                    fragment.binding.previewImageView,
                    mPreview,
                    WorkflowNodeConsumer(1, fragment.presenter))
                val after = flowSeed + 55
                flowCounter = after % 128
            }
            // The runnable runs whether or not a preview exists, synchronously and after any
            // listener install. A null runnable is skipped.
            if (runnable != null) {
                val next = flowSeed + 63
                flowCounter = next % 128
                runnable.run()
            }
        }
    }
}
