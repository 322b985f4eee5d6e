package il

import androidx.compose.ui.graphics.Color

/**
 * Compose colours of the movement screens: [g] is the accept bar behind the label, [h] the
 * label on it.
 */
object b_2 {
    val g = Color(0xFF00A19A)
    val h = Color(0xFFFFFFFF)
}
