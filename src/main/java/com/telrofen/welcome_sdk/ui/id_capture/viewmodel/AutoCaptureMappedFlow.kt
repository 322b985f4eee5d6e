package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that casts each emission of [upstream] to a capture candidate.
 */
class AutoCaptureMappedFlow(
    private val upstream: Flow<DocumentAnalysisEvent>
) : Flow<DocumentAnalysisEvent.CaptureCandidate> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent.CaptureCandidate>) {
        upstream.collect(AutoCaptureCollector(collector))
    }
}
