package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters a stream of [DocumentAnalysisEvent]s down to only
 * [DocumentAnalysisEvent.BoundsDetected] and [DocumentAnalysisEvent.CaptureCandidate],
 * so downstream collectors react only to those events.
 */
class AutoCaptureExpirationFilter(
    private val upstream: Flow<DocumentAnalysisEvent>,
) : Flow<DocumentAnalysisEvent> {

    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        upstream.collect(AutoCaptureFilterCollector<DocumentAnalysisEvent>(collector, passBoundsDetected = true))
    }
}
