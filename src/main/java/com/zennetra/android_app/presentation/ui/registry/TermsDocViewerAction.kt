package com.zennetra.android_app.presentation.ui.registry

import android.net.Uri
import com.zennetra.android_app.presentation.ui.web.WebViewActivity

internal class TermsDocViewerAction(private val fragment: RegistryTermsWeBullFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        // The document URL is encoded and put into the viewer link's url parameter.
        val viewer = "https://docs.google.com/viewer?url=${Uri.encode(url)}"
        WebViewActivity.UrlLauncher.open(fragment.requireContext(), viewer)
    }
}
