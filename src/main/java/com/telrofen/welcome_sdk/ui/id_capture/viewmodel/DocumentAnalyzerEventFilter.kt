package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow

/**
 * Shared filter for DocumentAnalyzerEvent flows.
 *
 * Passes upstream events on only while the view model reports that
 * analyzer events should be processed.
 */
class DocumentAnalyzerEventFilter(
    private val upstream: Flow<DocumentAnalysisEvent>,
    private val viewModel: IdCaptureViewModel
) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<DocumentAnalysisEvent>) {
        upstream.collect(
            DocumentAnalyzerEventFilterCollector(
                collector,
                viewModel
            )
        )
    }
}
