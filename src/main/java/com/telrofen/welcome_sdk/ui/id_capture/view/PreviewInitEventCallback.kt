package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent
import kotlin.jvm.internal.Lambda

/** Event handler of the document selection preview; ignores every event. */
internal class PreviewInitEventCallback : Lambda<Unit>(1), Function1<InitIdCaptureUiEvent, Unit> {

    /**
     * Every event is dropped, so handling it in the preview has no side effects.
     */
    override fun invoke(event: InitIdCaptureUiEvent) {
    }

    companion object {
        @JvmField
        val INSTANCE = PreviewInitEventCallback()
    }
}
