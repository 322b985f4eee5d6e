/*
 * Declares the screen interface that the recording presenter drives, and the presenter interface.
 * View extends the camera screen and groups its calls by area: step progress keyed by
 * VideoSelfieScanState, processing and camera overlays, feedback texts, the selfie, ID and
 * passport frames, spoken questions, and the voice consent UI. In VideoRecordingPresenter, each
 * step opens with startVideoSelfieProgressStep or with the question or voice consent calls. done
 * follows when the Done step starts, and showAllDone when the walk runs past the last step.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraContract
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState

/**
 * What the video selfie recording screen (VideoRecordingFragment) and its presenter
 * (VideoRecordingPresenter) offer each other. The presenter runs the steps of the recording
 * (selfie, ID, passport, questions, voice consent) and drives the screen through View.
 */
interface VideoRecordingContract {

    /**
     * Implementations must also meet CameraContract.View, so the CameraPresenter base of the
     * presenter can drive the same screen with its camera calls.
     */
    interface View : CameraContract.View {
        // Steps of the video selfie and their progress
        fun startVideoSelfieProgressStep(state: VideoSelfieScanState)
        /**
         * In the presenter, the question download sends this even when it skipped
         * startVideoSelfieProgressStep for the same state.
         */
        fun finishVideoSelfieProgressStep(state: VideoSelfieScanState)
        fun showNoNetworkMessage(state: VideoSelfieScanState)
        /**
         * The presenter calls this from concatAudioVideo, using SUCCESS when no result is given,
         * and when a video file arrives with its result.
         */
        fun onCompletedConcatAudioVideo(result: VideoSelfieResult)
        fun updateRecordingTimer(text: String)
        fun shouldRecordScreen(): Boolean
        /**
         * The presenter calls showAllDone once its step index runs past the last step. It calls
         * done when the Done step starts.
         */
        fun showAllDone()
        fun done()

        // Processing and camera state
        fun showProcessingUI()
        fun hideProcessingUI()
        fun showCameraReconfigurationUi(show: Boolean)
        fun hideCameraReconfigurationUi()
        fun showCircleCameraOutline()
        fun hideCircleCameraOutline()
        fun setBackgroundFullscreenOverlayVisible(visible: Boolean)

        // Feedback texts
        fun showFeedbackBottom(message: Int)
        fun setFeedbackBottomVisible(visible: Boolean)
        fun showFeedbackCenter(feedbackMessage: String)
        fun setFeedbackCenterVisible(visible: Boolean)
        fun showFeedbackId(feedback: ValidationFeedback, feedbackColor: Int)
        fun setFeedbackIdVisible(visible: Boolean, idIndex: Int)
        fun setFeedbackTopVisible(visible: Boolean, useAlternateStyle: Boolean)

        // Selfie, ID and passport frames
        fun setSelfieUIState(state: UiState?, stateIndex: Int)
        fun setSelfieUIVisible(visible: Boolean, runnable: Runnable?)
        fun setIdFrameColor(type: IdScan.IdType, state: UiState, frameIndex: Int)
        fun setIdFrameVisible(type: IdScan.IdType, visible: Boolean, frameIndex: Int)
        fun showPassportOverlay()
        fun hidePassportOverlay()

        // Questions
        fun showQuestion(question: String, enabled: Boolean)
        fun showTextToSpeechInstructions()
        fun setTapToAnswerButtonText(textRes: Int)
        fun setTapToAnswerContentVisible(visible: Boolean)
        fun setTapToAnswerLayoutVisible(visible: Boolean)
        fun setTapToAnswerResultVisible(visible: Boolean)

        // Voice consent
        fun continueWithVoiceConsentAnswerProcess()
        fun restartVoiceConsentUiOnStart()
        fun playWaveformAnimation(play: Boolean)
        /**
         * The presenter calls this when retryProcessing takes its retry count below zero.
         */
        fun onVoiceConsentTotalFailure(throwable: Throwable)
        fun setVoiceConsentCameraOverlay(visible: Boolean, callback: Runnable?)
        fun setVoiceConsentFaceMatchErrorUiState()
        fun setVoiceConsentFaceRecognitionUIState(state: UiState, text: Int)
        fun setVoiceConsentFaceRecognitionUIVisible(visible: Boolean)
        fun setVoiceConsentPlaceholderFaceVisible(visible: Boolean)
        fun setVoiceConsentRetryFaceRecognitionUiState()
        fun setVoiceConsentText(needHelpText: String)
        fun setVoiceConsentUIDone(displayUi: Boolean)
        /**
         * The presenter sets this to true when the voice consent step starts and when the user
         * asks to see the consent content.
         */
        fun setVoiceConsentUIVisible(visible: Boolean)

        /** The recording failed; the screen reports the error as its result. */
        fun onError(e: Throwable)
    }

    /**
     * Adds nothing to CameraContract.Presenter. The calls specific to the recording are on
     * VideoRecordingPresenter itself.
     */
    interface Presenter : CameraContract.Presenter
}
