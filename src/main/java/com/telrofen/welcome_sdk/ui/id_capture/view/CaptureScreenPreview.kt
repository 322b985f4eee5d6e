/*
 * Renders CaptureScreenContent in Compose previews, once per CaptureUiState from
 * CaptureUiStatePreviewProvider, with events ignored.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlinx.coroutines.flow.MutableStateFlow

@Preview
@Composable
private fun PreviewCaptureScreen(@PreviewParameter(CaptureUiStatePreviewProvider::class) state: CaptureUiState) {
    PreviewCaptureScreenWithState(state)
}

@Composable
private fun PreviewCaptureScreenWithState(state: CaptureUiState) {
    // Wrapping the fixed state in a flow and collecting it gives the State-typed value
    // CaptureScreenContent takes.
    val uiState = MutableStateFlow(state).collectAsState()
    // Events are dropped, and a bare View is built from the preview's context.
    CaptureScreenContent(uiState, { _: IdCaptureUiEvent -> }, View(LocalContext.current))
}
