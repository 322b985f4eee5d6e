/*
 * Screen with a back-button toolbar that inflates the account_beneficiaries_edit navigation graph
 * through the view model's navInflater and sets it with the intent extras.
 * BeneficiariesViewModelFactory builds the view model lazily, and back presses hide the keyboard
 * after the default handling.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import android.os.Bundle
import com.zennetra.android_app.presentation.ui.syleno.configs.BeneficiariesViewModelFactory
import app.ui.binding.PlainBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseSessionActivity
import com.zennetra.android_app.utils.AndroidUiUtils

class AccountBeneficiariesEditActivity :
    BaseSessionActivity<PlainBinding>(R.layout.ui_acc_beneficiaries_edit) {

    private val viewModel by lazy {
        BeneficiariesViewModelFactory.create(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        AndroidUiUtils.hideKeyboard(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarDefaults(showBackButton = true, title = getString(R.string.menu_txt_item_toolbar))
        // Start the navigation graph with the screen's extras
        intent.extras?.also {
            // When the intent carries no extras, no graph is set and the lazy view model stays
            // uncreated during onCreate.
            viewModel.setGraph(viewModel.navInflater.inflate(R.navigation.account_beneficiaries_edit), it)
        }
    }
}
