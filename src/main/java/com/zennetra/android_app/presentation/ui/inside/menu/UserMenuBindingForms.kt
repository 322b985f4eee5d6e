package com.zennetra.android_app.presentation.ui.inside.menu

import android.view.View
import android.widget.TextView
import app.ui.binding.WalletProviderSelectorBinding
import com.zennetra.android_app.R

/** Whether the company-user wallet is the one selected. */
internal var WalletProviderSelectorBinding.isSelected: Boolean
    get() = walletSelected == true
    set(value) = setSelected(value)

private fun WalletProviderSelectorBinding.row(id: Int): View = requireNotNull(root.findViewById<View>(id))

/** The option that opens the notifications. */
internal val WalletProviderSelectorBinding.notifications: View get() = row(R.id.trading_layout)

/** The option that opens the account menu. */
internal val WalletProviderSelectorBinding.account: View get() = row(R.id.account_layout)

/** The option that opens the contracts and terms. */
internal val WalletProviderSelectorBinding.terms: View get() = row(R.id.contracts_layout)

/** The masked account number. */
internal val WalletProviderSelectorBinding.accountNumber: TextView
    get() = requireNotNull(root.findViewById<TextView>(R.id.accountNumber))

/** showAcceptDialog under the argument name this menu calls it with. */
internal fun androidx.fragment.app.Fragment.showAcceptDialog(content: String) =
    com.zennetra.android_app.utils.showAcceptDialog(this, content)
