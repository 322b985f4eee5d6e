package movement.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Links top to the parent's top with a 100dp margin, and pins start and end to the parent with
 * no margin.
 */
object CenterConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val constraintReference = scope.parent
        val linkTo = constraintReference.top
        scope.top.linkTo(linkTo, 100.dp)
        scope.start.linkTo(constraintReference.start)
        scope.end.linkTo(constraintReference.end)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
