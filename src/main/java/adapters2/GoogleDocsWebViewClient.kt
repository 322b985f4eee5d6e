/*
 * Keeps every link navigation inside the given WebView, sends PDF links through an online document
 * viewer URL, and logs SSL and HTTP errors.
 */
package adapters2

import android.content.ActivityNotFoundException
import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import timber.log.Timber

class GoogleDocsWebViewClient (val webView: WebView): WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        Timber.e("onReceivedSslError $error")
        // Cancelling stops the load on any SSL error instead of proceeding.
        handler?.cancel()
    }


    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            val url = request.url.toString()
            // Only URLs ending exactly in .pdf are rewritten; for example, file.pdf?x=1 loads
            // unchanged.
            val webUrl = if (url.endsWith(".pdf")) {
                "https://docs.google.com/viewer?url=${request.url}"
            } else {
                request.url.toString()
            }
            webView.loadUrl(webUrl)
        } catch (ignored: ActivityNotFoundException) { }
        // Returning true tells WebView that this method handled the navigation, because loadUrl
        // has already been called.
        return true
    }



    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        Timber.e("onReceivedHttpError ${request?.url}")
        super.onReceivedHttpError(view, request, errorResponse)
    }
}
