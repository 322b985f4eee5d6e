package b0

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/** Maps a Compose font weight and style to an Android Typeface style. */
object r_2 {

    /** Weights from W600 up count as bold; style 1 (FontStyle.Italic) as italic. */
    @JvmStatic
    fun f(fontWeight: FontWeight, fontStyle: Int): Int {
        val bold = fontWeight >= FontWeight.W600
        val italic = fontStyle == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
