package adapters2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Ítem decorator que añade espaciado uniforme alrededor de cada elemento de un RecyclerView.
 * Solo el primer ítem recibe margen izquierdo.
 */
class ItemSpacingDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.top    = spacing
        outRect.right  = spacing
        outRect.bottom = spacing
        // Only position 0 gets a left offset. The other items rely on the previous item's right
        // spacing, so gaps stay spacing wide.
        if (position == 0) outRect.left = spacing
    }
}
