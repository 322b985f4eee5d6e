/*
 * Ignores the string it receives and performs a back press on the fragment's activity.
 */
package app.ui.trading

import com.zennetra.android_app.presentation.ui.trading.registry.FavoriteStockTradingFragment

class FavoriteStockBackCallback(private val fragment: FavoriteStockTradingFragment) :
    (String) -> Unit {
    override fun invoke(value: String) {
        fragment.requireActivity().onBackPressed()
    }
}
