package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.content.Context
import android.view.View
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import actions.IndexedAction
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraConsumerSwitch
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentFaceRecognitionState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Questions
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.util.concurrent.TimeUnit

/**
 * Video recording screen of the video selfie module.
 */
class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View, PermissionsMandatoryContract.View{

    private var progressListener: VideoSelfieProgressListener? = null

    lateinit var presenter: VideoRecordingPresenter

    private var previewStarted = false

    internal var facePositionConstraint: FacePositionConstraint? = null

    private var viewBinding: OnboardSdkFragmentVideoRecordingBinding? = null

    private var processingShown = false

    private var needHelpText: String? = null

    private lateinit var hostContext: Context

    private var firstLaunch = true

    private var feedbackEnabled = true

    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH

    private var validationEnabled = true

    private var currentText: String = ""

    internal var layoutScale: Float = 1.0f

    private val disposables = fo.a_2()

    override fun setVoiceConsentCameraOverlay(visible: Boolean, callback: Runnable?) {

        val binding = requireBinding()
        // This reads the face frame's vertical bias, not its aspect ratio. The cast throws if
        // faceFrame's parent is not a ConstraintLayout.
        val initialAspectRatio: Float = (binding.faceFrame.layoutParams as ConstraintLayout.LayoutParams).verticalBias

        if (visible) {

            binding.cameraOverlay.setMode(OverlayWithHoleImageView.Mode.CIRCLE)
            // The fixed circle diameter applies only when the previous step is Questions. No
            // previous step, or any other step, resets the diameter.
            if (presenter.getPreviousStep() == null) {
                binding.cameraOverlay.resetCircleDiameter()
            } else {
                if (presenter.getPreviousStep() is Questions) {
                    binding.cameraOverlay.setCircleDiameter(
                        resources.getDimension(R.dimen.onboard_sdk_video_selfie_circle_camera_diameter)
                    )
                    // Requests a redraw after the diameter change.
                    binding.cameraOverlay.invalidate()
                } else {
                    binding.cameraOverlay.resetCircleDiameter()
                }
            }
            binding.previewView.visibility = View.VISIBLE

            binding.cameraOverlay.visibility = View.VISIBLE
            binding.cameraOverlay.animateOverlayColor(
                n3.a_2.c(
                    hostContext,
                    R.color.onboard_sdk_video_selfie_camera_overlay
                )
            ){ applyOverlayCallback(binding, this, callback) }

            // These are the face frame's laid-out pixel bounds. Before its first layout pass all
            // four are 0.
            val targetRect = FacePositionConstraint(
                binding.faceFrame.left,
                binding.faceFrame.top,
                binding.faceFrame.right,
                binding.faceFrame.bottom
            ).apply {
                // Order matters: the vertical bias is applied at unit scale first, then the result
                // is scaled by layoutScale. At the default layoutScale of 1.0 the second step
                // leaves the rectangle unchanged.
                scaleWithVerticalBias(1f, initialAspectRatio)
                scaleFromOrigin(layoutScale)
            }

            // This is only refreshed when the overlay is shown. Hiding the overlay keeps the last
            // rectangle.
            facePositionConstraint = targetRect

        } else {

            // INVISIBLE keeps the preview's layout space, unlike the GONE used by the other
            // visibility toggles.
            binding.previewView.visibility = View.INVISIBLE
            binding.placeholderFace.visibility = View.INVISIBLE
            with(requireBinding().cameraOverlay) {
                clearHole()
                animateOverlayColor(n3.a_2.c(
                    this.context,
                    android.R.color.transparent)
                ){
                    onOverlayHidden(this, callback, this@VideoRecordingFragment)
                }
            }
        }

    }

    override fun setVoiceConsentFaceMatchErrorUiState() {
        with(requireBinding()) {
            faceMatchErrorOverlay.visibility = View.VISIBLE
            faceMatchErrorMessage.visibility = View.VISIBLE
            setVoiceConsentUIVisible(false)
            setFeedbackCenterVisible(false)
            setFrameColor(R.color.onboard_sdk_state_destructive)
        }
    }
    override fun setVoiceConsentFaceRecognitionUIState(
        state: UiState,
        @StringRes text: Int
    ) {
        // Callers may be on any thread. If the fragment has no activity, the update is dropped.
        activity?.runOnUiThread { applyFaceRecognitionUiState(this, state, text) }
    }

