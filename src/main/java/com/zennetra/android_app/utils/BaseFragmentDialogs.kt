package com.zennetra.android_app.utils

import app.prefs.AppGlobals
import com.zennetra.android_app.presentation.ui.base.BaseFragment

/**
 * Shows the loader dialog of a BaseFragment also when there is no message (null): the loader then
 * keeps its own text. As in the fragment's own showChildDialog, a failure is only printed.
 */
fun BaseFragment<*>.showChildDialog(tag: String?) {
    try {
        AppGlobals.showLoader(childFragmentManager, tag)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
