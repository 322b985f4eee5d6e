/*
 * Wraps content in a default MaterialTheme and a Surface whose black background and white content
 * colour apply to everything inside; fillMaxSize makes the surface fill its parent instead of
 * wrapping the content.
 */
package ui.theme

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Hosts screen content in the app's Material theme on a black surface.
 */
@Composable
fun ThemedSurface(fillMaxSize: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme {
        Surface(
            modifier = if (fillMaxSize) Modifier.fillMaxSize() else Modifier,
            color = AppColors.ColorBlack,
            contentColor = AppColors.ColorWhite,
            content = content
        )
    }
}
