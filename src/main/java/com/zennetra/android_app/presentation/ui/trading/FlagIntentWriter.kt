/*
 * Intent callback that puts the isFromCompany flag and the symbol into the extras under the keys
 * isFromCompany and symbol.
 */
package com.zennetra.android_app.presentation.ui.trading

import android.content.Intent

class FlagIntentWriter(
    private val isFromCompany: Boolean,
    private val symbol: String
) : (Intent) -> Unit {

    override fun invoke(intent: Intent) {
        intent.putExtra("isFromCompany", isFromCompany)
        intent.putExtra("symbol", symbol)
    }
}
