package com.zennetra.android_app.presentation.ui.webull.migration.terms

import android.net.Uri
import com.zennetra.android_app.presentation.ui.web.WebViewActivity

class OpenDocViewerAction(private val fragment: MigrationTermsWeBullFragment) : Function1<String, Unit> {

    // Opens the document through the Google Docs online viewer
    override fun invoke(result: String) {
        // The document URL is encoded and appended as the viewer's url query parameter.
        WebViewActivity.UrlLauncher.open(fragment.requireContext(), "https://docs.google.com/viewer?url=" + Uri.encode(result))
    }

}
