package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps

import com.telrofen.welcome_sdk.ui.camera.video_selfie.ScanResult
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something

/**
 * One step of the video selfie recording (selfie, front and back of the ID, passport, questions,
 * voice consent, done). The presenter runs the steps in order; each step keeps the last result it
 * got, the error that ended it and how many timer ticks it has seen.
 */
abstract class VideoSelfieStep {
    @JvmField
    var lastResult: ScanResult? = null

    @JvmField
    var lastError: Throwable? = null

    @JvmField
    var elapsedTicks: Long = 0L

    /** True once the step ended with a result that lets the recording go on. */
    val isPassed: Boolean
        get() = lastResult == ScanResult.SUCCESS || lastResult == ScanResult.WARNING || lastResult == ScanResult.PARTIAL

    /** Keeps result as the step's outcome and gives it back for the next stage of the stream. */
    fun record(result: ScanResult): ScanResult {
        lastResult = result
        lastError = null
        return result
    }

    /** Keeps the error; the step counts as failed and is repeated. */
    fun fail(error: Throwable): ScanResult {
        lastError = error
        lastResult = ScanResult.FAIL
        return ScanResult.FAIL
    }

    /** Counts a tick of the step's timer and gives the tick back. */
    fun tick(tick: Long): Long {
        elapsedTicks = tick
        return tick
    }

    companion object {
        /** A frame analysis found something when its first value is set. */
        @JvmStatic
        fun found(something: Something<*, *>?): Boolean = something?.first != null

        /** The outcome a success response stands for. */
        @JvmStatic
        fun resultOf(success: Boolean): ScanResult = if (success) ScanResult.SUCCESS else ScanResult.FAIL
    }
}
