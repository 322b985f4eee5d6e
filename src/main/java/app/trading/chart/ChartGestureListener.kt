package app.trading.chart

import android.view.MotionEvent
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener

/**
 * Gestures of the line chart. When a drag ends, the highlight is cleared and the period is drawn
 * again without a selection, so the price overlay hides and the header shows the stored prices.
 */
class ChartGestureListener(private val owner: CompanyChartController) : OnChartGestureListener {

    override fun onChartGestureStart(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        owner.isDragging = true
    }

    override fun onChartGestureEnd(me: MotionEvent?, lastPerformedGesture: ChartTouchListener.ChartGesture?) {
        owner.isDragging = false
        owner.chartBinding.lineChart.apply {
            onTouchListener.setLastHighlighted(null)
            highlightValues(null)
        }
        owner.lastEntry = null
        owner.hasEntry = false
        owner.setPeriod(owner.period, false)
    }

    override fun onChartLongPressed(me: MotionEvent?) {}

    override fun onChartDoubleTapped(me: MotionEvent?) {}

    override fun onChartSingleTapped(me: MotionEvent?) {}

    override fun onChartFling(me1: MotionEvent?, me2: MotionEvent?, velocityX: Float, velocityY: Float) {}

    override fun onChartScale(me: MotionEvent?, scaleX: Float, scaleY: Float) {}

    override fun onChartTranslate(me: MotionEvent?, dX: Float, dY: Float) {}
}
