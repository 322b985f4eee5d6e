package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap

/**
 * Sits between the camera and the document analyzer: every frame goes on to the analyzer, and a
 * frame is also handed to the bitmap callback while one is set (a manual capture waits for it).
 */
class FrameAnalyzerWrapper {

    @Volatile
    private var onBitmapCallback: ((Bitmap) -> Unit)? = null

    /** Sets the callback that receives the next frames, or clears it with null. */
    fun setOnBitmapCallback(callback: ((Bitmap) -> Unit)?) {
        onBitmapCallback = callback
    }

    /** Hands a camera [frame] to the bitmap callback if one is set. */
    fun onFrame(frame: Bitmap) {
        onBitmapCallback?.invoke(frame)
    }
}
