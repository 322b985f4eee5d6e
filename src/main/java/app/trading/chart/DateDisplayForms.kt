package app.trading.chart

import com.zennetra.android_app.utils.DateUtils2
import com.zennetra.android_app.utils.formatDisplay
import java.util.Date

/** The date in the display (slash) format, in the DateUtils2 call form the date pickers use. */
fun DateUtils2.formatDisplay(date: Date): String = date.formatDisplay()
