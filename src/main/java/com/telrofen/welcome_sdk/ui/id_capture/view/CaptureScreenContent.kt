/*
 * Draws the id capture screen from one CaptureUiState snapshot. The camera view fills the screen,
 * and a centred frame sized by the state's frame spec is coloured by error or success. A bottom
 * column stacks the error text, the analysis progress, the counter, the optional bottom button and
 * the buttons specific to each screen. Each button only sends an IdCaptureUiEvent through onEvent;
 * whatever change it causes arrives as a new captureState value, which redraws the screen.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.view.View
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

/**
 * The capture screen: the camera [preview] under a frame of the document's shape, the message of
 * the current [CaptureUiState.screen], the analysis progress and the bottom button; every tap goes
 * to [onEvent].
 */
@Composable
internal fun CaptureScreenContent(
    captureState: State<CaptureUiState>,
    onEvent: (IdCaptureUiEvent) -> Unit,
    preview: View,
) {
    // Reading value here subscribes this composition to the state, so every new CaptureUiState
    // recomposes the whole screen.
    val state = captureState.value
    Box(modifier = Modifier.fillMaxSize()) {
        // The factory only returns the caller's preview View and AndroidView runs it once, so
        // recomposition never creates a second camera view.
        AndroidView(factory = { preview }, modifier = Modifier.fillMaxSize())
        // An error takes precedence: the frame is red whenever presentableError is set. It is
        // green only on the success screen when there is no error, and white otherwise.
        val frameColor = when {
            state.presentableError != null -> Color.Red
            state.screen == CaptureUiState.Screen.SUCCESSFULLY_PROCESSED_CONTINUE -> Color.Green
            else -> Color.White
        }
        val spec = state.captureFrameSpec
        // The frame's width is the multiplier's fraction of the screen width, and its height
        // follows from the ratio. For example, with multiplier 0.9 on a 400 dp screen, the frame
        // is 360 dp wide, about 227 dp high for a card lying flat (360 / 1.586) and about 571 dp
        // high for one standing upright.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .fillMaxWidth(spec.multiplier)
                .aspectRatio(if (spec.vertical) DOCUMENT_RATIO_VERTICAL else DOCUMENT_RATIO)
                .border(FRAME_WIDTH.dp, frameColor)
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val error = state.presentableError
            // The error's title and subtitle are string resource ids, resolved on each
            // composition.
            if (error != null) {
                Text(text = stringResource(error.title), color = Color.White)
                Text(text = stringResource(error.subtitle), color = Color.White)
            }
            val analyzingTitle = state.analyzingTitleResId
            // Progress shows only on ANALYZING_DOCUMENT and only when a title is set. The fraction
            // is read inside the lambda, which LinearProgressIndicator expects to return a value
            // from 0 to 1.
            if (state.screen == CaptureUiState.Screen.ANALYZING_DOCUMENT && analyzingTitle != null) {
                Text(text = stringResource(analyzingTitle), color = Color.White)
                LinearProgressIndicator(
                    progress = { state.analyzingProgress },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
            // The counter and the bottom button do not depend on the screen: each appears whenever
            // the state holds one.
            state.counterValue?.let { counter -> Text(text = counter.toString(), color = Color.White) }
            state.bottomButton?.let { button ->
                Button(onClick = { onEvent(bottomButtonEvent(button)) }) {
                    Text(text = stringResource(button.textResId))
                }
            }
            // SHOW_THE_BACK_OF_YOUR_ID, SUCCESSFULLY_PROCESSED_CONTINUE and HELP get their own
            // buttons; every other screen shows the help button.
            when (state.screen) {
                CaptureUiState.Screen.SHOW_THE_BACK_OF_YOUR_ID ->
                    Button(onClick = { onEvent(IdCaptureUiEvent.ScanTheBackClicked.INSTANCE) }) {
                        Text(text = stringResource(com.telrofen.welcome_sdk.R.string.onboard_sdk_id_capture_lets_scan))
                    }
                CaptureUiState.Screen.SUCCESSFULLY_PROCESSED_CONTINUE ->
                    Button(onClick = { onEvent(IdCaptureUiEvent.ContinueClicked.INSTANCE) }) {
                        Text(text = stringResource(com.telrofen.welcome_sdk.R.string.onboard_sdk_ok))
                    }
                // The help screen offers to scan or to cancel. Both buttons only send events;
                // leaving the help screen is up to the view model.
                CaptureUiState.Screen.HELP -> {
                    TextButton(onClick = { onEvent(IdCaptureUiEvent.HelpScanClicked.INSTANCE) }) {
                        Text(text = stringResource(com.telrofen.welcome_sdk.R.string.onboard_sdk_id_capture_lets_scan))
                    }
                    TextButton(onClick = { onEvent(IdCaptureUiEvent.HelpCloseClicked.INSTANCE) }) {
                        Text(text = stringResource(com.telrofen.welcome_sdk.R.string.onboard_sdk_btn_cancel))
                    }
                }
                else -> TextButton(onClick = { onEvent(IdCaptureUiEvent.HelpClicked.INSTANCE) }) {
                    Text(text = "?")
                }
            }
        }
    }
}

/** What the bottom button asks for. */
private fun bottomButtonEvent(button: CaptureUiState.BottomButton): IdCaptureUiEvent = when (button) {
    // Home sends ContinueClicked, the same event as the success screen's OK, which the view model
    // answers by closing the screen.
    CaptureUiState.BottomButton.Capture -> IdCaptureUiEvent.ManualCaptureClicked.INSTANCE
    CaptureUiState.BottomButton.Retry -> IdCaptureUiEvent.RetryClicked.INSTANCE
    CaptureUiState.BottomButton.Home -> IdCaptureUiEvent.ContinueClicked.INSTANCE
}

// Width over height of an ID card (ISO/IEC 7810 ID-1) lying and standing
private const val DOCUMENT_RATIO = 85.6f / 53.98f
/**
 * The inverse of DOCUMENT_RATIO, about 0.63, for a frame standing upright.
 */
private const val DOCUMENT_RATIO_VERTICAL = 53.98f / 85.6f
/**
 * Border thickness in dp.
 */
private const val FRAME_WIDTH = 3
