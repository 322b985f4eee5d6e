package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import kotlinx.coroutines.channels.ProducerScope

/**
 * Callback that sends the captured bitmap to the producer's channel and then closes it.
 */
internal class BitmapCallback(
    private val producerScope: ProducerScope<Bitmap>
) : (Bitmap) -> Unit {
    override fun invoke(bitmap: Bitmap) {
        producerScope.channel.trySend(bitmap)
        producerScope.channel.close(null)
    }
}
