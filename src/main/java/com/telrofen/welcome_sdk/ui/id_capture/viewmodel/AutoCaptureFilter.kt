package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AutoCaptureFilter(private val upstream: Flow<DocumentAnalysisEvent>) :
        Flow<DocumentAnalysisEvent> {

    /**
     * Collect method used to filter out only auto capture candidates
     *
     * @param collector Collector to provide the documentAnalysisEvent
     */
    override suspend fun collect(collector: FlowCollector<DocumentAnalysisEvent>) {
        upstream.collect(AutoCaptureFilterCollector<Any>(collector))
    }
}
