/*
 * Click handler for a stock list. Each call moves one stock into or out of the fragment's
 * selection, then enables the Next button only while at least one stock stays selected.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
import com.zennetra.android_app.utils.disableButton
import com.zennetra.android_app.utils.enableButton

class FavoriteStockToggle(private val fragment: FavoriteStockTradingFragment) : (AdiSimpleStock) -> Unit {
    override fun invoke(item: AdiSimpleStock) {
        // The id alone decides membership, and the name is added or removed in the same branch.
        // For example, tapping one stock twice takes the count 0 to 1 (Next enabled) and back to 0
        // (disabled).
        if (fragment.stocks.contains(item.id)) {
            fragment.stocks.remove(item.id)
            fragment.selectedStocks.remove(item.name)
        } else {
            fragment.stocks.add(item.id)
            fragment.selectedStocks.add(item.name)
        }

        if (fragment.stocks.size > 0) {
            fragment.binding.btNext.enableButton()
        } else {
            fragment.binding.btNext.disableButton()
        }
    }
}
