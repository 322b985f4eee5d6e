/*
 * Shows the trading-order notification dialog for an order id, building a fresh dialog on each
 * call with the id under the "id" argument key and showing it in the fragment's child fragment
 * manager.
 */
package com.zennetra.android_app.presentation.ui.inside.notifications

import android.os.Bundle
import com.zennetra.android_app.presentation.ui.trading.dialog.NotificationOrderTrading

internal class NotificationOrderTradingOpener(
    private val fragment: NotificationsFragment,
) : (String) -> Unit {
    override fun invoke(orderId: String) {
        val dialog = NotificationOrderTrading().apply {
            arguments = Bundle().apply {
                putString("id", orderId)
            }
        }
        dialog.show(fragment.childFragmentManager, "NotificationOrderTrading")
    }
}
