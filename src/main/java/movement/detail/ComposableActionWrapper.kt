package movement.detail

import androidx.compose.runtime.Composable

/**
 * Recomposes [AcceptButton] with the held action. The Compose compiler keeps the change flags
 * itself, so flags is only kept for its callers.
 */
class ComposableActionWrapper(
    val action: () -> Unit,
    val flags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AcceptButton(action)
    }
}
