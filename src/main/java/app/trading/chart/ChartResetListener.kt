/*
 * Restores the chart screen when a touch gesture on the chart ends. It clears the candle
 * highlight, shows the percentage container and header again and hides the candle details panel.
 * For periods other than DAY it also resets the left axis. This undoes the view changes
 * CandleChartListener makes on selection. The other gesture callbacks do nothing.
 */
package app.trading.chart

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.zennetra.android_app.domain.entities.Period
import com.zennetra.android_app.utils.hide
import com.zennetra.android_app.utils.show

class ChartResetListener(private val owner: ChartScreenHost) : OnChartGestureListener {

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {}

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        owner.chartBinding.candleChart.apply {
            // The touch listener's remembered highlight is cleared so that the next tap on the
            // same candle is not treated as a deselection.
            onTouchListener.setLastHighlighted(null)
            highlightValues(null)
        }
        owner.chartBinding.stockPercentageContainer.show()
        owner.headerBinding.root.show()
        owner.candleDetailsBinding.root.hide()
        if (owner.period != Period.DAY) {
            owner.resetAxisLeft()
        }
    }

    override fun onChartLongPressed(me: MotionEvent?) {

    }

    override fun onChartDoubleTapped(me: MotionEvent?) {

    }

    override fun onChartSingleTapped(me: MotionEvent?) {

    }

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {

    }

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {

    }

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {

    }
}
