package geometry

/** Compose's floating-point size under the name the shrunk code uses. */
typealias FloatSize = androidx.compose.ui.geometry.Size
