package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel

/** Hands the capture screen's UI events to the view model. */
internal class CaptureScreenLambda(private val viewModel: IdCaptureViewModel) : (IdCaptureUiEvent) -> Unit {
    override fun invoke(event: IdCaptureUiEvent) {
        viewModel.onEvent(event)
    }
}
