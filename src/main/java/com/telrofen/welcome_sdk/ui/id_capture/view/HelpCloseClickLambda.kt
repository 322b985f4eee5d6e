/*
 * Reports a help close click to the given handler as a HelpCloseClicked event.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

private fun onHelpCloseClick(onEvent: (IdCaptureUiEvent) -> Unit) {
    onEvent(IdCaptureUiEvent.HelpCloseClicked.INSTANCE)
}
