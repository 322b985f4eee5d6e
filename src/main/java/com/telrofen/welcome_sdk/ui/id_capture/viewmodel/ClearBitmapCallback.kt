package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

/**
 * Callback that clears the frame analyzer's bitmap callback.
 */
internal class ClearBitmapCallback(
    private val id: IdCaptureViewModel
) : () -> Unit {
    override fun invoke() {
        id.frameAnalyzerWrapper.setOnBitmapCallback(null)
    }
}
