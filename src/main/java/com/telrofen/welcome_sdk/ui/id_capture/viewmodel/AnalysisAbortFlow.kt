/*
 * Exposes a stream of document analysis events as an abort-event stream by routing upstream
 * collection through a forwarding collector that wraps the downstream one.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that emits every upstream event cast to an AnalysisAbortEvent. */
class AnalysisAbortFlow(private val upstream: Flow<DocumentAnalysisEvent>) : Flow<DocumentAnalysisEvent.AnalysisAbortEvent> {
    /**
     * Each collect call starts a fresh upstream collection, so every downstream collector gets its
     * own pass.
     */
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>) {
        upstream.collect(AnalysisAbortForwardingCollector(collector))
    }
}
