/*
 * Intent callback that stores the isFromCompany flag and the symbol under plain keys, which the
 * receiving screen must read back unchanged.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent

class CompanyFlagIntentWriter(
    private val isFromCompany: Boolean,
    private val symbol: String
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("isFromCompany", isFromCompany)
        intent.putExtra("symbol", symbol)
    }
}
