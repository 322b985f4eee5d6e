/*
 * Opens a URL from its intent in a WebView inside a session activity. Callers start it through
 * open, which stores the URL under the "url_args" extra. onCreate configures the WebView client
 * and settings, clears the cache, and then loads that URL.
 */
package com.zennetra.android_app.presentation.ui.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import app.ui.binding.WebPageBinding
import adapters2.GoogleDocsWebViewClient

class WebViewActivity : BaseSessionActivity<WebPageBinding>(R.layout.activity_web_view) {
    /**
     * The "url_args" key written here must match the key read in onCreate.
     */
    object UrlLauncher {
        fun open(context: Context, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url_args", url)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(true)
        val webView = binding.webView
        webView.webViewClient = GoogleDocsWebViewClient(webView)
        // The settings are applied before loadUrl, so the first page load already uses them.
        webView.settings.apply {
            builtInZoomControls = true
            useWideViewPort = true // Para mostrar toda la página
            loadWithOverviewMode = true // Para ajustar el tamaño inicial
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_DEFAULT
            blockNetworkImage = false
            loadsImagesAutomatically = true
            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            useWideViewPort = true // Para mostrar toda la página
        }
        webView.apply {
            this.fitsSystemWindows = true
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Passing true also deletes the cache files on disk, so each opening starts without
            // cached resources.
            clearCache(true) // Limpia caché de la página
        }
        // Obtener la URL del Intent
        val urlValue = intent.getStringExtra("url_args")
        // Without the extra, the WebView stays blank.
        urlValue?.let {
            webView.loadUrl(it)
        }
    }


    companion object {
        /** Opens url in this screen. */
        fun open(context: Context, url: String) = UrlLauncher.open(context, url)
    }
}
