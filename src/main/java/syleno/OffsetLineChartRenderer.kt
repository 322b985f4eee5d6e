package syleno

import android.graphics.Canvas
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class OffsetLineChartRenderer(chart: LineChart, animator: ChartAnimator?, viewPortHandler: ViewPortHandler, private val offset: Int) :
    LineChartRenderer(chart, animator, viewPortHandler) {

    // Each shifted data set's values before the shift, kept until its values are drawn.
    private val originalY = HashMap<ILineDataSet, FloatArray>()

    // Moves each non-zero entry by the offset in pixel space before drawing.
    override fun drawDataSet(
        c: Canvas,
        dataSet: ILineDataSet
    ) {
        val valuePoints = FloatArray(2)
        val trans: Transformer = mChart.getTransformer(dataSet.getAxisDependency())
        if (dataSet.isDrawValuesEnabled()) {
            originalY[dataSet] = FloatArray(dataSet.getEntryCount()) { dataSet.getEntryForIndex(it).getY() }

            // apply the text-offset
            val yOffset: Float = offset.toFloat()

            // Entries whose y is zero are skipped and keep their value.
            val count = dataSet.getEntryCount()

            for (j in 0 until count) {
                val entry: Entry = dataSet.getEntryForIndex(j)
                if (entry.getY() != 0f) {
                    valuePoints[0] = entry.getX()
                    valuePoints[1] = entry.getY() * 1f
                    trans.pointValuesToPixel(valuePoints)
                    // The offset is applied between the two transforms, so it is in the
                    // transformed units, not data units.
                    valuePoints[1] -= yOffset
                    trans.pixelsToValue(valuePoints)
                    // The shifted value is written back into the entry itself.
                    entry.setY(valuePoints[1])
                }
            }
        }

        // Drawing runs after the adjustment so it sees the shifted values.
        super.drawDataSet(c, dataSet)
    }

    // Values and icons are drawn at the shifted points; then the stored values come back, so later
    // draws start from the same data.
    override fun drawValues(c: Canvas) {
        super.drawValues(c)
        for ((set, values) in originalY) for (j in values.indices) set.getEntryForIndex(j).setY(values[j])
        originalY.clear()
    }

    override fun drawValue(c: Canvas, valueText: String, x: Float, y: Float, color: Int) {
        // Canvas y grows downward: with offset 10 and y 200, "$5" goes to 190 and "5" to 210.
        val newY = if ("$" in valueText) y - offset.toFloat() else y + offset.toFloat()
        super.drawValue(c, valueText, x, newY, color)
    }

}
