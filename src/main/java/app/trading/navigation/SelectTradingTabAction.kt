/*
 * Selects the trading item in the main activity's bottom navigation when invoked, and does nothing
 * if baseActivity is null.
 */
package app.trading.navigation

import app.ui.binding.MainDrawerBaseBinding as ActivityMainBinding
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.fragment.DynamicTradingFragment
import kotlin.jvm.internal.Lambda

class SelectTradingTabAction(private val fragment: DynamicTradingFragment) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        // The binding is cast to MainDrawerBaseBinding, which is imported here as
        // ActivityMainBinding.
        fragment.baseActivity?.run {
            (binding as ActivityMainBinding).bottomNavigation.selectedItemId = R.id.tradingFragment
        }
    }
}
