/*
 * Casts each upstream value to a capture candidate and passes it to the wrapped collector
 * unchanged.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each upstream event to [collector] as a capture candidate.
 */
class AutoCaptureCollector<T>(
    private val collector: FlowCollector<DocumentAnalysisEvent.CaptureCandidate>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val event = value as DocumentAnalysisEvent
        // Nothing is filtered out: a value of any other event type makes a cast throw
        // ClassCastException.
        collector.emit(event as DocumentAnalysisEvent.CaptureCandidate)
    }
}
