package com.telrofen.welcome_sdk.commons.theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.material.darkColors
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/**
 * Colours of the theme are kept as the raw Long value of a Compose [Color].
 */
object ColorConversions {
    /** An ARGB colour given as an unsigned 32-bit number. */
    @JvmStatic
    fun fromLong(argb: Long): Long = Color(argb.toInt()).value.toLong()

    /** An ARGB colour given as a (signed) Int. */
    @JvmStatic
    fun fromInt(argb: Int): Long = Color(argb).value.toLong()

    @JvmStatic
    fun toColor(value: Long): Color = Color(value.toULong())

    @JvmStatic
    fun toArgb(value: Long): Int = toColor(value).toArgb()
}

/** Font weights of the theme's text styles. */
object FontWeights {
    @JvmField
    val REGULAR: FontWeight = FontWeight.Normal

    @JvmField
    val BOLD: FontWeight = FontWeight.Bold

    @JvmField
    val HEADLINE: FontWeight = FontWeight.Bold

    @JvmField
    val BODY: FontWeight = FontWeight.Normal

    @JvmField
    val CAPTION: FontWeight = FontWeight.Normal
}

val TextStyle.Companion.DEFAULT: TextStyle
    get() = Default

/**
 * A copy of [base] where each field whose bit is clear in [mask] takes the given value
 * (bit 0 colour, bit 1 font size, bit 2 font weight, bit 3 font style, bit 5 font family);
 * a set bit keeps the value of [base].
 */
fun TextStyle.Companion.copyWith(
    mask: Int,
    color: Long,
    fontSize: TextUnit,
    fontStyle: FontStyle?,
    base: TextStyle,
    fontFamily: FontFamily?,
    fontWeight: FontWeight?,
): TextStyle = base.copy(
    color = if (mask and 1 == 0) ColorConversions.toColor(color) else base.color,
    fontSize = if (mask and 2 == 0) fontSize else base.fontSize,
    fontWeight = if (mask and 4 == 0) fontWeight else base.fontWeight,
    fontStyle = if (mask and 8 == 0) fontStyle else base.fontStyle,
    fontFamily = if (mask and 32 == 0) fontFamily else base.fontFamily,
)

/** The theme's material colours: its surfaces take the background colour, its content the last. */
object TextStyleFactory {
    @JvmStatic
    fun create(primary: Long, primaryVariant: Long, secondary: Long, background: Long, content: Long, mask: Int): Colors {
        val contentColor = ColorConversions.toColor(content)
        return darkColors(
            primary = ColorConversions.toColor(primary),
            primaryVariant = ColorConversions.toColor(primaryVariant),
            secondary = ColorConversions.toColor(secondary),
            background = ColorConversions.toColor(background),
            surface = ColorConversions.toColor(background),
            onPrimary = contentColor,
            onSecondary = contentColor,
            onBackground = contentColor,
            onSurface = contentColor,
        )
    }
}

fun Colors.primaryColor(): Long = primary.value.toLong()

/**
 * The material typography with the given styles in the order h1 … overline; a null one keeps the
 * material default. The last argument is the caller's default-argument mask.
 */
fun MaterialTypography(
    h1: TextStyle?, h2: TextStyle?, h3: TextStyle?, h4: TextStyle?, h5: TextStyle?, h6: TextStyle?,
    subtitle1: TextStyle?, subtitle2: TextStyle?, body1: TextStyle?, body2: TextStyle?,
    button: TextStyle?, caption: TextStyle?, mask: Int,
): Typography {
    val defaults = Typography()
    return Typography(
        h1 = h1 ?: defaults.h1,
        h2 = h2 ?: defaults.h2,
        h3 = h3 ?: defaults.h3,
        h4 = h4 ?: defaults.h4,
        h5 = h5 ?: defaults.h5,
        h6 = h6 ?: defaults.h6,
        subtitle1 = subtitle1 ?: defaults.subtitle1,
        subtitle2 = subtitle2 ?: defaults.subtitle2,
        body1 = body1 ?: defaults.body1,
        body2 = body2 ?: defaults.body2,
        button = button ?: defaults.button,
        caption = caption ?: defaults.caption,
    )
}
