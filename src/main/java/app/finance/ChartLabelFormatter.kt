package app.finance

import formatting.NumberFormatter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter

// Labels the points at 1, 2 and 3 with the projected value after 30, 90 and 180 days.
class ChartLabelFormatter(
    val breakdownCalculator: GrowthCalculator,
) : ValueFormatter() {
    /**
     * Only entries whose x is exactly 1, 2 or 3 get a projected value for 30, 90 or 180 days.
     * Every other entry gets an empty string.
     */
    private fun format0(value: Entry): String =
        when (value.x) {
            1f -> NumberFormatter.format(breakdownCalculator.projectValue(30.0))
            2f -> NumberFormatter.format(breakdownCalculator.projectValue(90.0))
            3f -> NumberFormatter.format(breakdownCalculator.projectValue(180.0))
            else -> ""
        }

    override fun getPointLabel(entry: Entry): String = format0(entry)
}
