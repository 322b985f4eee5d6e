/*
 * Finds the marker's value TextView by id, and the non-null assertion throws if the layout lacks
 * that view.
 */
package app.trading.chart

import android.widget.TextView
import com.zennetra.android_app.R

class TextViewProvider(private val owner: ChartMarkerView) : () -> TextView {

    override fun invoke(): TextView {
        return owner.findViewById<TextView>(R.id.tv_marker_chart_values)!!
    }
}
