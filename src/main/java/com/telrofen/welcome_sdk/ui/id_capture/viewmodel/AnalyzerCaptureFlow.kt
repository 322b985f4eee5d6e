/*
 * Wraps a flow of document analysis events so that each collection passes events through
 * AnalyzerCaptureCollector, which forwards them only while the view model accepts them.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalyzerCaptureFlow(
    private val flow: Flow<DocumentAnalysisEvent>,
    private val viewModel: IdCaptureViewModel
) : Flow<DocumentAnalysisEvent> {
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        // The view model is checked again for every event, so events are dropped or passed based
        // on its answer at that moment.
        flow.collect(
            AnalyzerCaptureCollector(
                downstream = collector,
                viewModel = viewModel
            )
        )
    }
}
