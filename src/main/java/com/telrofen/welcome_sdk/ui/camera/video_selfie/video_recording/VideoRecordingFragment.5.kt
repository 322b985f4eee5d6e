package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.content.Context
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.CameraPermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.PermissionsDeniedException
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.AudioPermissionMandatoryDialog
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import iq.k_2
import java.util.ArrayList
import n3.a_2

class VideoRecordingFragment : CameraFragment(), VideoRecordingContract.View, PermissionsMandatoryContract.View, VoiceConsentDialogListener {

    interface VideoSelfieProgressListener {
        fun onFinishVsProgressStep(state: VideoSelfieScanState)

        fun onStartVsProgressStep(state: VideoSelfieScanState)
    }

    private var checkDigitEnabled: Boolean = true

    private var displayHintEnabled: Boolean = true

    private var validationPhaseSkippable: Boolean = true

    private var idCaptureObservable: Boolean = true

    private var _binding: OnboardSdkFragmentVideoRecordingBinding? = null

    private lateinit var context: Context

    private var localQuestions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()

    private var recordingLimit: Int = 300

    private val permissionName: String

    private var permissionsRequested: Boolean = false

    lateinit var presenter: VideoRecordingPresenter

    private var shouldRecreateTask: Boolean = false

    private var progressListener: VideoSelfieProgressListener? = null

    private var tapToAnswerVisible: Boolean = false

    private var voiceConsentShown: Boolean = false

    private var recordSessionActive: Boolean = false

    override val defaultCameraId: Int
        get() {
            val reasonOut = arrayOfNulls<Any>(1)
            decodeChars(
                (60807 - MotionEvent.axisFromString("")).toChar(),
                7 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 31,
                reasonOut
            )
            val reason = (reasonOut[0] as String).intern()
            val prefixOut = arrayOfNulls<Any>(1)
            decodeChars(
                (ViewConfiguration.getDoubleTapTimeout() shr 16).toChar(),
                32 - ExpandableListView.getPackedPositionChild(0L),
                39 - KeyEvent.keyCodeFromString(""),
                prefixOut
            )
            throw k_2((prefixOut[0] as String) + reason)
        }

    internal var facePositionConstraint: FacePositionConstraint? = null

    override val positionConstraint: FacePositionConstraint?
        get() = facePositionConstraint

    override val cameraType: CameraPreviewType
        get() = CameraPreviewType.FULLSCREEN

    override val videoRecordingFileName: String
        get() {
            val decoded = arrayOfNulls<Any>(1)
            decodeChars(
                (-1 - TextUtils.indexOf("", '0')).toChar(),
                (ViewConfiguration.getWindowTouchSlop() shr 8) + 23,
                535 - TextUtils.indexOf("", '0', 0, 0),
                decoded
            )
            return (decoded[0] as String).intern()
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is VideoSelfieProgressListener) {
            progressListener = context
        }
    }

    private fun hasRecordPermission(): Boolean {
        return a_2.a(context, permissionName) == 0
    }

    // Picks the exception for the first permission that is still missing
    private fun findPermissionDenial(): PermissionsDeniedException {
        if (permissionsRequested || hasRecordPermission()) {
            if (!isCameraPermissionGranted()) {
                return CameraPermissionDeniedException()
            }
        } else {
            return MicrophonePermissionDeniedException()
        }
        return PermissionsDeniedException()
    }

    private fun showAudioPermissionDialog() {
        val dialog = AudioPermissionMandatoryDialog.newInstance()
        val manager = childFragmentManager
        val decoded = arrayOfNulls<Any>(1)
        decodeChars(
            TextUtils.getOffsetBefore("", 0).toChar(),
            TextUtils.indexOf("", "", 0, 0) + 24,
            559 - ExpandableListView.getPackedPositionGroup(0L),
            decoded
        )
        dialog.show(manager, (decoded[0] as String).intern())
    }

    private fun setFullBrightness() {
        activity?.window?.run {
            val params = attributes
            params.screenBrightness = 1.0f
            attributes = params
        }
    }

    override fun checkCameraPermissions() {
        if (permissionsRequested || hasRecordPermission()) {
            super.checkCameraPermissions()
        } else {
            dispatchCall(arrayOf<Any?>(this), 482485617, -482485608, System.identityHashCode(this))
        }
    }

    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            closeWithResult(VideoSelfieResult(ResultCode.SUCCESS))
        } else {
            closeWithResult(VideoSelfieResult(ResultCode.USER_CANCELLED))
        }
        return true
    }

    private fun applyWhiteBackgroundTint() {
        applyBackgroundTint(0, a_2.c(getContext(), R.color.onboard_sdk_white))
    }

    override fun continueWithVoiceConsentAnswerProcess() {
        applyWhiteBackgroundTint()
        showVoiceConsentProcessing()
    }

    private fun showVoiceConsentProcessing() {
        setProgressVisible(false)
        setVoiceConsentUIVisible(false)
        setTapToAnswerContentVisible(false)
        showProcessingUI()
        presenter.onVoiceConsentContinueClicked()
    }

    override fun done() {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            finishWithResult(VideoSelfieResult(ResultCode.SUCCESS))
            return
        }
        completeVideoSelfie(this)
    }

    override fun hideProcessingUI() {
        binding.processingLayout.setVisibility(View.INVISIBLE)
        setProcessingVisible(binding, false)
    }

    override fun hideCircleCameraOutline() {
        activity?.runOnUiThread { hideCircleOutline(this) }
    }

    override fun hideCameraReconfigurationUi() {
        binding.run {
            cameraReconfigurationBackground.setVisibility(View.INVISIBLE)
            cameraReconfigurationProgress.setVisibility(View.INVISIBLE)
            cameraReconfigurationTitle.setVisibility(View.INVISIBLE)
            cameraReconfigurationMessage.setVisibility(View.INVISIBLE)
        }
    }

    override fun hidePassportOverlay() {
        val view = binding.passportOverlay
        view.setVisibility(View.INVISIBLE)
    }

    override fun onBtnOpenSettingsClicked() {
        super.onBtnOpenSettingsClicked()
        binding.permissionsMandatoryContainer.setVisibility(View.GONE)
        (activity as? PermissionsMandatoryContract.View)?.onBtnOpenSettingsClicked()
    }

    override fun finishVideoSelfieProgressStep(state: VideoSelfieScanState) {
        progressListener?.onFinishVsProgressStep(state)
    }

    companion object {
        private var decodedKeyBytes: ByteArray? = null
        private var decodingOffset: Int = 0
        internal var keySequenceCount: Int = 0
        internal var validationIndex: Int = 0

        @JvmStatic
        fun initDecodingKey() {
            decodedKeyBytes = byteArrayOf()
            decodingOffset = 90
        }

        private fun animatePreviewScale(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragment
            val runnable = args[1] as Runnable?
            val preview = fragment.mPreview ?: return null
            preview.animateCameraPreviewScale { onPreviewScaleAnimated(fragment, runnable) }
            return null
        }

        private fun hideOverlayView(args: Array<Any?>): Any? {
            val view = args[0] as OverlayWithHoleImageView
            val runnable = args[1] as Runnable?
            val fragment = args[2] as VideoRecordingFragment
            view.setVisibility(View.INVISIBLE)
            OverlayWithHoleImageView.dispatchOverlayCall(arrayOf<Any?>(view), -1734461146, 1734461146, System.identityHashCode(view))
            runnable?.run()
            fragment.facePositionConstraint = null
            return null
        }
    }
}
