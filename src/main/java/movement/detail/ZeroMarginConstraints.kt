package movement.detail

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * Anchors scope.bottom rather than scope.top, linking it to the parent's bottom with zero margin.
 */
object ZeroMarginConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        val constraintReference =  scope.parent
        scope.start.linkTo(constraintReference.start)
        scope.end.linkTo(constraintReference.end)
        scope.bottom.linkTo(constraintReference.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