    override fun setVoiceConsentFaceRecognitionUIVisible(visible: Boolean) = with(requireBinding()) {
        faceRecognitionContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setVoiceConsentPlaceholderFaceVisible(visible: Boolean) = with(requireBinding()) {
        placeholderFace.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private var faceRecognitionRetry = false

    override fun setVoiceConsentRetryFaceRecognitionUiState() {
        // Reset face recognition state
        presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.RESET)
        // Hide the face match error views
        faceRecognitionRetry = false
        requireBinding().faceMatchErrorOverlay.visibility = View.GONE
        requireBinding().faceMatchErrorMessage.visibility = View.GONE
        // Show the elements for the next face recognition attempt
        setVoiceConsentFaceRecognitionUIVisible(true)
        setVoiceConsentPlaceholderFaceVisible(true)
        // Showing the overlay again recomputes facePositionConstraint from the current face frame
        // layout.
        setVoiceConsentCameraOverlay(true, null)
        restartFaceRecognition()
        styleActionButton(
            R.string.onboard_sdk_video_selfie_tap_to_speak,
            R.drawable.onboard_sdk_btn_secondary,
            R.color.onboard_sdk_text_colors_button_secondary,
            R.drawable.onboard_sdk_ic_tap_to_speak
        )
        setVoiceConsentFaceRecognitionUIState(
            UiState.NEUTRAL,
            R.string.onboard_sdk_video_selfie_center_face_in_frame
        )
        // Move face recognition to the next state after a short delay
        val timer = do_.w_2.l(
            1500L, TimeUnit.MILLISECONDS, zo.a_2.b
        ).g(
            eo.a_2.a()
        )
        val observer = lo.j_2(
            CameraConsumerSwitch({ _: Long ->
                presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.READY)
            }, 1),
            jo.a_2.e
        )
        timer.a(observer)
        // Every retry schedules its own delayed READY transition and adds it to disposables.
        disposables.a(observer)
    }

    override fun setVoiceConsentText(needHelpText: String) {
        this.needHelpText = needHelpText
    }

    override fun setVoiceConsentUIDone(displayUi: Boolean) {
        // When displayUi is false, nothing changes on screen.
        if (displayUi) {
            hideProcessingUI()
            setTapToAnswerResultVisible(true)
            showResult(
                R.string.onboard_sdk_video_selfie_voice_consent_success,
                R.drawable.onboard_sdk_ic_capture_success
            )
        }
    }

    override fun setVoiceConsentUIVisible(visible: Boolean) {
        val binding = requireBinding()
        if (visible) {
            binding.voiceConsentTitle.setText(R.string.onboard_sdk_video_selfie_say_out_loud)
            // The title is set in this branch only, so hiding keeps the last title text.
            invokeDispatch(
                arrayOf<Any>(this, IndexedAction(2, this)),
                495459207,
                -495459207,
                System.identityHashCode(this)
            )
        } else {
            // Hiding also removes the button and tap-to-answer content and resets the voice
            // consent UI.
            setVoiceConsentButtonVisible(false)
            setTapToAnswerContentVisible(false)
            resetVoiceConsentUi()
        }

        val visibility = if (visible) View.VISIBLE else View.GONE
        binding.voiceConsentContainer.visibility = visibility
        setViewVisible(binding.voiceConsentIcon, visible)

        // The subtitle is hidden whether the container is shown or not.
        setViewVisible(binding.voiceConsentSubtitle, false)
    }

    override fun shouldRecordScreen(): Boolean {
        return true
    }

    /**
     * This shows the same result as setVoiceConsentUIDone(true).
     */
    override fun showAllDone() {
        hideProcessingUI()
        setTapToAnswerResultVisible(true)
        showResult(
            R.string.onboard_sdk_video_selfie_voice_consent_success,
            R.drawable.onboard_sdk_ic_capture_success
        )
    }

    override fun showCameraReconfigurationUi(show: Boolean) {
        val binding = requireBinding()
        if (show) {
            when {
                // With active camera id 1 the hint offers the back camera and mirrors the icon.
                // Any other id offers the front camera.
                mActiveCameraId == 1 -> {

                    binding.cameraReconfigurationText.text = getString(R.string.onboard_sdk_vs_switch_to_back_camera)
                    binding.cameraReconfigurationIcon.rotationY = 180f
                }
                else -> {

                    binding.cameraReconfigurationText.text = getString(R.string.onboard_sdk_vs_switch_to_front_camera)
                    binding.cameraReconfigurationIcon.rotationY = 0f
                }
            }
            binding.cameraSwitchHint.visibility = View.VISIBLE
        } else {
            binding.cameraReconfigurationText.text = getString(R.string.onboard_sdk_vs_improving_resolution)
            binding.cameraReconfigurationIcon.rotationY = 180f
        }
        binding.cameraReconfigurationText.visibility = View.VISIBLE
        binding.cameraReconfigurationBackground.visibility = View.VISIBLE
        binding.cameraReconfigurationIcon.visibility = View.VISIBLE
        showCameraHint(binding, true)
    }

    override fun showCircleCameraOutline() {
        requireBinding().circleCameraOutline.visibility = View.VISIBLE
    }

    override fun showFeedbackBottom(@StringRes message: Int) {
        // Auto-sizing is set up before the text is assigned.
        TextViewUtils.autoSizeText(requireBinding().feedbackBottom)
        requireBinding().feedbackBottom.setText(message)
        requireBinding().feedbackBottom.visibility = View.VISIBLE
    }

    override fun showFeedbackCenter(feedbackMessage: String) {
        // This uses the default text colour.
        showFeedbackCenter(feedbackMessage, R.color.onboard_sdk_TextColorDefault)
    }

}
