package com.telrofen.welcome_sdk.ui.global_watchlist

import android.view.View
import app.trading.adapter.TransactionAdapter2
import beneficiaries.ValueTermsAdapter

/**
 * Click lambda group: id 2 hands the tapped term's URL to ValueTermsAdapter's listener; id 3 reports
 * the tapped transaction row to TransactionAdapter2's listener.
 */
class AdapterRowClickActions(@JvmField val id: Int, @JvmField val adapter: Any?, @JvmField val holder: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        if (id == 2) {
            (adapter as ValueTermsAdapter).onUrlSelected?.invoke((holder as ValueTermsAdapter.ValueTermsViewHolder).url)
            return
        }
        val adapter = adapter as TransactionAdapter2
        val holder = holder as TransactionAdapter2.TransactionViewHolder
        adapter.onTransactionClick?.invoke(holder.transaction)
    }
}
