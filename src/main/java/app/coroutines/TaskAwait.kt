/*
 * Bridges a Play services Task to a suspending call, returning at once for a finished task and
 * otherwise waiting on a completion listener.
 */
package app.coroutines

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until the Play services task completes: its result, or its exception thrown here (a
 * cancelled task throws CancellationException).
 */
suspend fun <T> Task<T>.await(): T {
    // The exception is checked before result is read, because reading result on a failed task
    // throws the library's own wrapper instead of the cause.
    if (isComplete) {
        exception?.let { throw it }
        if (isCanceled) throw kotlinx.coroutines.CancellationException("Task $this was cancelled")
        @Suppress("UNCHECKED_CAST")
        return result as T
    }
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener { task ->
            val error = task.exception
            when {
                error != null -> continuation.resumeWithException(error)
                task.isCanceled -> continuation.cancel()
                else -> {
                    @Suppress("UNCHECKED_CAST")
                    continuation.resume(task.result as T)
                }
            }
        }
    }
}
