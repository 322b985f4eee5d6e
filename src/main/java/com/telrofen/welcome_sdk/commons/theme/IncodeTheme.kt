/*
 * Defines the SDK's Compose theme: a palette of raw colour values, text styles built on two font
 * families, and a composable wrapper that applies them through MaterialTheme. The palette and
 * styles live in the nested Color and Typography objects. The outer object's colour set and
 * typography are built from them when the outer object is first used, which also initializes Color
 * and Typography. IncodeComposeTheme passes those to MaterialTheme and, outside the layout editor,
 * also sets the host activity's status bar.
 */
package com.telrofen.welcome_sdk.commons.theme

import android.app.Activity
import android.view.View
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import com.telrofen.welcome_sdk.R
import androidx.compose.runtime.Composable
import app.format.TextUnits
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.core.view.WindowCompat
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.TextStyle

object IncodeTheme {

    /**
     * Only three style arguments are set: body() itself and two copies of it resized to 20 sp and
     * 12 sp; every other style slot is null.
     */
    private val themeTypography = MaterialTypography(
        null,
        null,
        null,
        TextStyle.copyWith(16777213, 0L, TextUnits.toSp(20), null, Typography.body(), null, null),
        null,
        null,
        Typography.body(),
        null,
        null,
        null,
        null,
        TextStyle.copyWith(16777213, 0L, TextUnits.toSp(12), null, Typography.body(), null, null),
        15807
    )

    /**
     * Built from the raw Long values of Color, four black() calls and one white(), plus a trailing
     * integer passed unchanged; colors() and MaterialTheme both use this one instance.
     */
    private val themeColors: Colors = TextStyleFactory.create(
        Color.black(),
        Color.black(),
        Color.black(),
        Color.black(),
        Color.white(),
        536673758
    )

    @JvmStatic
    fun colors(): Colors = themeColors

    @Composable
    fun IncodeComposeTheme(content: @Composable () -> Unit) {
        val view = LocalView.current
        // isInEditMode is true in the layout editor and previews, where there is no real Activity
        // window, so the status-bar changes are skipped there.
        if (!view.isInEditMode) {
            // SideEffect runs after every successful composition, so the window settings are
            // reapplied on each recomposition rather than changed while composing.
            SideEffect {
                // The cast requires the composition to be hosted directly by an Activity context,
                // since only that gives access to the window.
                val currentWindow = (view.context as Activity).window
                currentWindow.statusBarColor = ColorConversions.toArgb(colors().primaryColor())
                // False keeps the status-bar icons light rather than dark, matching this theme's
                // light-on-dark content.
                WindowCompat.getInsetsController(currentWindow, view).isAppearanceLightStatusBars = false
            }
        }
        // This runs in edit mode too, so content always receives this theme's colours and
        // typography.
        MaterialTheme(colors = themeColors, typography = themeTypography, content = content)
    }

    /**
     * Global standard colors.
     */
    object Color {
        /**
         * Values up to 2147483647 fit an Int literal and go through fromInt; larger ones need a
         * Long literal and fromLong, so BLACK_ALPHA_50's 2147483648L, one past the Int maximum,
         * cannot use fromInt.
         */
        private val WHITE = ColorConversions.fromLong(4294967295L)
        private val WHITE_ALPHA_35 = ColorConversions.fromInt(1509949439)
        private val WHITE_ALPHA_50 = ColorConversions.fromLong(2164260863L)
        private val TRANSPARENT_WHITE = ColorConversions.fromInt(16777215)
        private val WHITE_ALPHA_70 = ColorConversions.fromLong(3019898879L)
        private val WHITE_ALPHA_90 = ColorConversions.fromLong(3875536895L)
        private val BLUE = ColorConversions.fromLong(4278221567L)
        private val LIGHT_BLUE = ColorConversions.fromLong(4278235901L)
        private val DARK_GRAY = ColorConversions.fromLong(4281019179L)
        private val GRAY_ALPHA_80 = ColorConversions.fromLong(3426828609L)
        private val LIGHT_GRAY = ColorConversions.fromLong(4292467161L)
        private val GRAY_ALPHA_20 = ColorConversions.fromInt(865506966)
        private val NEAR_BLACK_ALPHA_60 = ColorConversions.fromLong(2568690711L)
        private val NAVY = ColorConversions.fromLong(4280297021L)
        private val NAVY_ALPHA_60 = ColorConversions.fromLong(2569020989L)
        private val MEDIUM_GRAY = ColorConversions.fromLong(4282795076L)
        private val SILVER = ColorConversions.fromLong(4291414473L)
        private val ASH_GRAY = ColorConversions.fromLong(4290559164L)
        private val PALE_GRAY = ColorConversions.fromLong(4292401368L)
        private val SLATE_ALPHA_7 = ColorConversions.fromInt(304162619)
        private val SLATE_ALPHA_5 = ColorConversions.fromInt(220276539)
        private val RED = ColorConversions.fromLong(4293855497L)
        private val BLACK = ColorConversions.fromLong(4278190080L)
        private val NEAR_BLACK = ColorConversions.fromLong(4279703319L)
        private val BLACK_ALPHA_60 = ColorConversions.fromLong(2566914048L)
        private val DARK_ALPHA_90 = ColorConversions.fromLong(3843693082L)
        private val BLACK_ALPHA_50 = ColorConversions.fromLong(2147483648L)
        private val GREEN = ColorConversions.fromLong(4279031202L)

