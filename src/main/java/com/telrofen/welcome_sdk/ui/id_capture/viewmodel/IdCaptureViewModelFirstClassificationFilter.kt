/*
 * Wraps a document-analysis event flow so that its events reach the caller only through a
 * filtering collector.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IdCaptureViewModelFirstClassificationFilter(
    private val delegate: Flow<DocumentAnalysisEvent>
) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // Each call starts a fresh collection of the delegate, each with its own new filtering
        // collector.
        delegate.collect(IdCaptureViewModelFirstClassificationFilterCollector(collector))
    }
}
