package movement.detail

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * One 24f margin is applied to all three links. Changing marginDp moves the element away from both
 * sides and from constraintRefs.bottom.
 */
class TwentyFourDpConstraints(
    val constraintRefs: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val marginDp = 24f
        scope.top.linkTo(constraintRefs.bottom, marginDp.dp)
        val constraintReference = scope.parent
        scope.start.linkTo(constraintReference.start, marginDp.dp)
        scope.end.linkTo(constraintReference.end, marginDp.dp)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
