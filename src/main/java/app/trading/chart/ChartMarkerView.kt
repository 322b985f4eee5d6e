/*
 * Marker drawn over a highlighted chart entry, showing the label at the entry's x index from the
 * list given to setLabels. Its draw override shifts it left when it would run past the right edge
 * of the screen.
 */
package app.trading.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.zennetra.android_app.R
import com.zennetra.android_app.utils.getScreenWidth

@SuppressLint("ViewConstructor")
class ChartMarkerView(context: Context) : MarkerView(context, R.layout.layout_marker_chart) {

    private val labels = ArrayList<String>()
    private val textViewLazy = lazy(TextViewProvider(this))
    private val textView by textViewLazy

    override fun draw(canvas: Canvas?, posX: Float, posY: Float) {

        canvas?.apply {
            var pos = posX
            // E.g. screen width 1080, posX 1000 and marker width 200: only 80 px remain, so the
            // marker is drawn from x 800.
            val limitRight = getScreenWidth(context) - pos
            if (limitRight < width) {
                pos -= width
            }

            // The translation is undone after drawing, so the chart's canvas is left as it was.
            translate(pos, 20f)
            draw(canvas)
            translate(-pos, -20f)
        }
    }

    override fun refreshContent(e: Entry, highlight: Highlight?) {
        val position = e.x.toInt()
        try {
            // Positions past the end use the last label. With no labels the index is -1, and the
            // exception is only printed.
            val index = if (position >= labels.size) labels.size - 1 else position
            textView.text = labels[index]
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        super.refreshContent(e, highlight)
    }

    fun setLabels(list: List<String>) {
        labels.clear()
        labels.addAll(list)
    }
}
