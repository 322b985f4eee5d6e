/*
 * Toggles a selected value in the fragment's item collection and shows the send button only while
 * at least one value is selected. The sentinel "error" instead opens an informational alert and
 * leaves the selection untouched.
 */
package com.zennetra.android_app.presentation.ui.listStock

import android.view.View
import app.ui.binding.SheetFormBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog

class CompanySelectionHandler(val fragment: SearchCompanyListStocksFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it == "error") {
            fragment.showResourceAcceptDialog(R.string.not_valid_option_toast, SimpleAlertDialog.AlertType.INFO)
        } else {
            // Selecting a value twice removes it, so each value acts as an on/off toggle.
            if (it in fragment.items) {
                fragment.items.remove(it)
            } else {
                fragment.items.add(it)
            }

            if (fragment.items.isNotEmpty())
                (fragment.binding as SheetFormBinding).sendButton.visibility = View.VISIBLE
            else
                (fragment.binding as SheetFormBinding).sendButton.visibility = View.GONE
        }
    }
}
