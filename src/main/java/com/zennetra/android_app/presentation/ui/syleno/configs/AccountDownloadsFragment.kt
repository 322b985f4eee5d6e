/*
 * Shows a menu screen in the abstract_menu_items layout. It turns on the options menu, titles the
 * action bar with the account statements label and attaches click listeners to its two items.
 */
package com.zennetra.android_app.presentation.ui.syleno.configs

import androidx.appcompat.app.AppCompatActivity
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.base.BaseFragment
import app.ui.binding.AbstractMenuItemsBinding

class AccountDownloadsFragment : BaseFragment<AbstractMenuItemsBinding>(R.layout.abstract_menu_items) {
    override fun setupViews() {
        setHasOptionsMenu(true)
        (requireActivity() as AppCompatActivity).supportActionBar?.title =
            getString(R.string.account_statements_label)

        binding.firstItem.setOnClickListener {
        }

        binding.secondItem.setOnClickListener {
        }
    }
}
