/*
 * Runs on each accountId emission. It logs the URL, configures the web view's settings and
 * registers the JavaScript bridge, then loads the URL and logs the view. A repeated emission runs
 * the whole setup again and reloads the page.
 */
package com.zennetra.android_app.presentation.ui.identity.createaccount

import android.view.View
import android.webkit.WebSettings
import adapters2.GoogleDocsWebViewClient

internal class SetUpWebViewHandler(private val fragment: CreateAccountSylenoFragment) : Function1<String, Unit> {
    override fun invoke(url: String) {
        fragment.analytics.logEvent("syleno_url", hashMapOf<String, Any>("syleno_url" to url))
        with(fragment.binding.webView) {
            webViewClient = GoogleDocsWebViewClient(this)
            with(settings) {
                builtInZoomControls = true
                useWideViewPort = true
                loadWithOverviewMode = true
                javaScriptEnabled = true
                domStorageEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
                blockNetworkImage = false
                loadsImagesAutomatically = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = false
                useWideViewPort = true
            }
            fitsSystemWindows = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Passing true also clears files on disk, so the page is fetched again.
            clearCache(true)
            // Added before loadUrl, because an added interface only becomes visible on the next
            // page load.
            addJavascriptInterface(fragment.JavascriptBridge(), "Android")
            loadUrl(url)
            fragment.analytics.logEvent("syleno_view", null)
        }
    }
}
