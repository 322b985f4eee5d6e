/*
 * A video selfie step for the face. Its companion holds static stage adapters for Rx streams.
 * Adapters that get a server response or a detection keep it on the step (addFaceResponse,
 * lastDetection) before passing a value on. Adapters that get a scan result or an error store it
 * through record or fail. The rest return their input unchanged.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddFace
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something

/** The step of the video selfie that checks the face in front of the camera. */
class Selfie : VideoSelfieStep() {

    @JvmField
    var addFaceResponse: ResponseAddFace? = null

    @JvmField
    var lastDetection: FaceProcessingUtils.DetectionData? = null

    companion object {
        /** The frame holds a face; runnable is run when it does. */
        @JvmStatic
        fun acceptsStep(runnable: Runnable?, something: Something<*, *>): Boolean {
            val found = found(something)
            if (found) {
                runnable?.run()
            }
            return found
        }

        @JvmStatic
        fun applyTick(step: Selfie, tick: Long): Long = step.tick(tick)

        /** The added face and the result of processing it, as one pair. */
        @JvmStatic
        fun combineFaceResults(step: Selfie, addFace: ResponseAddFace, processFace: ResponseProcessFace): Pair<ResponseAddFace, ResponseProcessFace> {
            // Only the add-face half is kept on the step. Both responses go on together as one
            // Pair.
            step.addFaceResponse = addFace
            return Pair(addFace, processFace)
        }

        @JvmStatic
        fun handleAddFace(step: Selfie, response: ResponseAddFace): ResponseAddFace {
            step.addFaceResponse = response
            return response
        }

        @JvmStatic
        fun handleDetection(step: Selfie, detection: FaceProcessingUtils.DetectionData?, result: ScanResult): ScanResult {
            // The detection is stored whatever result comes with it, even null; then the result is
            // recorded and returned.
            step.lastDetection = detection
            return step.record(result)
        }

        @JvmStatic
        fun mapError(step: Selfie, error: Throwable): ScanResult = step.fail(error)

        /**
         * There are two overloads. Without a step the result passes straight through; with a step
         * it is also recorded as the step's outcome.
         */
        @JvmStatic
        fun mapScanResult(result: ScanResult): ScanResult = result

        @JvmStatic
        fun mapScanResult(step: Selfie, result: ScanResult): ScanResult = step.record(result)

        @JvmStatic
        fun mapSomething(step: Selfie, something: Something<*, *>): Something<*, *> = something

        @JvmStatic
        fun mapStep(step: Selfie, something: Something<*, *>): Something<*, *> = something
    }
}
