package com.telrofen.welcome_sdk.ui.global_watchlist

import android.view.View
import app.trading.adapter.TransactionAdapter2

/** Click lambda group: id 3 reports the tapped transaction row to the adapter's listener. */
class b_2(@JvmField val a: Int, @JvmField val b: Any?, @JvmField val c: Any?) : View.OnClickListener {

    override fun onClick(v: View) {
        val adapter = b as TransactionAdapter2
        val holder = c as TransactionAdapter2.TransactionViewHolder
        adapter.onTransactionClick?.invoke(holder.transaction)
    }
}
