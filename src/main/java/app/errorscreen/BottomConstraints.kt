/*
 * Pins a composable 40dp above its parent's bottom edge and stretches it across the parent's full
 * width. Its height follows its own content.
 */
package app.errorscreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object BottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom, 40.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints makes the width equal the start-to-end span set by the two links
        // above.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
