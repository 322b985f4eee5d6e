package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import io.reactivex.Observable

/**
 * The step of the video selfie that shows a passport to the camera. Its companion holds the
 * adapters that let the merged Rx wrappers call a Kotlin function as a mapper, consumer or test.
 */
class Passport : VideoSelfieStep() {

    /** Why the passport step failed. */
    enum class ScanError {
        ERROR,
        INVALID_ID,
        SCORE_TOO_LOW
    }

    /** The reason of the last failure, if any. */
    @JvmField
    var scanError: ScanError? = null

    /** The message the screen shows for the last failure. */
    @JvmField
    var feedback: ValidationFeedback? = null

    /** Ends the step with FAIL, keeping the reason and the message to show. */
    fun handleError(error: ScanError, feedback: ValidationFeedback): Observable<ScanResult> {
        scanError = error
        this.feedback = feedback
        lastResult = ScanResult.FAIL
        return Observable.just(ScanResult.FAIL)
    }

    /** Compares the OCR data of the passport with the server's; a success passes the step. */
    fun compareOcr(ocr: String): Observable<ScanResult> =
        IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository()
            .videoSelfieCompareFrontIdOcr(ocr)
            .map { response -> record(resultOf(response.isSuccess)) }
            .onErrorResumeNext { _: Throwable -> handleError(ScanError.ERROR, ValidationFeedback.LAYOUT_INFO) }

    companion object {
        @JvmStatic
        fun applyMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyStepMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun applyWith(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun mapWith(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeFunction(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeMapper(function: Function1<Any?, Any?>, value: Any?): Any? = function.invoke(value)

        @JvmStatic
        fun invokeAction(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        @JvmStatic
        fun invokeConsumer(function: Function1<Any?, Any?>, value: Any?) {
            function.invoke(value)
        }

        /** The function's answer as a test; anything but true fails it. */
        @JvmStatic
        fun matches(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) == true

        @JvmStatic
        fun testPredicate(function: Function1<Any?, Any?>, value: Any?): Boolean = function.invoke(value) == true
    }
}
