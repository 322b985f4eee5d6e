package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import jr.FlowCollector

class AutoCaptureFilterCollector<T>(
    private val downstream: FlowCollector<DocumentAnalysisEvent>,
) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent) {
        val isRelevant = (value is DocumentAnalysisEvent.BoundsDetected
                || value is DocumentAnalysisEvent.CaptureCandidate)
        if (isRelevant) {
            downstream.emit(value)
        }
    }
}
