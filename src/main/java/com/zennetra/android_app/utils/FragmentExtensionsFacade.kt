/*
 * Gives fragment helpers a static call form, FragmentExtensions.name(fragment, …): each member
 * forwards to the Fragment extension of the same name, reached through the aliased imports.
 */
package com.zennetra.android_app.utils

import androidx.fragment.app.Fragment
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.hideKeyboard as hideFragmentKeyboard
import com.zennetra.android_app.utils.showAcceptDialog as showFragmentAcceptDialog

/**
 * The fragment helpers of FragmentExtensionsKt in the call form `FragmentExtensions.name(fragment, …)`.
 */
object FragmentExtensions {
    fun hideKeyboard(fragment: Fragment) = fragment.hideFragmentKeyboard()

    fun showAcceptDialog(
        fragment: Fragment,
        message: String,
        type: SimpleAlertDialog.AlertType2 = SimpleAlertDialog.AlertType2.INFO,
        title: Int? = null,
        primary: Int = 0,
        action: (() -> Unit)? = null,
        @Suppress("UNUSED_PARAMETER") flags: Int = 0,
    ) {
        // A primary of 0 means no button text was chosen, so the call then leaves primary out and
        // the extension's default applies; in both branches a null action becomes an empty lambda,
        // and flags is ignored.
        if (primary != 0) {
            fragment.showFragmentAcceptDialog(message, type, title, primary, action ?: {})
        } else {
            fragment.showFragmentAcceptDialog(message, type, title, action = action ?: {})
        }
    }
}
