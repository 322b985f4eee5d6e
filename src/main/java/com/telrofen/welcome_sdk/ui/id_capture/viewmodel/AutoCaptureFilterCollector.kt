package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

// passBoundsDetected: AutoCaptureExpirationFilter also needs BoundsDetected events
// (AutoCaptureExpirationCollector reacts to them); AutoCaptureFilter passes only candidates.
class AutoCaptureFilterCollector<T>(
    private val delegate: FlowCollector<DocumentAnalysisEvent>,
    private val passBoundsDetected: Boolean = false,
) : FlowCollector<DocumentAnalysisEvent> {

    /**
     * Method used to filter out only auto capture candidates
     *
     * @param value Value which will be checked
     */
    override suspend fun emit(value: DocumentAnalysisEvent) {
        val isRelevant = (value is DocumentAnalysisEvent.CaptureCandidate
                || (passBoundsDetected && value is DocumentAnalysisEvent.BoundsDetected))
        if (isRelevant) {
            delegate.emit(value)
        }
    }
}
