package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports detected frame bounds to analytics, then cancels the job of the given scope so that
 * only the first detection is sent.
 */
internal class BoundsDetectedCollector(
    private val viewModel: IdCaptureViewModel,
    private val scope: CoroutineScope
) : FlowCollector<DocumentAnalysisEvent.BoundsDetected> {
    override suspend fun emit(value: DocumentAnalysisEvent.BoundsDetected) {
        viewModel.analytics.sendCaptureFrameDetected(value)
        scope.coroutineContext.cancel(null)
    }
}
