/*
 * Routes a click by kind. Kind 0 casts target to CompanyDetailActivity and payload to
 * RecurrentTrading, then asks the activity to check the buy through a RecurrentInvestAction. Any
 * other kind casts them to MovInvestUsdAdapter and its view holder, then passes the holder's
 * current item to onItemClick3 when one is set.
 */
package app.trading.chart

import android.view.View
import app.trading.adapter.MovInvestUsdAdapter
import com.zennetra.android_app.domain.entities.trading.RecurrentTrading
import com.zennetra.android_app.presentation.ui.trading.CompanyDetailActivity
import com.zennetra.android_app.presentation.ui.trading.RecurrentInvestAction

class ClickDispatcher(val kind: Int, val target: Any?, val payload: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as CompanyDetailActivity
                val recurrentTrading = payload as RecurrentTrading
                activity.checkBuyAllowed(RecurrentInvestAction(recurrentTrading, activity))
                return
            }

            else -> {
                val adapter = target as MovInvestUsdAdapter
                val holder = payload as MovInvestUsdAdapter.MovInvestUsdViewHolder
                adapter.onItemClick3?.invoke(holder.currentItem)
                return
            }
        }
    }
}
