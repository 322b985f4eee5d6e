/*
 * Binds one IdCaptureUiEvent to the onEvent callback as a no-argument function that sends that
 * event on every call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

private class BottomButtonClick(private val onEvent: (IdCaptureUiEvent) -> Unit, private val event: IdCaptureUiEvent) : Function0<Unit> {
    override fun invoke() {
        dispatchEvent()
    }

    private fun dispatchEvent() {
        onEvent(event)
    }
}
