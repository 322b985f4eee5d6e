/*
 * Drives the recording as a list of steps walked by index. prepareVideoSelfieSteps builds Selfie,
 * then Questions when there are questions, then VoiceConsent and Done. nextStep moves one step
 * ahead and tells the view what to show. start opens the first step and builds the list if it is
 * empty. Results come in through the companion's stage adapters, which record them on the current
 * step before advancing. Timer ticks update the clock on screen and enforce the time limit.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Bitmap
import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.impl.IncodeSelfieFaceDetector
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraPresenter
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentFaceRecognitionState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Done
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Questions
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Selfie
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VideoSelfieStep
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.VoiceConsent
import io.reactivex.Observable
import java.io.File
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Runs the video selfie recording: the steps (selfie, questions, voice consent, done) one after the
 * other, the recording timer, and what the screen shows at each of them.
 */
class VideoRecordingPresenter @Inject constructor(
    private val repository: IncodeWelcomeRepository,
    private val idCaptureKitAndroidObservable: Observable<IdCaptureKitAndroid>,
    private val selfieFaceDetector: IncodeSelfieFaceDetector,
    private val view: VideoRecordingContract.View,
    private val recogManager: RecogManager,
) : CameraPresenter(view, repository), VideoRecordingContract.Presenter {

    /** True once start() ran. */
    var isStarted: Boolean = false
        private set

    private val steps = ArrayList<VideoSelfieStep>()
    /**
     * -1 means no step has started. nextStep increments before it reads, so its first call lands
     * on index 0.
     */
    private var stepIndex = -1
    private var questions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()
    /**
     * Position in questions while the Questions step is active. It is reset to 0 each time that
     * step starts.
     */
    private var questionIndex = 0
    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    /**
     * Counted down by retryProcessing. Starting from a retryCount of 2, the third counted failure
     * takes it to -1 and ends the flow.
     */
    private var retriesLeft = 0
    /**
     * Set from timeoutSeconds. A value of 0 or less turns off the time limit in updateTimer.
     */
    private var maxDurationSeconds = 0
    private var elapsedSeconds = 0L
    private var voiceConsentState = VoiceConsentFaceRecognitionState.RESET
    private var minFaceWidth = 0f
    private var recordedFile: File? = null
    /**
     * -1 means no segment start is marked.
     */
    private var recordingSegmentStart = -1L
    private var moduleTypeName = ""

    /** Keeps what the screen was opened with; the questions are a copy of the screen's list. */
    fun onCreate(
        checkDigitEnabled: Boolean,
        displayHintEnabled: Boolean,
        selfieMode: VideoSelfie.SelfieMode,
        childIndexed: Boolean,
        skipCurrentValidationPhase: Boolean,
        idCaptureKitEnabled: Boolean,
        obbEnabled: Boolean,
        previewEnabled: Boolean,
        approval: Boolean,
        maxEmsEnabled: Boolean,
        antifraudEnabled: Boolean,
        retryCount: Int,
        questions: ArrayList<VideoSelfieLocalQuestion>,
        recreateTaskFlag: Boolean,
        recordSessionActive: Boolean,
        moduleTypeName: String,
        faceDetectionEnabled: Boolean,
        timeoutSeconds: Int,
    ) {
        this.selfieMode = selfieMode
        this.retriesLeft = retryCount
        // The list is held as passed, so changes made later to the caller's list show up here too.
        this.questions = questions
        this.moduleTypeName = moduleTypeName
        this.maxDurationSeconds = timeoutSeconds
    }

    /** Builds the list of steps the recording goes through. */
    fun prepareVideoSelfieSteps() {
        // Clearing first lets this run again without duplicating steps. stepIndex is reset below
        // so the walk restarts at Selfie.
        steps.clear()
        steps.add(Selfie())
        // The Questions step depends on the questions present at this call, so onCreate must have
        // run first for them to count.
        if (questions.isNotEmpty()) {
            steps.add(Questions())
        }
        steps.add(VoiceConsent())
        steps.add(Done())
        stepIndex = -1
    }

    fun start() {
        // Repeated calls do nothing until onDestroy clears the flag, so the first step opens only
        // once.
        if (isStarted) {
            return
        }
        isStarted = true
        if (steps.isEmpty()) {
            prepareVideoSelfieSteps()
        }
        enableProcessing(true)
        // With the usual list this opens Selfie, which falls into the else branch of nextStep.
        nextStep()
    }

    /** The step run before the current one, or null while the first one runs. */
    fun getPreviousStep(): VideoSelfieStep? = steps.getOrNull(stepIndex - 1)

    /**
     * getOrNull turns an index of -1, or one past the end, into null.
     */
    private fun currentStep(): VideoSelfieStep? = steps.getOrNull(stepIndex)

    private fun nextStep() {
        // Example with no questions: the steps are Selfie, VoiceConsent and Done. Three calls take
        // the index to 0, 1 and 2. A fourth call reaches 3, past the end, which yields null and
        // showAllDone.
        stepIndex++
        when (val step = currentStep()) {
            is Questions -> {
                questionIndex = 0
                showCurrentQuestion()
            }
            is VoiceConsent -> {
                view.setVoiceConsentUIVisible(true)
                view.restartVoiceConsentUiOnStart()
            }
            is Done -> view.done()
            null -> view.showAllDone()
            else -> view.startVideoSelfieProgressStep(VideoSelfieScanState.PROCESSING)
        }
    }

    private fun showCurrentQuestion() {
        // Running past the last question ends the Questions step by moving on to the next step.
        val question = questions.getOrNull(questionIndex)
        if (question == null) {
            nextStep()
            return
        }
        view.showQuestion(question.getPrimaryText(), true)
        view.setTapToAnswerLayoutVisible(true)
    }

    fun onContinueClicked() {
        // During the questions, Continue moves to the next question, and only a press after the
        // last question leaves the step. In any other step it moves straight to the next step.
        if (currentStep() is Questions) {
            questionIndex++
            showCurrentQuestion()
        } else {
            nextStep()
        }
    }

    fun onTapToSpeakClicked() {
        view.setTapToAnswerContentVisible(false)
        view.playWaveformAnimation(true)
    }

    fun onTapWhenDoneButtonClicked() {
        view.playWaveformAnimation(false)
        // The waveform is stopped before moving on, so it does not keep playing into the next
        // question or step.
        onContinueClicked()
    }

    fun onShowVoiceConsentContentClicked() {
        view.setVoiceConsentUIVisible(true)
    }

    fun onVoiceConsentContinueClicked() {
        view.showProcessingUI()
        // Recorded before nextStep so that SUCCESS lands on the voice consent step and not on the
        // step after it.
        currentStep()?.record(ScanResult.SUCCESS)
        view.setVoiceConsentUIDone(true)
        nextStep()
    }

    fun onVoiceConsentDialogTryAgain() {
        view.restartVoiceConsentUiOnStart()
    }

    fun onSpeechToTextTryAgainClicked() {
        view.setTapToAnswerResultVisible(false)
        view.setTapToAnswerContentVisible(true)
    }

    fun setVoiceConsentFaceRecognitionState(state: VoiceConsentFaceRecognitionState) {
        voiceConsentState = state
    }

    /** Processing or upload failed; tries again while retries are left. */
    fun retryProcessing(countRetry: Boolean) {
        // Only counted retries lower retriesLeft. With false, the retry does not use one up.
        if (countRetry) {
            retriesLeft--
        }
        // Checked after the decrement, so 0 retries left still allows this retry; only -1 ends the
        // flow.
        if (retriesLeft < 0) {
            view.onVoiceConsentTotalFailure(IllegalStateException("No retries left"))
            return
        }
        view.showProcessingUI()
        // Clears the in-progress flag and enables processing again, as start does, so the step is
        // tried anew.
        setProcessingInProgress(false)
        enableProcessing(true)
    }

    fun downloadQuestionsAndVoiceConsentText(showProgress: Boolean) {
        if (showProgress) {
            view.startVideoSelfieProgressStep(VideoSelfieScanState.DOWNLOADING_QUESTIONS)
        }
        view.finishVideoSelfieProgressStep(VideoSelfieScanState.DOWNLOADING_QUESTIONS)
    }

    fun restartAudioRecording() {
        recordingSegmentStart = -1L
    }

    /** Marks where the current recording segment starts, in seconds of the recording. */
    fun tagRecordingSegmentROIStart() {
        // Uses the last timer tick, so the mark is 0 before the first tick.
        recordingSegmentStart = elapsedSeconds
    }

    /** Joins audio and video once the recording is over; the screen gets the result. */
    fun concatAudioVideo(result: VideoSelfieResult?) {
        // A null result is reported as a plain SUCCESS.
        view.onCompletedConcatAudioVideo(result ?: VideoSelfieResult(ResultCode.SUCCESS))
    }

    fun onBackPressed() {
        stopProcessing()
    }

    fun setMinFaceWidth(width: Float) {
        minFaceWidth = width
    }

    override fun processPreviewFrame(frames: Observable<Bitmap>, runnable: Runnable): Observable<Any> {
        // Frames move to the detection scheduler first, so skipProcessingFrame and mapFrame both
        // run there. Skipped frames are dropped without a result; the others become whatever
        // mapFrame returns.
        return frames
            .observeOn(mDetectionScheduler)
            .filter { !skipProcessingFrame() }
            .map { frame -> mapFrame(this, runnable, frame) }
    }

    override fun isManualCaptureMode(): Boolean = false

    /** The recording captures by itself; there is no picture to take. */
    override fun takePicture() {
    }

    override fun onDetectionError(error: Throwable) {
        // Detection errors are only logged and do not fail the current step.
        Timber.e(error)
    }

    override fun onIdealCaptureEnvironmentFound() {
    }

    override fun saveUnsafeEnvironmentResult(environmentResult: Int) {
    }

    override fun onDestroy() {
        // Cleared so that a later start runs the steps again.
        isStarted = false
        super.onDestroy()
    }

    private fun updateTimer(seconds: Long) {
        elapsedSeconds = seconds
        // Example: 75 s is shown as 01:15. Locale.US keeps the digits in ASCII whatever the device
        // language is.
        view.updateRecordingTimer(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60))
        // True when a limit is set and reached. With a limit of 120, tick 119 passes, while tick
        // 120 records FAIL on the current step and reports the error.
        if (maxDurationSeconds in 1..seconds) {
            currentStep()?.record(ScanResult.FAIL)
            view.onError(IllegalStateException("Video selfie took longer than $maxDurationSeconds s"))
        }
    }

    companion object {
        @JvmStatic
        fun z(presenter: VideoRecordingPresenter) {
            presenter.start()
        }

        @JvmStatic
        fun onRecordingError(presenter: VideoRecordingPresenter, error: Throwable) {
            presenter.view.onError(error)
        }

        @JvmStatic
        fun onRecordingTick(presenter: VideoRecordingPresenter, seconds: Long): Any {
            presenter.updateTimer(seconds)
            return seconds
        }

        @JvmStatic
        fun onTick(presenter: VideoRecordingPresenter, seconds: Long) {
            presenter.updateTimer(seconds)
        }

        @JvmStatic
        fun onTimerTick(presenter: VideoRecordingPresenter, seconds: Long) {
            presenter.updateTimer(seconds)
        }

        /** The step's timer ran out: the step counts as failed and the next one starts. */
        @JvmStatic
        fun onTimerElapsed(presenter: VideoRecordingPresenter, seconds: Long) {
            // FAIL is recorded on the step that ran out of time before nextStep moves the index.
            presenter.currentStep()?.record(ScanResult.FAIL)
            presenter.nextStep()
        }

        @JvmStatic
        fun onVideoFile(presenter: VideoRecordingPresenter, result: VideoSelfieResult, file: File) {
            // The file is kept first; then the given result goes to the view.
            presenter.recordedFile = file
            presenter.view.onCompletedConcatAudioVideo(result)
        }

        @JvmStatic
        fun onVideoFile(presenter: VideoRecordingPresenter, file: File): Any {
            presenter.recordedFile = file
            return file
        }

        @JvmStatic
        fun handleRecordedFile(presenter: VideoRecordingPresenter, file: File) {
            presenter.recordedFile = file
        }

        /** A step's result: a passing one runs runnable and moves on, a cancelled one ends the scan. */
        @JvmStatic
        fun handleScanResult(presenter: VideoRecordingPresenter, runnable: Runnable?, result: ScanResult): Any {
            // Recorded first, so the result stays on the step that produced it before nextStep
            // advances.
            presenter.currentStep()?.record(result)
            when (result) {
                ScanResult.SUCCESS, ScanResult.WARNING, ScanResult.PARTIAL -> {
                    // The runnable runs before the next step opens, while the finished step is
                    // still the current one.
                    runnable?.run()
                    presenter.nextStep()
                }
                ScanResult.CANCEL -> presenter.view.onError(IllegalStateException("Video selfie cancelled"))
                // FAIL does not advance: the step stays current and only the in-progress flag is
                // cleared.
                ScanResult.FAIL -> presenter.setProcessingInProgress(false)
            }
            return result
        }

        @JvmStatic
        fun handleSuccess(presenter: VideoRecordingPresenter, step: VoiceConsent, response: ResponseSuccess) {
            // The result is recorded on the step passed in, not on the current one. The view gets
            // isSuccess as its done flag.
            step.record(VideoSelfieStep.resultOf(response.isSuccess))
            presenter.view.setVoiceConsentUIDone(response.isSuccess)
        }

        @JvmStatic
        fun handleBitmap(presenter: VideoRecordingPresenter, runnable: Runnable?, frame: Bitmap): Any =
            mapFrame(presenter, runnable, frame)

        /** A frame bright enough is passed on for analysis; a dark one is dropped as a FAIL. */
        @JvmStatic
        fun mapFrame(presenter: VideoRecordingPresenter, runnable: Runnable?, frame: Bitmap): Any {
            // Frames that isTooDark judges dark at this threshold return FAIL and are not
            // processed. Every other frame goes to processBitmap.
            if (presenter.isTooDark(frame, DARK_FRAME_THRESHOLD)) {
                return ScanResult.FAIL
            }
            return processBitmap(presenter, frame)
        }

        private const val DARK_FRAME_THRESHOLD = 40f
    }
}
