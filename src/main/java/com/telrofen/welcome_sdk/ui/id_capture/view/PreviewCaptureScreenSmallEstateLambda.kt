/*
 * No-op event handler passed to the screen preview.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import kotlin.Unit
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function1

/*
 * Event handler of the preview; ignores every event.
 */
internal object PreviewCaptureScreenSmallEstateLambda : Lambda<Unit>(1), Function1<IdCaptureUiEvent, Unit> {
    /**
     * Returns without reading the event, so preview clicks have no effect.
     */
    override fun invoke(event: IdCaptureUiEvent): Unit = Unit
}
