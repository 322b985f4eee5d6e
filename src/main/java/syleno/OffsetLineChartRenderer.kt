package syleno

import android.graphics.Canvas
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import sa.a_2
import db.g_2
import bb.f_2
import db.e_2

class OffsetLineChartRenderer(chart: LineChart, animator: a_2?, viewPortHandler: g_2, private val offset: Int) :
    f_2(chart, animator, viewPortHandler) {

    // Moves each non-zero entry by the offset in pixel space before drawing.
    override fun s(
        c: Canvas,
        dataSet: za.e_2
    ) {
        val valuePoints = FloatArray(2)
        val trans: e_2 = n.a(dataSet.A())
        if (dataSet.e()) {

            // apply the text-offset
            val yOffset: Float = offset.toFloat()

            // Entries whose a() is zero are skipped and keep their value.
            val count = dataSet.i0()

            for (j in 0 until count) {
                val entry: Entry = dataSet.m(j)
                if (entry.a() != 0f) {
                    valuePoints[0] = entry.b()
                    valuePoints[1] = entry.a() * 1f
                    trans.g(valuePoints)
                    // The offset is applied between the two transforms, so it is in the
                    // transformed units, not data units.
                    valuePoints[1] -= yOffset
                    trans.f(valuePoints)
                    // The shifted value is written back into the entry itself.
                    entry.a = (valuePoints[1])
                }
            }
        }

        // Drawing runs after the adjustment so it sees the shifted values.
        super.s(c, dataSet)
    }

    override fun t(c: Canvas, valueText: String, x: Float, y: Float, color: Int) {
        // Canvas y grows downward: with offset 10 and y 200, "$5" goes to 190 and "5" to 210.
        val newY = if ("$" in valueText) y - offset.toFloat() else y + offset.toFloat()
        super.t(c, valueText, x, newY, color)
    }

}
