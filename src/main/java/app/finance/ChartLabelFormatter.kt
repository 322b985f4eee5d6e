package app.finance

import app.formatting.NumberFormatter
import com.github.mikephil.charting.data.Entry
import wa.d_2

// Labels the points at 1, 2 and 3 with the projected value after 30, 90 and 180 days.
class ChartLabelFormatter(
    val breakdownCalculator: GrowthCalculator,
) : d_2() {
    /**
     * Only entries whose b() is exactly 1, 2 or 3 get a projected value for 30, 90 or 180 days.
     * Every other entry gets an empty string.
     */
    private fun format0(value: Entry): String =
        when (value.b()) {
            1f -> NumberFormatter.format(breakdownCalculator.projectValue(30.0))
            2f -> NumberFormatter.format(breakdownCalculator.projectValue(90.0))
            3f -> NumberFormatter.format(breakdownCalculator.projectValue(180.0))
            else -> ""
        }

    override fun b(entry: Entry): String = format0(entry)
}
