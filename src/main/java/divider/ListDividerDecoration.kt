package divider

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Draws a thin line under each row of a vertical list, indented at the start by the builder's
 * inset and drawn in its colour. The row that is last in the adapter gets a line only when
 * showLastDivider is set.
 */
class ListDividerDecoration(private val builder: Builder) : RecyclerView.ItemDecoration() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private val thickness: Int = max(1, builder.resources.displayMetrics.density.roundToInt())

    private fun hasDivider(position: Int, parent: RecyclerView): Boolean {
        if (position == RecyclerView.NO_POSITION) return false
        val count = (builder.adapter ?: parent.adapter)?.itemCount ?: 0
        return builder.showLastDivider || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.set(0, 0, 0, if (hasDivider(position, parent)) thickness else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (!hasDivider(position, parent)) continue
            val inset = builder.insetProvider?.insetFor(position) ?: 0
            paint.color = builder.colorProvider?.colorFor(position) ?: DEFAULT_COLOR
            val top = child.bottom + child.translationY
            canvas.drawRect(
                (parent.paddingLeft + inset).toFloat(),
                top,
                (parent.width - parent.paddingRight).toFloat(),
                top + thickness,
                paint
            )
        }
    }

    /** The settings of a divider, filled in before the decoration is made from it. */
    class Builder(context: Context) {
        val resources: Resources = context.resources
        var showLastDivider: Boolean = false
        var insetProvider: InsetProvider? = null
        var colorProvider: ColorProvider? = null
        var adapter: RecyclerView.Adapter<*>? = null
    }

    companion object {
        /** A light grey, used when no colour is given. */
        private const val DEFAULT_COLOR = 0xFFE0E0E0.toInt()
    }
}
