/*
 * Pre-draw listener that waits until the view's size can be computed. It then detaches itself and
 * resumes the waiting coroutine with that size.
 */
package app.sizing

import android.view.View
import android.view.ViewTreeObserver
import coil.size.Size
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class SuspendingPreDrawListener(
    private val resolver: ViewSizeResolver<View>,
    private val viewTreeObserver: ViewTreeObserver,
    private val continuation: CancellableContinuation<Size>,
) : ViewTreeObserver.OnPreDrawListener {
    private var resumed = false
    override fun onPreDraw(): Boolean {
        val size = ViewSizeResolver.ViewSizeResolverDefaults.computeSize(resolver)
        if (size != null) {
            // A dead observer throws when used, so removal falls back to the view's current
            // observer.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.removeOnPreDrawListener(this)
            } else {
                resolver.view.viewTreeObserver.removeOnPreDrawListener(this)
            }
            // Guards against resuming twice if another pre-draw fires before removal takes effect.
            if (!resumed) {
                resumed = true
                continuation.resume(size)
            }
        }
        // Returning true lets the frame draw.
        return true
    }
}
