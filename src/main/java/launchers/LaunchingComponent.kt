package launchers

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A component whose suspending work androidx.room.t_2 (id 5) launches on a dispatcher scope.
 */
interface LaunchingComponent {
    suspend fun onLaunch()

    /** The coroutine body: runs the component's work. */
    class LaunchBlock(
        private val component: LaunchingComponent,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = component.onLaunch()
    }
}
