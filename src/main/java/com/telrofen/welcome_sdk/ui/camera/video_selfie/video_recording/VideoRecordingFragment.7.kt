package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.k_2
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import disposables.DisposableGroup
import java.util.ArrayList
import javax.inject.Inject

class VideoRecordingFragment : CameraFragment(),
    VoiceConsentDialogListener,
    VideoRecordingContract.View,
    PermissionsMandatoryContract.View {
    @Inject
    lateinit var presenter: VideoRecordingPresenter

    private var approval: Boolean = false
    private var checkDigitEnabled = true
    private var displayHintEnabled = true

    private val disposables = DisposableGroup()

    private var progressListener: VideoSelfieProgressListener? = null

    private var recordSessionActive = false

    private var obbEnabled = false
    private var previewEnabled = false
    private var antifraudEnabled = false
    private var faceDetectionEnabled = false
    private var selfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var childIndexed = false
    private var skipCurrentValidationPhase = true
    private var idCaptureKitEnabled = true

    private var maxEmsEnabled = false
    private var recreateTaskFlag = false

    /**
     * Retries allowed, passed to the presenter in onCreate.
     */
    private var retryCount = 3
    /**
     * 300 seconds is five minutes.
     */
    private var timeoutSeconds = 300
    private var questions: ArrayList<VideoSelfieLocalQuestion> = java.util.ArrayList()

    private var voiceConsentCompleted = false

    /**
     * Run when the close button is tapped.
     */
    private val cancelAction: Runnable

    private var _binding: OnboardSdkFragmentVideoRecordingBinding? = null

    private lateinit var vibrator: Vibrator
    private var placeholderResId: Int = 0
    private lateinit var appContext: Context
    private var moduleTypeName: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()

        binding.apply {
            TextViewUtils.saveTextSize(tvTitle)
            TextViewUtils.saveTextSize(tvSubtitle)
            TextViewUtils.saveTextSize(tvQuestion)
            TextViewUtils.saveTextSize(tvHint)
            k_2.k(btnAction, 0)
            btnClose.setOnClickListener {
                cancelAction.run()
            }
            btnAction.setOnClickListener {
                presenter.onTapToSpeakClicked()
            }
            voiceConsentLayout.btnShowContent.setOnClickListener {
                presenter.onShowVoiceConsentContentClicked()
            }

            // The system service name is kept encoded and decoded at runtime
            val decoded = arrayOfNulls<Any>(1)
            decryptString(
                (42435 - View.MeasureSpec.getSize(0)).toChar(),
                Color.rgb(0, 0, 0) + 16777224,
                TextUtils.lastIndexOf("", '0', 0) + 73,
                decoded
            )
            // decryptString fills decoded[0]. If that slot is still null, the cast throws before a
            // vibrator is stored.
            vibrator = appContext.getSystemService((decoded[0] as String).intern()) as Vibrator

            // The presenter gets a copy of questions, so changes it makes to its list do not reach
            // this fragment's list.
            presenter.onCreate(
                checkDigitEnabled,
                displayHintEnabled,
                selfieMode,
                childIndexed,
                skipCurrentValidationPhase,
                idCaptureKitEnabled,
                obbEnabled,
                previewEnabled,
                approval,
                maxEmsEnabled,
                antifraudEnabled,
                retryCount,
                ArrayList(questions),
                recreateTaskFlag,
                recordSessionActive,
                moduleTypeName,
                faceDetectionEnabled,
                timeoutSeconds
            )

            // A placeholderResId of 0 means no placeholder was given, so the drawable already on
            // ivIcon is measured instead.
            val drawable: Drawable? = if (placeholderResId != 0) {
                ResourcesCompat.getDrawable(resources, placeholderResId, requireActivity().theme).also {
                    val step = callCounterHead + 9
                    callCounter = step % 128
                }
            } else {
                ivIcon.drawable
            }

            val width = if (drawable != null) {
                val step = callCounter + 35
                callCounterHead = step % 128
                drawable.minimumWidth.toFloat()
            } else 0f

            // A width of at most 1dp counts as an empty image. A null drawable gives 0 and counts
            // as empty too.
            if (LayoutUtils.convertPxToDp(appContext, width) <= 1f) {
                val step = callCounterHead + 105
                callCounter = step % 128
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                val height = drawable?.minimumHeight?.toFloat() ?: 0f
                if (LayoutUtils.convertPxToDp(appContext, height) <= 1f) {
                    val hideStep = callCounter + 73
                    callCounterHead = hideStep % 128
                    if (hideStep % 2 != 0) {
                        ivIcon.visibility = 97
                    } else {
                        ivIcon.visibility = View.GONE
                    }
                } else if (placeholderResId != 0) {
                    // The image is replaced only when a placeholder resource was given; otherwise
                    // ivIcon keeps what it already shows.
                    ivIcon.setImageDrawable(drawable)
                }
            } else if (placeholderResId != 0) {
                ivIcon.setImageDrawable(drawable)
            }

            val text: CharSequence? = tvDescription.text
            // The description is hidden when its text is null, empty or only whitespace.
            if (text.isNullOrBlank()) {
                val step = callCounter + 105
                callCounterHead = step % 128
                tvDescription.visibility = View.GONE
            }
        }
        (activity as BaseActivity).setNoNetworkSnackbarRetryAction {
            // The retry action reruns whichever step the current scan state names. The state is
            // then reset to IDLE, so a second tap does nothing until something sets the state
            // again.
            when (currentVideoSelfieScanState) {
                VideoSelfieScanState.PROCESSING -> {
                    presenter.retryProcessing(false)
                }
                VideoSelfieScanState.VALIDATING -> {
                    presenter.retryProcessing(false)
                }
                VideoSelfieScanState.UPLOADING_VIDEO -> {
                    binding.apply {
                        errorContainer.visibility = View.INVISIBLE
                        // Before an upload is retried, the progress view is shown in place of the
                        // error and result views.
                        progressContainer.visibility = View.VISIBLE
                        resultContainer.visibility = View.INVISIBLE
                    }
                    presenter.retryProcessing(false)
                }
                VideoSelfieScanState.DOWNLOADING_QUESTIONS -> {
                    presenter.downloadQuestionsAndVoiceConsentText(true)
                }
                VideoSelfieScanState.SPEECH_TO_TEXT -> {
                    presenter.onSpeechToTextTryAgainClicked()
                }
                else -> Unit
            }
            currentVideoSelfieScanState = VideoSelfieScanState.IDLE
        }

        // Every child fragment attached later is passed to onChildFragmentAttached along with this
        // fragment.
        childFragmentManager.addFragmentOnAttachListener { fragmentManager, childFragment ->
            onChildFragmentAttached(this, fragmentManager, childFragment)
        }

        val exitStep = callCounterHead + 15
        callCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun onVoiceConsentDialogDoneButtonClick() {
        val step = callCounter + 119
        callCounterHead = step % 128
        if (step % 2 != 0) {
            skipCurrentValidationPhase()
            proceedAfterVoiceConsent()
            voiceConsentCompleted = true
        } else {
            skipCurrentValidationPhase()
            proceedAfterVoiceConsent()
            voiceConsentCompleted = false
        }
        val exitStep = callCounter + 121
        callCounterHead = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Try again closes the dialog, resets the action button to tap-to-speak and clears the
     * completed flag before the presenter is told.
     */
    override fun onVoiceConsentDialogTryAgainButtonClick() {
        val step = callCounter + 51
        callCounterHead = step % 128
        skipCurrentValidationPhase()
        setVoiceConsentDialogVisible(false)
        updateActionButton(
            R.string.onboard_sdk_video_selfie_tap_to_speak,
            R.drawable.onboard_sdk_btn_secondary,
            R.color.onboard_sdk_text_colors_button_secondary,
            R.drawable.onboard_sdk_ic_tap_to_speak
        )
        if (recordSessionActive) {
            val answerStep = callCounterHead + 47
            callCounter = answerStep % 128
            if (answerStep % 2 != 0) {
                setTapToAnswerContentVisible(false)
            } else {
                setTapToAnswerContentVisible(true)
            }
        }
        voiceConsentCompleted = false
        presenter.onVoiceConsentDialogTryAgain()
    }

    /**
     * This resets the voice consent screen to its start: overlay and error hidden, placeholder
     * face shown, a neutral centre-your-face prompt, and face recognition restarted.
     */
    override fun restartVoiceConsentUiOnStart() {
        val step = callCounter + 9
        callCounterHead = step % 128
        binding.overlayView.visibility = View.GONE
        binding.errorContainer.visibility = View.GONE
        setVoiceConsentUIVisible(false)
        setVoiceConsentPlaceholderFaceVisible(true)
        // initViews runs again as the callback of the camera overlay change.
        setVoiceConsentCameraOverlay(true) { initViews() }
        skipCurrentValidationPhase()
        updateActionButton(
            R.string.onboard_sdk_video_selfie_tap_to_speak,
            R.drawable.onboard_sdk_btn_secondary,
            R.color.onboard_sdk_text_colors_button_secondary,
            R.drawable.onboard_sdk_ic_tap_to_speak
        )
        setVoiceConsentFaceRecognitionUIState(
            UiState.NEUTRAL,
            R.string.onboard_sdk_video_selfie_center_face_in_frame
        )
        startFaceRecognition()
        voiceConsentCompleted = false
        val exitStep = callCounterHead + 65
        callCounter = exitStep % 128
        if (exitStep % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * true starts the waveform animation, false stops it.
     */
    override fun playWaveformAnimation(play: Boolean) {
        val step = callCounterHead + 1
        callCounter = step % 128
        if (play) {
            val playStep = callCounterHead + 81
            callCounter = playStep % 128
            binding.waveformView.playAnimation()
            if (playStep % 2 == 0) {
                throw NullPointerException()
            }
            return
        }
        binding.waveformView.stopAnimation()
    }

    /**
     * The consent UI is marked not done before an ERROR result carrying the throwable is
     * delivered.
     */
    override fun onVoiceConsentTotalFailure(throwable: Throwable) {
        setVoiceConsentUIDone(false)
        finishWithResult(VideoSelfieResult(ResultCode.ERROR, throwable))
        val step = callCounterHead + 79
        callCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    /**
     * The component is built and injected before super.safeOnCreate, because the presenter is
     * passed to it and reading a lateinit field before injection throws. appContext is also set
     * here so onViewCreated can read it later.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        DaggerVideoRecordingComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .videoRecordingPresenterModule(VideoRecordingPresenterModule(this))
            .build()
            .inject(this)
        appContext = requireContext()
        super.safeOnCreate(savedInstanceState, presenter)
        val step = callCounterHead + 59
        callCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Subscriptions are disposed before the presenter and the base class are torn down.
     */
    override fun safeOnDestroy() {
        val step = callCounterHead + 51
        callCounter = step % 128
        disposables.dispose()
        presenter.onDestroy()
        super.safeOnDestroy()
        val exitStep = callCounter + 93
        callCounterHead = exitStep % 128
        if (exitStep % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        /**
         * These counters are shared by every instance. Each update stores the other counter plus a
         * constant, modulo 128, so both always stay within 0..127.
         */
        internal var callCounterHead = 0
        internal var callCounter = 0
    }
}
