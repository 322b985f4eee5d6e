/*
 * Wraps a flow of abort events so that, at collection, each event passes through
 * AnalysisAbortCollector, reaching the caller only if the view model's shouldProcessAnalyzerEvents
 * check passes at that moment.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnalysisAbortFilter(
    private val flow: Flow<DocumentAnalysisEvent.AnalysisAbortEvent>,
    private val viewModel: IdCaptureViewModel
) : Flow<DocumentAnalysisEvent.AnalysisAbortEvent> {
    override suspend fun collect(
        collector: FlowCollector<DocumentAnalysisEvent.AnalysisAbortEvent>
    ) {
        // Each collect builds a fresh wrapper around the caller's collector, so the check runs per
        // event, not once at subscription.
        flow.collect(
            AnalysisAbortCollector(
                collector,
                viewModel
            )
        )
    }
}
