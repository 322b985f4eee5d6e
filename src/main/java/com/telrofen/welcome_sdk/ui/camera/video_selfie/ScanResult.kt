package com.telrofen.welcome_sdk.ui.camera.video_selfie

/**
 * Outcome of one step of the video selfie scan (selfie, front and back of the ID, passport, voice
 * consent). SUCCESS, WARNING and PARTIAL let the recording go on to the next step; FAIL repeats
 * the step; CANCEL ends the scan.
 */
enum class ScanResult {
    SUCCESS,
    WARNING,
    PARTIAL,
    FAIL,
    CANCEL
}
