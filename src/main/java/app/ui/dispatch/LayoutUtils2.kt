/*
 * Lays out a host view at its node's position in the root, keeping its measured size.
 */
package app.ui.dispatch

import app.ui.position.positionInRoot
import app.ui.scroll.ScrollConnection
import kotlin.math.roundToInt

object LayoutUtils2 {
    val EMPTY = object : ScrollConnection() {
    }

    fun placeView(view: HostView, layoutNode: androidx.compose.ui.node.d_2) {
        val localOffset = positionInRoot(layoutNode.V.b)
        val x = localOffset.x.roundToInt()
        val left = localOffset.y.roundToInt()
        // Example: offset (10.4, 20.6) with size 100x50 gives bounds 10, 21, 110, 71.
        view.layout(x, left, view.measuredWidth + x, view.measuredHeight + left)
    }

}
