/*
 * Passes bounds-detection events unchanged to a downstream collector and drops every other
 * document-analysis event; the filtering flow uses it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

/** Forwards only [DocumentAnalysisEvent.BoundsDetected] events to the wrapped collector. */
class IdCaptureViewModelFirstClassificationFilterCollector(
    private val delegate: FlowCollector<DocumentAnalysisEvent>
) : FlowCollector<DocumentAnalysisEvent> {

    override suspend fun emit(value: DocumentAnalysisEvent) {
        // Events of any other type are discarded silently, and the downstream collector is not
        // called.
        if (value is DocumentAnalysisEvent.BoundsDetected) {
            delegate.emit(value)
        }
    }
}
