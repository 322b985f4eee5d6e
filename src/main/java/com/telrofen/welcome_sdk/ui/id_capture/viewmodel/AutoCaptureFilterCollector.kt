package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import jr.FlowCollector

class AutoCaptureFilterCollector<T>(private val delegate: FlowCollector<DocumentAnalysisEvent>) :
        FlowCollector<DocumentAnalysisEvent> {

    /**
     * Method used to filter out only auto capture candidates
     *
     * @param value Value which will be checked
     */
    override suspend fun emit(value: DocumentAnalysisEvent) {
        if (value is DocumentAnalysisEvent.CaptureCandidate) {
            delegate.emit(value)
        }
    }
}
