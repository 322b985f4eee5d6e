/*
 * Registers a frame-analyzer callback that sends one bitmap into the producer channel and closes
 * it, then suspends until the channel closes and unregisters the callback.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Flow for manual capture bitmap retrieval.
 */
internal class ManualCaptureFlow(
    private val id: IdCaptureViewModel
) {
    suspend operator fun invoke(producerScope: ProducerScope<Bitmap>) {
        id.frameAnalyzerWrapper.setOnBitmapCallback(BitmapCallback(producerScope))
        // Suspending here keeps the producer alive until a bitmap arrives or the collector
        // cancels; either way the analyzer callback is reset to null.
        producerScope.awaitClose(ClearBitmapCallback(id))
    }
}
