package movement.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Like CenterConstraints, but scope.top is linked to constraintRefs.bottom with 60dp instead of to the
 * parent.
 */
class SixtyDpConstraints(
    val constraintRefs: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(constraintRefs.bottom, 60.dp)
        val constraintReference = scope.parent
        scope.start.linkTo(constraintReference.start)
        scope.end.linkTo(constraintReference.end)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
