/*
 * Wraps another bitmap handler for notification images: it rejects a missing URL, makes a relative
 * one absolute, and passes every outcome through finalizeResult with the request's cache flag and
 * context.
 */
package app.bitmap

import app.download.DownloadResult
import app.util.RecurrentTradeLayoutManagerHelper
import com.clevertap.android.sdk.Logger

internal class NotificationBitmapHandler(
    delegate: BitmapDownloadRequestHandler
) : BitmapRequestHandler {
    private val delegate: BitmapRequestHandler = delegate

    override fun download(request: BitmapRequest): DownloadResult {
        Logger.v("handling bitmap download request in NotificationBitmapDownloadRequestHandler....")
        val url = request.url
        val shouldCache = request.useCache
        val context = request.context
        // A null or blank URL yields NO_IMAGE with -1 and never reaches the delegate.
        return if (url == null || url.isBlank()) {
            RecurrentTradeLayoutManagerHelper.finalizeResult(
                shouldCache, context,
                DownloadResult(null, DownloadResult.Status.NO_IMAGE, -1, null)
            )
        } else {
            // Relative paths are resolved against the notification icon host
            if (!url.startsWith("http", false)) {
                // The check is case-sensitive, so "https..." passes unchanged but "HTTP..." is
                // prefixed; the request object is changed in place before delegating.
                request.url = "http://static.wizrocket.com/android/ico//" + url
            }
            RecurrentTradeLayoutManagerHelper.finalizeResult(shouldCache, context, delegate.download(request))
        }
    }
}
