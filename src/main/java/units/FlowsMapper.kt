package units

import androidx.compose.ui.unit.IntOffset

/** A whole-pixel offset (x, y) into an image. */
data class FlowsMapper(val x: Int, val y: Int) {

    fun toIntOffset(): IntOffset = IntOffset(x, y)

    companion object {
        @JvmField
        val zero = FlowsMapper(0, 0)
    }
}
