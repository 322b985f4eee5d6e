package movement.detail

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.DesignInfoProvider

class WrapperContent(
    val semanticsTag: DesignInfoProvider,
    content: @Composable () -> Unit,
) : @Composable () -> Unit {
    val content: @Composable () -> Unit = content

    // ConstraintLayout emits its children through this wrapper; constraintlayout-compose 1.1.1
    // no longer emits design elements first, so only content is emitted.
    @Composable
    override fun invoke() {
        content()
    }
}
