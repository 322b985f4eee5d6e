/*
 * Wraps a Compose DrawScope so callers can use the app's own offset and size types, which are
 * turned into Compose integer offsets and sizes on each call.
 */
package drawing

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ImageBitmap
import units.FlowsMapper
import units.SdkContext

/**
 * The drawing area a painter draws into: its size, and drawing a part of an image scaled into a
 * part of the area. Blend modes are given by their number (3 = source over, the default).
 */
class DrawingScope(val scope: DrawScope) {

    val size: Size
        get() = scope.size

    /**
     * Given only an image, the whole image is drawn at the origin at its own size: both offsets
     * default to zero and the destination size defaults to the source size.
     */
    fun drawImage(
        image: ImageBitmap,
        srcOffset: FlowsMapper = FlowsMapper.zero,
        srcSize: SdkContext = SdkContext(image.width, image.height),
        dstOffset: FlowsMapper = FlowsMapper.zero,
        dstSize: SdkContext = srcSize,
        blendMode: Int = 3,
    ) {
        scope.drawImage(
            image = image,
            srcOffset = srcOffset.toIntOffset(),
            srcSize = srcSize.toIntSize(),
            dstOffset = dstOffset.toIntOffset(),
            dstSize = dstSize.toIntSize(),
            blendMode = blendModeOf(blendMode),
        )
    }

    /**
     * Maps the blend-mode number to a Compose BlendMode. The number 3 and any number outside 0–28
     * both fall to SrcOver, so an unknown number draws as normal painting.
     */
    private fun blendModeOf(number: Int): BlendMode = when (number) {
        0 -> BlendMode.Clear
        1 -> BlendMode.Src
        2 -> BlendMode.Dst
        // The list skips from 2 to 4 because 3, source over, is left to the else branch.
        4 -> BlendMode.DstOver
        5 -> BlendMode.SrcIn
        6 -> BlendMode.DstIn
        7 -> BlendMode.SrcOut
        8 -> BlendMode.DstOut
        9 -> BlendMode.SrcAtop
        10 -> BlendMode.DstAtop
        11 -> BlendMode.Xor
        12 -> BlendMode.Plus
        13 -> BlendMode.Modulate
        14 -> BlendMode.Screen
        15 -> BlendMode.Overlay
        16 -> BlendMode.Darken
        17 -> BlendMode.Lighten
        18 -> BlendMode.ColorDodge
        19 -> BlendMode.ColorBurn
        20 -> BlendMode.Hardlight
        21 -> BlendMode.Softlight
        22 -> BlendMode.Difference
        23 -> BlendMode.Exclusion
        24 -> BlendMode.Multiply
        25 -> BlendMode.Hue
        26 -> BlendMode.Saturation
        27 -> BlendMode.Color
        28 -> BlendMode.Luminosity
        else -> BlendMode.SrcOver
    }
}
