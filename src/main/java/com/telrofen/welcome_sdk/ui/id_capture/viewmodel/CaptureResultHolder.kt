package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

/**
 * Keeps the best capture of the current side: the auto-capture candidate with the highest score,
 * or the frame taken manually, which then wins over any candidate.
 */
class CaptureResultHolder {

    var autoCaptureResult: DocumentAnalysisEvent.CaptureCandidate? = null
        private set

    var manualCaptureResult: Bitmap? = null
        private set

    /** Keeps [candidate] when there is none yet or it scores higher than the one kept. */
    fun updateAutoCaptureResultConditionally(candidate: DocumentAnalysisEvent.CaptureCandidate) {
        val current = autoCaptureResult
        val newScore = candidate.captureInfo.score ?: 0.0
        val oldScore = current?.captureInfo?.score ?: 0.0
        if (current == null || newScore > oldScore) {
            autoCaptureResult = candidate
        }
    }

    /** Keeps the manually taken [bitmap]. */
    fun updateManualCapture(bitmap: Bitmap) {
        manualCaptureResult = bitmap
    }

    /** Whether the capture was taken manually. */
    fun isManualCapture(): Boolean = manualCaptureResult != null

    /** Forgets both results, for a new capture. */
    fun clear() {
        autoCaptureResult = null
        manualCaptureResult = null
    }
}
