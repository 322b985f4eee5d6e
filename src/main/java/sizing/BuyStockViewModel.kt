package sizing

import androidx.compose.ui.geometry.Size
import units.SdkContext

/** Builds whole-pixel sizes and turns them into floating-point ones. */
object BuyStockViewModel {

    @JvmStatic
    fun sizeOf(width: Int, height: Int): SdkContext = SdkContext(width, height)

    @JvmStatic
    fun toFloatSize(size: SdkContext): Size = Size(size.width.toFloat(), size.height.toFloat())
}
