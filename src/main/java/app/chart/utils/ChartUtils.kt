package app.chart.utils

import android.content.res.Resources

/** Unit helpers for drawing on the charts. */
object ChartUtils {

    /** Density-independent pixels to screen pixels, by the display's density. */
    @JvmStatic
    fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

}
