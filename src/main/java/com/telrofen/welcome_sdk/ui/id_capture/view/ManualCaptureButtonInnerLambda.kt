/*
 * Click handler for the manual capture button that forwards a single event, but only while the
 * button is enabled.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/*
 * Sends ManualCaptureClicked when the manual capture button is enabled.
 */
internal class ManualCaptureButtonInnerLambda(
    private val enabled: Boolean,
    private val onEvent: Function1<IdCaptureUiEvent, Unit>,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit {
        // When the button is disabled, the click is swallowed and onEvent is never called.
        if (enabled) {
            onEvent(IdCaptureUiEvent.ManualCaptureClicked.INSTANCE)
        }
        return Unit
    }
}
