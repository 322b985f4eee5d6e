/*
 * A video selfie step for the back of the ID. Its companion holds static adapters for Rx stages.
 * Each adapter takes the step, keeps what its stage produced on it (a scan result, a server
 * response, an error or a timer tick) and returns a value for the next stage. Server responses
 * become SUCCESS or FAIL through resultOf. Errors go through fail, which also keeps the throwable.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.recogkitandroid.IdCaptureKitAndroid
import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something
import timber.log.Timber

/** The step of the video selfie that shows the back of the ID to the camera. */
class BackId : VideoSelfieStep() {

    /** The kit that finds the ID in the frames, once it is ready. */
    @JvmField
    var idCaptureKit: IdCaptureKitAndroid? = null

    @JvmField
    var comparedId: String? = null

    companion object {
        @JvmStatic
        fun apply0(step: BackId, result: ScanResult): ScanResult = step.record(result)

        @JvmStatic
        fun applyError(step: BackId, error: Throwable): ScanResult = step.fail(error)

        /**
         * Stores the tick as elapsedTicks and returns it unchanged, so the timer stream keeps its
         * values.
         */
        @JvmStatic
        fun applyTick(step: BackId, tick: Long): Long = step.tick(tick)

        @JvmStatic
        fun compareId(step: BackId, idText: String?, response: ResponseCompareId): ScanResult {
            // The ID text is stored before the result is recorded, so it is kept whatever the
            // comparison says. An invalid comparison records FAIL.
            step.comparedId = idText
            return step.record(resultOf(response.isValid))
        }

        /** Logs an error of the step's stream. */
        @JvmStatic
        fun f(error: Throwable) {
            Timber.e(error)
        }

        @JvmStatic
        fun handleFaceError(step: BackId, error: Throwable): ScanResult = step.fail(error)

        @JvmStatic
        fun handleSuccess(step: BackId, response: ResponseSuccess): ScanResult =
            step.record(resultOf(response.isSuccess))

        @JvmStatic
        fun mapError(step: BackId, error: Throwable): ScanResult = step.fail(error)

        @JvmStatic
        fun mapScanResult(result: ScanResult): ScanResult = result

        @JvmStatic
        fun matches(runnable: Runnable?, something: Something<*, *>): Boolean {
            // found is true when the first value is set. The runnable runs only then, a null
            // runnable is skipped, and the test result is returned either way.
            val found = found(something)
            if (found) {
                runnable?.run()
            }
            return found
        }

        @JvmStatic
        fun onCaptureKitReady(step: BackId, kit: IdCaptureKitAndroid) {
            step.idCaptureKit = kit
        }

        @JvmStatic
        fun onScanStep(step: BackId, something: Something<*, *>): Something<*, *> = something
    }
}
