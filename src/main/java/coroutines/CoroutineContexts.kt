package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatcher that background components launch their suspending work on. */
object CoroutineContexts {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
