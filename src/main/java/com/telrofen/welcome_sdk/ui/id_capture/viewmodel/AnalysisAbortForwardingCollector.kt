package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

/** Collector that casts each upstream event to an AnalysisAbortEvent and passes it on to the delegate. */
class AnalysisAbortForwardingCollector<T>(
    private val delegate: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val event = value as DocumentAnalysisEvent.AnalysisAbortEvent
        delegate.emit(event)
    }
}
