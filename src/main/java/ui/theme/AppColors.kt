package ui.theme

import androidx.compose.ui.graphics.Color

/**
 * The app's Compose colours: black screens with white text.
 */
object AppColors {
    val ColorBlack = Color(0xFF000000)
    val ColorWhite = Color(0xFFFFFFFF)
    val ColorDescriptionTitle = Color(0xFFB3B3B3)
    val ColorDescriptionText = Color(0xFFFFFFFF)
    val ColorAccent = Color(0xFF00A19A)
}
