package com.telrofen.welcome_sdk.ui.composables

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas

// Runs the block inside an offscreen layer of the native canvas.
fun drawWithLayer(drawScope: DrawScope, block: DrawScope.() -> Unit) {
    val nativeCanvas = drawScope.drawContext.canvas.nativeCanvas
    val layer = nativeCanvas.saveLayer(null, null)
    block.invoke(drawScope)
    nativeCanvas.restoreToCount(layer)
}
