/*
 * Fills the whole draw area, then clears a rounded rectangle out of the fill to leave a
 * see-through window.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

private fun drawCaptureFrame(
    drawScope: DrawScope,
    fillColor: Color,
    strokeWidth: Float,
    frameSize: Offset,
    frameCornerRadius: Size,
) {
    drawScope.drawRect(color = fillColor)
    // This must be drawn after the fill, because a transparent source with SrcIn leaves zero alpha
    // inside the rectangle; frameSize places its top-left, frameCornerRadius sets its size, and
    // strokeWidth gives its corner radius.
    drawScope.drawRoundRect(
        color = Color.Transparent,
        topLeft = frameSize,
        size = frameCornerRadius,
        cornerRadius = CornerRadius(strokeWidth, strokeWidth),
        blendMode = BlendMode.SrcIn,
    )
}
