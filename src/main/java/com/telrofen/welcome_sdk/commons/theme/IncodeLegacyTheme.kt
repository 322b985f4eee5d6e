package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Text styles and colours of the SDK screens that are drawn with Compose but keep the look of the older
 * view based screens (dynamic forms).
 *
 * Some callers reach a member through the shrunk call form `member(args, key, key, salt)`: those overloads
 * ignore the keys and hand back the plain member.
 */
object IncodeLegacyTheme {

    object Color {
        val textPrimary = androidx.compose.ui.graphics.Color(0xFF20263D)
        val textSecondary = androidx.compose.ui.graphics.Color(0xFF636670)
        val subtitle = textSecondary
        val hint = androidx.compose.ui.graphics.Color(0xFF9DA0A8)
        val error = androidx.compose.ui.graphics.Color(0xFFFF5C6F)
        val iconTint = textSecondary
        val borderColor = androidx.compose.ui.graphics.Color(0xFFE2E3E7)
        val inputBackground = androidx.compose.ui.graphics.Color(0xFFFFFFFF)

        fun borderColor(): androidx.compose.ui.graphics.Color = borderColor

        fun inputBorderColor(): androidx.compose.ui.graphics.Color = borderColor

        fun inputBorder(): androidx.compose.ui.graphics.Color = borderColor

        fun subtitleColor(): androidx.compose.ui.graphics.Color = subtitle

        fun subtitleText(): androidx.compose.ui.graphics.Color = subtitle

        /** The field background as raw colour bits (the value of a Compose colour). */
        @Suppress("UNUSED_PARAMETER")
        fun inputBackgroundColor(args: Array<Any?>, key: Int, mask: Int, salt: Int): Any =
            inputBackground.value.toLong()

        fun dispatch(args: Array<Any?>, key: Int, mask: Int, salt: Int): Any =
            inputBackgroundColor(args, key, mask, salt)
    }

    object Typography {
        val base = TextStyle(color = Color.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.Normal)
        val body = base
        val hint = base.copy(color = Color.hint)
        val title = base.copy(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
        val xlBold = base.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold)
        val questionStyle = title
        val subtitle = base.copy(fontSize = 14.sp, color = Color.subtitle)
        val inputStyle = base.copy(fontSize = 18.sp)

        fun titleStyle(): TextStyle = title

        fun inputStyle(): TextStyle = inputStyle

        @Suppress("UNUSED_PARAMETER")
        fun subtitleStyle(args: Array<Any?>, key: Int, mask: Int, salt: Int): Any = subtitle

        fun dispatch(args: Array<Any?>, key: Int, mask: Int, salt: Int): Any = subtitleStyle(args, key, mask, salt)
    }
}
