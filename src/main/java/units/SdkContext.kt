package units

import androidx.compose.ui.unit.IntSize

/** A whole-pixel size (width, height) of an image or of the area it is drawn in. */
data class SdkContext(val width: Int, val height: Int) {

    fun toIntSize(): IntSize = IntSize(width, height)
}
