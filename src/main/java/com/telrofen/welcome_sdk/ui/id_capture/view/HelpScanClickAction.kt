/*
 * Adapts an event callback into a no-argument click handler that forwards HelpScanClicked each
 * time it runs.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class HelpScanClickAction(
    private val onEvent: (IdCaptureUiEvent) -> Unit,
) : () -> Unit {

    override fun invoke() {
        sendHelpScanClick()
    }

    private fun sendHelpScanClick() {
        onEvent(IdCaptureUiEvent.HelpScanClicked.INSTANCE)
    }
}
