package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * The face check during the voice consent: RESET before a new try, STARTED while the face is
 * looked for, READY once it can be shown, SHOWING while its result is on screen.
 */
enum class VoiceConsentFaceRecognitionState {
    RESET,
    STARTED,
    READY,
    SHOWING
}
