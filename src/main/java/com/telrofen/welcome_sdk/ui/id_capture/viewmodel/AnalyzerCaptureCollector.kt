package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.FlowCollector

/** Passes analyzer events downstream only while the view model accepts them. */
class AnalyzerCaptureCollector<T>(
    private val downstream: FlowCollector<T>,
    private val viewModel: IdCaptureViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        value as DocumentAnalysisEvent
        if (viewModel.shouldProcessAnalyzerEvents()) {
            downstream.emit(value)
        }
    }
}
