package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import iq.Unit
import kotlin.jvm.internal.Lambda
import vq.Function0
import vq.Function1

/*
 * Sends ManualCaptureClicked when the manual capture button is enabled.
 */
internal class ManualCaptureButtonInnerLambda(
    private val enabled: Boolean,
    private val onEvent: Function1<IdCaptureUiEvent, Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        // A disabled button still receives clicks; they are dropped here, so no event reaches
        // onEvent.
        if (enabled) {
            onEvent(IdCaptureUiEvent.ManualCaptureClicked)
        }
        return Unit
    }
}
