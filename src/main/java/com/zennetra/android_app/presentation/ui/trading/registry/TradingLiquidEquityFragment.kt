/*
 * Configures BaseCatalogsFragment for the liquid equity catalog, backed by a StateCatalogSource
 * view model. When the base class reports success, it moves on to the job screen. The subtitle
 * reuses the heritage description string, and errors are logged under the trading_heritage event.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.NavHostFragment
import catalog.CountryViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.base.BaseCatalogsFragment
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.StateCatalogSource

class TradingLiquidEquityFragment : BaseCatalogsFragment() {

    private val viewModel: StateCatalogSource by viewModel()

    override fun getTitleRes(): Int {
        return R.string.trading_liquid_equity_title
    }

    override fun getSubtitleRes(): Int {
        return R.string.trading_heritage_description
    }

    override fun getDescription(): String {
        return getString(R.string.trading_liquid_equity_info)
    }

    override fun getViewModel(): CountryViewModel {
        return viewModel
    }

    override fun onSuccess() {
        // Navigates with no arguments or options. The action must be defined for the current
        // destination, otherwise navigate throws IllegalArgumentException.
        NavHostFragment.findNavController(this@TradingLiquidEquityFragment)
            .navigate(R.id.action_estateCountryInconfirmed_to_tradingJob, null, null)
    }

    override fun showError(value: String) {
        // The message is logged and not displayed, using trading_heritage as both the key and the
        // event name.
        val myHashMap = HashMap<String, Any>()
        myHashMap.put("trading_heritage", value)
        getDisplayMetrics().logEvent("trading_heritage", myHashMap)
    }

    override fun shouldShowInfoButton(): Boolean {
        return true
    }

    override fun getSearchHint(): String {
        return getString(R.string.trading_liquid_equity_title)
    }

}
