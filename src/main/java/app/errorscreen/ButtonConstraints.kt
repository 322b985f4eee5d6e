/*
 * Pins a composable 10dp below its parent's top edge, stretched edge to edge. ErrorScreen applies
 * it to the descriptionBox reference.
 */
package app.errorscreen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top, 10.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Without fillToConstraints, the start and end links would only center the element.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
