/*
 * Resolves a view's pixel size. It returns at once when the layout params or the measured size
 * already give positive dimensions. Otherwise it suspends until a pre-draw pass can produce a
 * size.
 */
package app.sizing

import android.view.View
import coil.size.Size
import app.sizing.ViewSizeResolver.ViewSizeResolverDefaults
import kotlinx.coroutines.suspendCancellableCoroutine

data class RealViewSizeResolver<T : View>(
    override val view: T,
    override val subtractPadding: Boolean,
) : ViewSizeResolver<T> {
    override suspend fun size(): Size = ViewSizeResolverDefaults.computeSize(this) ?: suspendCancellableCoroutine { continuation ->
        val viewTreeObserver = view.viewTreeObserver
        val preDrawListener = SuspendingPreDrawListener(
            resolver = this,
            viewTreeObserver = viewTreeObserver,
            continuation = continuation
        )

        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // If the coroutine is cancelled before a size arrives, the remover detaches the listener
        // so the view no longer holds it.
        continuation.invokeOnCancellation(
            PreDrawListenerRemover(
                resolver = this,
                viewTreeObserver = viewTreeObserver,
                listener = preDrawListener
            )
        )
    }
}
