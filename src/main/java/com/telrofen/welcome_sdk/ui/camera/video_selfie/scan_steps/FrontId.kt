package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.data.remote.beans.ResponseCompareId
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something

/** The step of the video selfie that shows the front of the ID to the camera. */
class FrontId : VideoSelfieStep() {

    /** Text of the ID read by the last comparison, if any. */
    @JvmField
    var comparedId: String? = null

    companion object {
        @JvmStatic
        fun handleScan(step: FrontId, result: ScanResult): ScanResult = step.record(result)

        @JvmStatic
        fun mapScanResult(result: ScanResult): ScanResult = result

        @JvmStatic
        fun handleError(step: FrontId, error: Throwable): ScanResult = step.fail(error)

        @JvmStatic
        fun handleScanStep(step: FrontId, something: Something<*, *>): Something<*, *> = something

        @JvmStatic
        fun mapSomething(step: FrontId, something: Something<*, *>): Something<*, *> = something

        /** A success response ends the step with SUCCESS, any other with FAIL. */
        @JvmStatic
        fun mapSuccessResponse(step: FrontId, response: ResponseSuccess): ScanResult =
            step.record(resultOf(response.isSuccess))

        /** The frame holds an ID; runnable is run when it does. */
        @JvmStatic
        fun testResult(runnable: Runnable?, something: Something<*, *>): Boolean {
            val found = found(something)
            if (found) {
                runnable?.run()
            }
            return found
        }

        @JvmStatic
        fun verticalFlip(step: FrontId, tick: Long): Long = step.tick(tick)

        /** Compares the ID read with the one given; a valid comparison passes the step. */
        @JvmStatic
        fun handleCompare(step: FrontId, idText: String?, response: ResponseCompareId): ScanResult {
            step.comparedId = idText
            return step.record(resultOf(response.isValid))
        }
    }
}
