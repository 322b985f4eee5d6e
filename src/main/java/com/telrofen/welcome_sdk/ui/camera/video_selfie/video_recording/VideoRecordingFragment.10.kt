package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.os.Vibrator
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewConfiguration
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.c1_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager

import colors.ContextColorResolver
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentFaceRecognitionState
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import com.telrofen.welcome_sdk.views.IncodeTextView
import java.util.ArrayList

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener,
    VideoRecordingContract.View, PermissionsMandatoryContract.View {

    private var _binding: OnboardSdkFragmentVideoRecordingBinding? = null
    lateinit var presenter: VideoRecordingPresenter
    private var voiceConsentDialog: VoiceConsentDialog? = null
    private lateinit var voiceConsentQuestion: String
    private var isConsentRequired: Boolean = true
    private val audioPermission: String
    private var isLoading = false
    private var isRecordingStarted = false
    private var isCaptureEnabled = true
    private var isHapticEnabled = true
    private var isFirstQuestion = true
    private var isTimerRunning = false
    private var isVoiceConsentShown = false
    private var isRecording = false
    private var isFinished = false
    private var questionIndex = 0
    private var maxDuration = 300
    internal var scaleFactor = 1.0f
    private var questions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()
    private var selfieMode : VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private val hideTextRunnable: Runnable
    private val hideOverlayRunnable: Runnable
    private lateinit var vibrator: Vibrator
    private var isSessionStarted: Boolean = false
    private var moduleTypeName = ""
    private var progressListener: VideoSelfieProgressListener? = null
    private var scanState: VideoSelfieScanState? = null

    override fun showFeedbackId(feedback: ValidationFeedback, feedbackColor: Int) {
        val activity: Activity? = getActivity()
        if (activity != null) {
            // Feedback is posted to the UI thread. If the fragment has no activity, the feedback
            // is dropped rather than queued.
            activity.runOnUiThread { onShowFeedbackId(this, feedback, feedbackColor) }
        }
    }

    override fun showNoNetworkMessage(state: VideoSelfieScanState) {
        // A repeated state returns early, so the UI update is posted only when the state changes.
        // scanState is stored before posting, so a second identical call made before the post runs
        // is also skipped.
        if (scanState == state) {
            return
        }
        scanState = state
        requireActivity().runOnUiThread(c1_2(10, this))
    }

    override fun showPassportOverlay() {
        binding.passportOverlay.visibility = View.VISIBLE
    }

    override fun showProcessingUI() {
        binding.processingLayout.visibility = View.VISIBLE
        setProcessingVisible(binding, true)
    }

    override fun showQuestion(question: String, enabled: Boolean) {
        val viewBinding: OnboardSdkFragmentVideoRecordingBinding = binding
        dispatchCall(arrayOf<Any?>(this, lg.b_2(1, this, enabled)), 495459207, -495459207, System.identityHashCode(this))
        showFeedbackCenter(question)
        val questionImage: ImageView = viewBinding.questionImage
        setViewVisible(questionImage, true)
        val recordingTimerText: IncodeTextView = viewBinding.recordingTimerText
        setViewVisible(recordingTimerText, false)
    }

    override fun showTextToSpeechInstructions() {
        hideProcessingUI()
        setVoiceConsentVisible(true)
    }

    fun showFeedbackCenter(text: String?, color: Int) {
        val textView: IncodeTextView = binding.feedbackCenterText
        // Limiting the view to three lines and adding a scrolling movement method lets longer text
        // scroll within that height instead of growing the view.
        textView.maxLines = 3

        textView.movementMethod = ScrollingMovementMethod()
        androidx.core.widget.k_2.k(textView, 0)

        textView.text = text
        textView.setTextColor(ContextColorResolver.getColor(textView.context, color))

        textView.visibility = View.VISIBLE
    }

    override fun startVideoSelfieProgressStep(state: VideoSelfieScanState) {
        // Capture runs for every state except INITIAL. The listener is notified afterwards, and a
        // null listener simply skips the notification.
        setCaptureRunning(state != VideoSelfieScanState.INITIAL)
        progressListener?.onStartVsProgressStep(state)
    }

    /**
     * Timer text updates are ignored by this view.
     */
    override fun updateRecordingTimer(text: String) {
        // Intentionally does nothing.
    }

    /**
     * Expects os[0] to be a VideoRecordingFragment. Audio and camera are requested together under
     * code 1003, which the permission result handling must match.
     */
    private fun requestCameraPermissions(os: Array<Any?>): Any? {
        val fragment = os[0] as VideoRecordingFragment
        val permissions = arrayOf(fragment.audioPermission, fragment.cameraPermission)
        fragment.requestPermissions(permissions, 1003)
        return null
    }

    /**
     * Both pending hide runnables are cancelled, and the timer flag is cleared so it matches the
     * cancelled callbacks.
     */
    private fun removeHideCallbacks() {
        binding.feedbackText.removeCallbacks(hideTextRunnable)
        binding.consentContainer.removeCallbacks(hideOverlayRunnable)
        isTimerRunning = false
    }

    private fun setConsentViewVisible(visible: Boolean) {
        val consentContainer: View = binding.consentContainer
        // INVISIBLE rather than GONE keeps the container's layout space, so surrounding views do
        // not shift when consent is hidden.
        consentContainer.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /**
     * The Fade targets only the consent container. beginDelayedTransition must run before the
     * visibility change, or the change is applied without animation.
     */
    private fun fadeOutLayout(fragment: VideoRecordingFragment) {
        val layout: ConstraintLayout = fragment.binding.rootLayout
        val transitionFade: Transition = Fade()
        val consentContainer: LinearLayout = fragment.binding.consentContainer
        transitionFade.addTarget(consentContainer)
        TransitionManager.beginDelayedTransition(layout, transitionFade)
        fragment.setConsentViewVisible(false)
        fragment.isTimerRunning = false
    }

    interface VideoSelfieProgressListener {
        fun onStartVsProgressStep(state: VideoSelfieScanState)
        fun onFinishVsProgressStep(state: VideoSelfieScanState)
    }

    private fun showVoiceConsentDialog(fragment : VideoRecordingFragment){
        // Face recognition is marked STARTED before the dialog is built and shown, so the
        // presenter's state is set before any dialog callback can run.
        fragment.presenter.setVoiceConsentFaceRecognitionState(
            VoiceConsentFaceRecognitionState.STARTED
        )
        val voiceConsentDialog = VoiceConsentDialog.newInstance(fragment.voiceConsentQuestion)
        voiceConsentDialog.setVoiceConsentDialogListener(fragment)

        // The dialog is read right after newInstance and before show(). The dismiss listener is
        // attached only if a Dialog already exists at this point; otherwise none is set here.
        val dialog: Dialog? = voiceConsentDialog.dialog

        if (dialog != null) {
            dialog.setOnDismissListener(DialogInterface.OnDismissListener { dialogInterface -> onVoiceConsentDismissed(fragment, dialogInterface) })
        }

        // Keeping the reference lets other methods of this fragment reach the dialog after it is
        // shown.
        fragment.voiceConsentDialog = voiceConsentDialog
        // Fragment tag is decoded at runtime
        val os = arrayOfNulls<Any>(1)
        decodeChars(
            ((ViewConfiguration.getTouchSlop() shr 8) + 62060).toChar(),
            18 - View.resolveSize(0, 0),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 607,
            os
        )
        // The tag comes from whatever decodeChars stored in os[0]. Casting a null slot to String
        // throws, so decodeChars must always fill it before this call.
        voiceConsentDialog.show(fragment.childFragmentManager, (os[0] as String).intern())
    }

    private fun dispatchViewDisplay(os: Array<Any?>): Any? {
        val fragment = os[0] as VideoRecordingFragment
        val view = os[1] as View
        dispatchCall(arrayOf<Any?>(fragment, view), -1525998292, 1525998293, System.identityHashCode(fragment))
        return null
    }

    private fun dispatchCapture(fragment: VideoRecordingFragment) {
        dispatchCall(arrayOf<Any?>(fragment), 256977321, -256977317, System.currentTimeMillis().toInt())
    }

    private fun dispatchStop(fragment: VideoRecordingFragment) {
        dispatchCall(arrayOf<Any?>(fragment), -1028458871, 1028458873, System.currentTimeMillis().toInt())
    }

    private fun updateCaptureIcon(fragment: VideoRecordingFragment) {
        fragment.binding.faceGuideImage.visibility = View.INVISIBLE
    }

    /**
     * A null state, or any state not listed, falls through to the reset branch. The bottom
     * feedback for feedbackCode is always shown after the branch runs.
     */
    private fun updateScanUi(
        fragment: VideoRecordingFragment,
        state: UiState?,
        feedbackCode: Int
    ) {
        val binding = fragment.binding
        when (state) {
            UiState.DETECT_FACE    -> {
                binding.statusView.visibility = View.INVISIBLE
                binding.progressView.visibility = View.INVISIBLE
                binding.successView.visibility = View.VISIBLE
                binding.stateIcon.setImageResource(R.drawable.onboard_sdk_ic_capture_success)
                binding.stateIcon.visibility = View.VISIBLE
            }
            UiState.REVIEW    -> {
                binding.statusView.visibility = View.VISIBLE
                binding.stateIcon.visibility = View.INVISIBLE
                // REVIEW passes true to the haptic helper, while the error branches pass false.
                HapticFeedbackUtils.executeHapticFeedback(
                    fragment.vibrator,
                    true
                )
            }
            UiState.ERROR_QUALITY, UiState.ERROR_FACE  -> {
                binding.statusView.visibility = View.INVISIBLE
                binding.stateIcon.setImageResource(R.drawable.onboard_sdk_ic_capture_error)
                binding.stateIcon.visibility = View.VISIBLE
                HapticFeedbackUtils.executeHapticFeedback(
                    fragment.vibrator,
                    false
                )
                // Both quality and face errors share the quality error view, and every error
                // branch hides the action button.
                binding.qualityErrorView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.INVISIBLE
            }
            UiState.ERROR_GENERAL  -> {
                binding.statusView.visibility = View.INVISIBLE
                HapticFeedbackUtils.executeHapticFeedback(
                    fragment.vibrator,
                    false
                )
                binding.generalErrorView.visibility = View.VISIBLE
                binding.actionButton.visibility = View.INVISIBLE
            }
            else -> {
                binding.statusView.visibility = View.INVISIBLE
                binding.faceGuideImage.visibility = View.VISIBLE
                binding.actionButton.visibility = View.INVISIBLE
                binding.successView.visibility = View.INVISIBLE
                binding.qualityErrorView.visibility = View.INVISIBLE
                binding.generalErrorView.visibility = View.INVISIBLE
                binding.hintView.visibility = View.GONE
                binding.secondaryHintView.visibility = View.GONE
                binding.stateIcon.setImageResource(R.drawable.onboard_sdk_ic_face_capture)
                binding.stateIcon.visibility = View.VISIBLE
            }
        }
        fragment.showFeedbackBottom(feedbackCode)
    }

    companion object
}
