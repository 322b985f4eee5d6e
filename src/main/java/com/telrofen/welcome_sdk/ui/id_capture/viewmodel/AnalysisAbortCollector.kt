package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards abort events downstream only while the view model accepts analyzer events.
class AnalysisAbortCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: IdCaptureViewModel
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        value as DocumentAnalysisEvent.AnalysisAbortEvent

        if (viewModel.shouldProcessAnalyzerEvents()) {
            downstream.emit(value)
        }
    }
}
