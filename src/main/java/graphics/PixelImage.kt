package graphics

/** Compose's bitmap image under the name the shrunk code uses. */
typealias PixelImage = androidx.compose.ui.graphics.ImageBitmap
