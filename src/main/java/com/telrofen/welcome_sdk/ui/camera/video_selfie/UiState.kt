package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * How the video selfie screen shows a capture (the face or an ID frame): neutral, looking for the
 * face, under review, or failed for the picture's quality, the face or another reason.
 */
enum class UiState {
    NEUTRAL,
    DETECT_FACE,
    REVIEW,
    ERROR_QUALITY,
    ERROR_FACE,
    ERROR_GENERAL
}
