/*
 * Draws a solid rectangle behind the content as a shadow: it is the element's size, shifted by the
 * offsets, in the given color, and blurred when the radius is non-zero. The paint and blur filter
 * are remembered across recompositions, and the paint is set up again on every draw pass.
 */
package com.telrofen.welcome_sdk.ui.composables

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.extensions.dpToPx

fun Modifier.shadowCustom(
        color: Color = Color.Black,
        offsetX: Dp = 0.dp,
        offsetY: Dp = 2.dp,
        blurRadius: Dp = 0.dp,
) = composed {
    val paint = remember { Paint() }
    val density = LocalDensity.current

    val radiusPixel = blurRadius.dpToPx(density)
    // remember has no keys, so the filter keeps the radius from the first composition.
    val blurFilter = remember {
        BlurMaskFilter(radiusPixel, BlurMaskFilter.Blur.NORMAL)
    }

    drawBehind {
        val offsetXPx = offsetX.toPx()
        val offsetYPx = offsetY.toPx()

        paint.apply {
            // With a zero radius no mask filter is set, so the shadow has hard edges.
            if (blurRadius != 0.dp) {
                asFrameworkPaint().maskFilter = blurFilter
            }
            asFrameworkPaint().color = color.toArgb()
        }

        drawIntoCanvas {
            // With the default offsets of 0dp and 2dp, the copy sits 2dp lower and shows only as a
            // strip below the bottom edge.
            it.drawRect(
                    left = offsetXPx,
                    top = offsetYPx,
                    right = offsetXPx + size.width,
                    bottom = offsetYPx + size.height,
                    paint = paint
            )
        }
    }
}
