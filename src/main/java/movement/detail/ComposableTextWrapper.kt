package movement.detail

import androidx.compose.runtime.Composable

/**
 * Recomposes [DescriptionBox] with the held title and subtitle. The Compose compiler keeps the
 * change flags itself, so flags is only kept for its callers.
 */
class ComposableTextWrapper(
    val title: String,
    val subtitle: String,
    val flags: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DescriptionBox(title, subtitle)
    }
}
