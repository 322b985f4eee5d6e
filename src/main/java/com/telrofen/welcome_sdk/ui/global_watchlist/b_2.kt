package com.telrofen.welcome_sdk.ui.global_watchlist

import android.view.View
import app.trading.adapter.TransactionAdapter2
import beneficiaries.ValueTermsAdapter

/**
 * Click lambda group: id 2 hands the tapped term's URL to ValueTermsAdapter's listener; id 3 reports
 * the tapped transaction row to TransactionAdapter2's listener.
 */
class b_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        if (a == 2) {
            (b as ValueTermsAdapter).onUrlSelected?.invoke((c as ValueTermsAdapter.ValueTermsViewHolder).url)
            return
        }
        val adapter = b as TransactionAdapter2
        val holder = c as TransactionAdapter2.TransactionViewHolder
        adapter.onTransactionClick?.invoke(holder.transaction)
    }
}
