package painting

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import drawing.DrawingScope

/** A Compose painter whose drawing gets the area as a [DrawingScope]. */
abstract class BasePainter : Painter() {

    abstract fun onDraw(drawScope: DrawingScope)

    final override fun DrawScope.onDraw() {
        onDraw(DrawingScope(this))
    }
}
