package movement.detail

import androidx.compose.ui.graphics.Color

/**
 * Compose colours of the movement screens: [acceptBar] is the accept bar behind the label, [acceptLabel] the
 * label on it.
 */
object MovementDetailColors {
    val acceptBar = Color(0xFF00A19A)
    val acceptLabel = Color(0xFFFFFFFF)
}
