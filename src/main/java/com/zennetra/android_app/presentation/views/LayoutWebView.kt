/*
 * Hosts a WebView from layout_webview with its vertical scrollbar hidden, and renders HTML strings
 * handed to setContent.
 */
package com.zennetra.android_app.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding.WebBinding
import com.zennetra.android_app.R

class LayoutWebView(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    var binding: WebBinding? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_webview, this, true)
        binding?.webView?.isVerticalScrollBarEnabled = false
    }

    fun setContent(terms: String?){
        // No base URL is given, so relative references in the markup have no origin to resolve
        // against.
        binding?.webView?.loadDataWithBaseURL(null, terms.toString(), "text/html", "utf-8", null)
    }
}
