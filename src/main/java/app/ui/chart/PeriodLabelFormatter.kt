/*
 * Labels chart points by their x truncated to an integer: 1 to 4 map to fixed short strings, and
 * any other value gives an empty label.
 */
package app.ui.chart

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

class PeriodLabelFormatter: ValueFormatter() {

    override fun getPointLabel(entry: Entry): String {
        return when (entry.x.toInt()){
            1 -> "1M"
            2 -> "3M"
            3 -> "6M"
            4 -> "1A"
            else -> ""
        }
    }
}
