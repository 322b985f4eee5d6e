/*
 * Handles an (index, accepted) pair from the chooser's list adapter: when accepted, the
 * "idCompany" argument is added to the custom list at that index; otherwise the chooser closes and
 * an informational alert is shown.
 */
package com.zennetra.android_app.presentation.ui.listStock.bottomSheet

import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.views.SimpleAlertDialog
import com.zennetra.android_app.utils.showResourceAcceptDialog

class AddListResultHandler(val chooser: AddListStockChooser) : (Pair<*, *>) -> Unit {
    override fun invoke(it: Pair<*, *>) {
        val flag = it.second as Boolean

        if (flag) {
            val index = it.first as Int

            chooser.viewModel.addToCustomList(index, listOf(chooser.requireArguments().getString("idCompany")))
        } else {
            chooser.dismiss()
            chooser.showResourceAcceptDialog(R.string.not_valid_option_toast, SimpleAlertDialog.AlertType.INFO)
        }
    }
}
