/*
 * Routes a click by kind: 0 asks the company detail screen to confirm deleting a recurrent trade,
 * and any other value passes the holder's order id to the adapter's selection callback.
 */
package app.trading.chart

import android.view.View
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import app.trading.adapter.NotificationAdapter

class KindedClickListener(
    private val kind: Int,
    private val target: Any,
    private val extra: Any,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            // target and extra are cast without checks, so they must match kind, or the click
            // throws.
            0 -> {
                val fragment = target as CompanyDetailActivity
                val trading = extra as RecurrentTrading
                fragment.confirmDeleteRecurrent(trading)
            }
            else -> {
                val adapter = target as NotificationAdapter
                val holder = extra as NotificationAdapter.NotificationViewHolder
                adapter.onOrderSelected?.invoke(holder.orderId)
            }
        }
    }
}
