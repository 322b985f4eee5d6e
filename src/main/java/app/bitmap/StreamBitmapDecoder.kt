/*
 * Contract for turning an HTTP response stream, with its connection and length, into a download
 * result.
 */
package app.bitmap

import app.download.DownloadResult
import java.io.InputStream
import java.net.HttpURLConnection

internal interface StreamBitmapDecoder {
    fun decode(inputStream: InputStream?, httpConn: HttpURLConnection,contentLength: Long): DownloadResult
}
