/*
 * Cancellation handler that detaches a pre-draw listener, using the view's current observer when
 * the captured one is no longer alive and would throw.
 */
package app.sizing

import android.view.View
import android.view.ViewTreeObserver

class PreDrawListenerRemover(
    private val resolver: ViewSizeResolver<View>,
    private val viewTreeObserver: ViewTreeObserver,
    private val listener: SuspendingPreDrawListener,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(listener)
        } else {
            resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
}
