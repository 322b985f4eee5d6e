/*
 * Resolves a size equal to the full display in pixels, read from the context's display metrics on
 * each call.
 */
package app.sizing

import android.content.Context
import coil.size.PixelSize
import coil.size.Size

data class DisplaySizeResolver(private val context: Context) : SizeResolver {
    override suspend fun size(): Size {
        val displayMetrics = context.resources.displayMetrics
        return PixelSize(width = displayMetrics.widthPixels, height = displayMetrics.heightPixels)
    }
}