        @JvmStatic
        fun grayAlpha20(): Long = GRAY_ALPHA_20

        @JvmStatic
        fun whiteAlpha70(): Long = WHITE_ALPHA_70

        @JvmStatic
        fun blackAlpha60(): Long = BLACK_ALPHA_60

        @JvmStatic
        fun whiteAlpha35(): Long = WHITE_ALPHA_35

        @JvmStatic
        fun nearBlackAlpha60(): Long = NEAR_BLACK_ALPHA_60

        @JvmStatic
        fun lightGray(): Long = LIGHT_GRAY

        @JvmStatic
        fun red(): Long = RED

        @JvmStatic
        fun green(): Long = GREEN

        @JvmStatic
        fun whiteAlpha50(): Long = WHITE_ALPHA_50

        @JvmStatic
        fun navy(): Long = NAVY

        @JvmStatic
        fun whiteAlpha90(): Long = WHITE_ALPHA_90

        @JvmStatic
        fun ashGray(): Long = ASH_GRAY

        @JvmStatic
        fun darkGray(): Long = DARK_GRAY

        @JvmStatic
        fun lightBlue(): Long = LIGHT_BLUE

        @JvmStatic
        fun slateAlpha5(): Long = SLATE_ALPHA_5

        @JvmStatic
        fun nearBlack(): Long = NEAR_BLACK

        @JvmStatic
        fun blackAlpha50(): Long = BLACK_ALPHA_50

        @JvmStatic
        fun silver(): Long = SILVER

        @JvmStatic
        fun grayAlpha80(): Long = GRAY_ALPHA_80

        @JvmStatic
        fun black(): Long = BLACK

        @JvmStatic
        fun slateAlpha7(): Long = SLATE_ALPHA_7

        @JvmStatic
        fun navyAlpha60(): Long = NAVY_ALPHA_60

        @JvmStatic
        fun mediumGray(): Long = MEDIUM_GRAY

        @JvmStatic
        fun darkAlpha90(): Long = DARK_ALPHA_90

        @JvmStatic
        fun paleGray(): Long = PALE_GRAY

        @JvmStatic
        fun blue(): Long = BLUE

        @JvmStatic
        fun white(): Long = WHITE

        @JvmStatic
        fun transparentWhite(): Long = TRANSPARENT_WHITE

        // Colours of the SDK's composable screens (dark theme: light content on black).
        val backgroundColor: ComposeColor
            get() = ColorConversions.toColor(BLACK)

        /**
         * The property it returns converts BLACK through ColorConversions on every read instead of
         * caching a ComposeColor; every ComposeColor getter and function in this object works the
         * same way.
         */
        @JvmStatic
        fun backgroundColor(): ComposeColor = backgroundColor

        /**
         * Reads the same WHITE as activeIndicator, closeIconTint and dispatch, so changing WHITE
         * moves all of them together.
         */
        val textColor: ComposeColor
            get() = ColorConversions.toColor(WHITE)

        /** Raw colour value of the carousel subtitles. */
        val subtitleTextColor: Long
            get() = WHITE_ALPHA_70

        /**
         * Approval() also reads BLUE, so the primary colour and the dialog's confirming button
         * stay the same.
         */
        val primary: ComposeColor
            get() = ColorConversions.toColor(BLUE)

        val black: ComposeColor
            get() = ColorConversions.toColor(BLACK)

        val activeIndicator: ComposeColor
            get() = ColorConversions.toColor(WHITE)

        val inactiveIndicator: ComposeColor
            get() = ColorConversions.toColor(WHITE_ALPHA_35)

        /**
         * Like the properties above, each of these functions builds a new ComposeColor on every
         * call.
         */
        @JvmStatic
        fun noteColor(): ComposeColor = ColorConversions.toColor(WHITE_ALPHA_50)

        @JvmStatic
        fun highlightColor(): ComposeColor = ColorConversions.toColor(LIGHT_BLUE)

        @JvmStatic
        fun closeIconTint(): ComposeColor = ColorConversions.toColor(WHITE)

        /** Container colour of the confirming button of the permission dialog. */
        @JvmStatic
        fun Approval(): ComposeColor = ColorConversions.toColor(BLUE)

        /** Text colour of the permission dialog. */
        @JvmStatic
        fun PermissionOpenSettingsScreenKt(): ComposeColor = ColorConversions.toColor(NEAR_BLACK)

        /** By-number lookup of a raw colour value; the help carousel titles ask for theirs (white, as [textColor]). */
        @Suppress("UNUSED_PARAMETER")
        @JvmStatic
        fun dispatch(args: Array<Any?>, key: Int, mask: Int, salt: Int): Any = WHITE
    }

