/*
 * Bundles the capture state, view model and camera into a composable function object that draws
 * the capture screen content when invoked.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable

import com.telrofen.camera.IncodeCamera
import com.telrofen.camera.analysis.document.DocumentAnalysisEvent
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel

import androidx.compose.runtime.State

internal class IdCaptureScreenContent(
    private val captureState: State<CaptureUiState>,
    private val viewModel: IdCaptureViewModel,
    private val camera: IncodeCamera<DocumentAnalysisEvent>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Passes the state object itself rather than its current value, wraps the view model in
        // CaptureScreenLambda, and hands on the camera's previewView as the preview.
        CaptureScreenContent(
            captureState,
            CaptureScreenLambda(viewModel),
            camera.previewView,
        )
    }
}
