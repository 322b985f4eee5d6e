package app.ui.chart

import com.github.mikephil.charting.data.Entry
import wa.d_2

class PeriodLabelFormatter: d_2() {

    override fun b(entry: Entry): String {
        // toInt truncates, so 1.9 maps to "1M"; values outside 1–4 get "".
        return when (entry.b().toInt()){
            1 -> "1M"
            2 -> "3M"
            3 -> "6M"
            4 -> "1A"
            else -> ""
        }
    }
}
