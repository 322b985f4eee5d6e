/*
 * Wraps an event callback as a no-argument click handler that sends HelpManualScanClicked on every
 * call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class HelpManualScanClickAction(
    private val onEvent: (IdCaptureUiEvent) -> Unit,
) : () -> Unit {

    override fun invoke() = sendHelpManualScanClick()

    private fun sendHelpManualScanClick() = onEvent(IdCaptureUiEvent.HelpManualScanClicked.INSTANCE)

}
