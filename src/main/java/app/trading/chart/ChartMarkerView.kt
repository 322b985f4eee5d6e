package app.trading.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.widget.TextView
import com.github.mikephil.charting.data.Entry
import com.zennetra.android_app.utils.getScreenWidth

@SuppressLint("ViewConstructor")
class ChartMarkerView(context: Context) : ua.h_2(context) {

    private val labels = ArrayList<String>()
    private val textViewLazy = lazy(TextViewProvider(this))
    private val textView by textViewLazy

    override fun a(canvas: Canvas?, posX: Float, posY: Float) {

        canvas?.apply {
            var pos = posX
            // A marker that would run past the right screen edge is drawn left of the touch point.
            // For example, with a screen of 1080, posX 1000 and width 200, only 80 remains, so it
            // is drawn at 800.
            val limitRight = getScreenWidth(context) - pos
            if (limitRight < width) {
                pos -= width
            }

            translate(pos, 20f)
            draw(canvas)
            translate(-pos, 20f)
        }
    }

    override fun b(e: Entry, highlight: xa.b_2?) {
        val position = e.b().toInt()
        try {
            // Positions past the end show the last label. An empty list gives index -1, and the
            // catch absorbs the resulting error.
            val index = if (position >= labels.size) labels.size - 1 else position
            textView.text = labels[index]
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
        super.b(e, highlight)
    }

    fun setLabels(list: List<String>) {
        labels.clear()
        labels.addAll(list)
    }
}
