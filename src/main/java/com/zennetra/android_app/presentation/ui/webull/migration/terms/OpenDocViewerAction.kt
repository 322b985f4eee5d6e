package com.zennetra.android_app.presentation.ui.webull.migration.terms

import com.zennetra.android_app.presentation.ui.web.WebViewActivity

class OpenDocViewerAction(private val fragment: MigrationTermsWeBullFragment) : Function1<String, Unit> {

    // Opens the document through the Google Docs online viewer
    override fun invoke(result: String) {
        // The document URL is appended unchanged as the viewer's url query parameter.
        WebViewActivity.UrlLauncher.open(fragment.requireContext(), "https://docs.google.com/viewer?url=" + result)
    }

}
