package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * Step of the video selfie the screen is at, in the order they come: the permissions, the
 * questions to ask, the recording (speech to text of the answers), the check of the captures
 * (processing, validating) and the upload of the video. IDLE: nothing is waiting to be retried.
 */
enum class VideoSelfieScanState {
    INITIAL,
    PERMISSIONS_CHECK,
    DOWNLOADING_QUESTIONS,
    SPEECH_TO_TEXT,
    PROCESSING,
    VALIDATING,
    UPLOADING_VIDEO,
    IDLE
}
