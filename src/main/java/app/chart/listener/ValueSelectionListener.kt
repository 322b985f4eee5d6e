package app.chart.listener

import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

/**
 * Chart selection callback that only needs the selected entry. The chart's highlight is passed
 * over, so implementers work with the entry alone.
 */
interface ValueSelectionListener : OnChartValueSelectedListener {

    fun onValueSelected(entry: Entry?)

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        onValueSelected(e)
    }

    override fun onNothingSelected()
}
