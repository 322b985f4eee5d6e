/*
 * Routes a tapped trading transaction to one of two destinations by its status, passing the
 * transaction id under the key idOrder.
 */
package com.zennetra.android_app.presentation.ui.trading.fragment

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.trading.TradingTransaction

class PendingOrderNavigationHandler(private val fragment: PendingOrdersFragment) : (TradingTransaction) -> Unit {
    override fun invoke(tradingTransaction: TradingTransaction) {
        // The match is case-sensitive: only exactly Completada goes to the completed-order screen,
        // and any other status, including completada in lower case, opens the pending detail.
        if (tradingTransaction.status.equals("Completada", false)) {
            NavHostFragment.findNavController(fragment).navigate(R.id.completedOrderFragment, Bundle().apply {
                putString("idOrder", tradingTransaction.id)
            }, null)
        } else {
            NavHostFragment.findNavController(fragment).navigate(R.id.detailPendingOrderFragment, Bundle().apply {
                putString("idOrder", tradingTransaction.id)
            }, null)
        }
    }
}