    /**
     * Global standard text styles.
     */
    object Typography {
        /**
         * Declared before the styles below because object properties initialize in declaration
         * order; placed after HEADLINE or BODY, they would still be null when those styles read
         * them.
         */
        private val REGULAR_FONT: FontFamily =
            FontFamily(Font(R.font.dm_sans_regular, FontWeights.REGULAR))
        private val BOLD_FONT: FontFamily =
            FontFamily(Font(R.font.dm_sans_bold, FontWeights.BOLD))

        /**
         * HEADLINE, BODY, CAPTION and LABEL start from TextStyle.DEFAULT and set colour, size,
         * family and weight; every other style here is built on one of them.
         */
        private val HEADLINE: TextStyle = TextStyle.copyWith(
            16777176,
            Color.white(),
            TextUnits.toSp(24),
            null,
            TextStyle.DEFAULT,
            BOLD_FONT,
            FontWeights.HEADLINE
        )

        /**
         * Built on HEADLINE at 22 sp, passing 0L and nulls for colour, family and weight, so
         * HEADLINE must be declared above it.
         */
        private val HEADLINE_SMALL: TextStyle =
            TextStyle.copyWith(16777213, 0L, TextUnits.toSp(22), null, HEADLINE, null, null)

        private val BODY: TextStyle = TextStyle.copyWith(
            16777176,
            Color.white(),
            TextUnits.toSp(16),
            null,
            TextStyle.DEFAULT,
            REGULAR_FONT,
            FontWeights.BODY
        )

        private val BODY_LARGE: TextStyle =
            TextStyle.copyWith(16777213, 0L, TextUnits.toSp(18), null, BODY, null, null)

        /**
         * The chain runs from BODY (16 sp) to BODY_LARGE (18 sp) to SUBTITLE (16 sp); SUBTITLE
         * ends at BODY's size but is built on BODY_LARGE, so edits to either base reach it.
         */
        private val SUBTITLE: TextStyle =
            TextStyle.copyWith(16777213, 0L, TextUnits.toSp(16), null, BODY_LARGE, null, null)

        /**
         * The only base style not coloured with Color.white(); noteStyle() returns it.
         */
        private val CAPTION: TextStyle = TextStyle.copyWith(
            16777176,
            Color.grayAlpha80(),
            TextUnits.toSp(11),
            null,
            TextStyle.DEFAULT,
            REGULAR_FONT,
            FontWeights.CAPTION
        )

        /**
         * Built with the same arguments as BODY but kept as a separate value, so linkTextStyle(),
         * which builds on LABEL, does not follow changes to BODY.
         */
        private val LABEL: TextStyle = TextStyle.copyWith(
            16777176,
            Color.white(),
            TextUnits.toSp(16),
            null,
            TextStyle.DEFAULT,
            REGULAR_FONT,
            FontWeights.BODY
        )

        /**
         * These accessors return shared instances; Compose's TextStyle is immutable, so callers
         * derive variants with copy instead of altering them.
         */
        @JvmStatic
        fun subtitle(): TextStyle = SUBTITLE

        @JvmStatic
        fun bodyLarge(): TextStyle = BODY_LARGE

        @JvmStatic
        fun headlineSmall(): TextStyle = HEADLINE_SMALL

        @JvmStatic
        fun body(): TextStyle = BODY

        @JvmStatic
        fun label(): TextStyle = LABEL

        @JvmStatic
        fun caption(): TextStyle = CAPTION

        @JvmStatic
        fun headline(): TextStyle = HEADLINE

        // Styles of the SDK's composable screens.
        val titleStyle: TextStyle
            get() = HEADLINE

        /**
         * titleStyle(), subtitleStyle() and noteStyle() return HEADLINE, SUBTITLE and CAPTION
         * themselves, so changing a base style also changes what these return.
         */
        @JvmStatic
        fun titleStyle(): TextStyle = titleStyle

        val bodyStyle: TextStyle
            get() = BODY

        @JvmStatic
        fun subtitleStyle(): TextStyle = SUBTITLE

        @JvmStatic
        fun noteStyle(): TextStyle = CAPTION

        /**
         * Unlike the accessors above, this builds a new style on each call: LABEL recoloured with
         * Color.lightBlue() at 16 sp.
         */
        @JvmStatic
        fun linkTextStyle(): TextStyle = TextStyle.copyWith(16777214, Color.lightBlue(), TextUnits.toSp(16), null, LABEL, null, null)

        /**
         * Rebuilt on each read from BODY with white, 16 sp and the bold family and weight; the
         * trailing Compose copy sets fontFamily and fontWeight again, so the result is bold
         * whatever copyWith did with those arguments.
         */
        val button: TextStyle
            get() = TextStyle.copyWith(16777214, Color.white(), TextUnits.toSp(16), null, BODY, BOLD_FONT, FontWeights.BOLD).copy(fontFamily = BOLD_FONT, fontWeight = FontWeights.BOLD)

        /**
         * Also a getter, so each read builds a new 14 sp style on BODY.
         */
        val bodySM: TextStyle
            get() = TextStyle.copyWith(16777213, 0L, TextUnits.toSp(14), null, BODY, null, null)
    }
}
