/*
 * Fixed set of searchable features, each pairing a text id with a string resource and a drawable;
 * fromId maps an id back to its entry.
 */
package com.zennetra.android_app.domain.entities.inside

import com.zennetra.android_app.R

enum class SeekerItem(val id: String, val title: Int, val image: Int) {
    PAYMENT("Pago de servicios", R.string.payment, R.drawable.receipt_long),
    TRANSFER("Transferencias", R.string.transfers, R.drawable.transfer_within_a_station),
    SPLIT("Split", R.string.split, R.drawable.receipt),
    DEPOSIT("Recargas", R.string.deposit, R.drawable.account_balance_wallet),
    BUDGET("Presupuesto", R.string.budget, R.drawable.money_bag),
    TRADING("Trading", R.string.trading, R.drawable.candlestick_chart),
    GOALS("Metas", R.string.goals, R.drawable.target);

    companion object {
        fun fromId(id: String?): SeekerItem? {
            // Scans entries in declaration order and returns the first whose id equals the
            // argument exactly, case included; a null or unmatched id returns null.
            SeekerItem.entries.forEach { item ->
                if (item.id == id) {
                    return item
                }
            }
            return null
        }
    }
}
