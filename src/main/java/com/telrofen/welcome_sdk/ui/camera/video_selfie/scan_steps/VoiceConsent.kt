package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something

/** The step of the video selfie where the user reads the consent text out loud. */
class VoiceConsent : VideoSelfieStep() {

    companion object {
        /** The frame holds the face that gives consent; runnable is run when it does. */
        @JvmStatic
        fun checkConsent(step: VoiceConsent, runnable: Runnable?, something: Something<*, *>): Boolean {
            val found = found(something)
            if (found) {
                runnable?.run()
            }
            return found
        }

        @JvmStatic
        fun handleScanResult(step: VoiceConsent, result: ScanResult): ScanResult = step.record(result)

        @JvmStatic
        fun mapScanResult(step: VoiceConsent, result: ScanResult): ScanResult = step.record(result)

        @JvmStatic
        fun onScanStep(step: VoiceConsent, something: Something<*, *>): Something<*, *> = something

        @JvmStatic
        fun onTimerTick(step: VoiceConsent, tick: Long) {
            step.tick(tick)
        }

        @JvmStatic
        fun resultError(step: VoiceConsent, error: Throwable) {
            step.fail(error)
        }
    }
}
