package numbers

import kotlin.math.roundToInt

/** kotlin.math rounding under the name the shrunk code uses. */
object Rounding {
    @JvmStatic
    fun roundToInt(value: Float): Int = value.roundToInt()
}
