/*
 * Stores the picked item as the fragment's companyName and enables its next button, so the next
 * step stays disabled until a choice is made.
 */
package app.ui.trading

import com.zennetra.android_app.presentation.ui.trading.registry.ChooseStockTradingFragment
import com.zennetra.android_app.utils.enableButton

class ChooseStockItemCallback(private val fragment: ChooseStockTradingFragment) : (String) -> Unit {
    override fun invoke(item: String) {
        fragment.companyName = item
        fragment.binding.btNext.enableButton()
    }
}
