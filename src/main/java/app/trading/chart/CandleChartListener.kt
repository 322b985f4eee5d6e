/*
 * When a candle is selected on the chart, fills the candle details binding with the matching
 * cached candle item and swaps the header and percentage views for the details panel. It reads the
 * cache entry for the host's current period. For periods other than DAY it also moves the limit
 * lines to that candle's close price. ChartResetListener undoes these view changes when the
 * gesture ends.
 */
package app.trading.chart

import android.util.Log
import android.view.View
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.utils.show
import kotlin.math.roundToInt

class CandleChartListener(private val owner: ChartScreenHost) : OnChartValueSelectedListener {

    override fun onValueSelected(e: Entry?, h: Highlight?) {
        e?.apply {
            try {
                // The entry's x is rounded to an index and clamped to the last entry, e.g. x 12.6
                // rounds to 13, which becomes 9 with 10 entries.
                var position = this.x.roundToInt()
                owner.chartCache[owner.period]?.apply {
                    val listEntries = candleEntries
                    if (position >= listEntries.size) {
                        position = listEntries.size - 1
                    }
                    owner.candleDetailsBinding.item = candleItems[position]
                    owner.candleDetailsBinding.invalidateAll()
                    if (owner.period != Period.DAY) {
                        owner.updateLimitLines(candleItems[position].closePrice.toFloat())
                    }
                }
                    ?: kotlin.run {
                        Log.w(
                            CandleChartListener::class.java.simpleName,
                            "Sin gráfica de velas"
                        )
                    }
                owner.chartBinding.stockPercentageContainer.visibility = View.INVISIBLE
                owner.headerBinding.root.visibility = View.INVISIBLE
                owner.candleDetailsBinding.root.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onNothingSelected() {

    }
}
