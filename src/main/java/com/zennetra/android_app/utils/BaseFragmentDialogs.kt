package com.zennetra.android_app.utils

import androidx.compose.foundation.lazy.layout.o_2
import com.zennetra.android_app.presentation.ui.base.BaseFragment

/**
 * Shows the loader dialog of a BaseFragment also when there is no message (null): the loader then
 * keeps its own text. As in the fragment's own showChildDialog, a failure is only printed.
 */
fun BaseFragment<*>.showChildDialog(tag: String?) {
    try {
        o_2.p(childFragmentManager, tag)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
