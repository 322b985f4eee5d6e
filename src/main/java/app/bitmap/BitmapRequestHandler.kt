/*
 * Contract for objects that turn a bitmap request into a download result.
 */
package app.bitmap

import app.download.DownloadResult

internal interface BitmapRequestHandler {
    fun download(request: BitmapRequest): DownloadResult
}
