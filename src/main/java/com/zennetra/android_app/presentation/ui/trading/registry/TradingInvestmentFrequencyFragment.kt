/*
 * Shows the investment frequency catalog by filling in the hooks of BaseCatalogsFragment: title,
 * subtitle, description, search hint, info button and the view model the base class works with.
 * Errors are logged as an event through getDisplayMetrics() and are not shown to the user.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import catalog.CountryViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.base.BaseCatalogsFragment
import java.util.HashMap
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.CountryLookupSource

class TradingInvestmentFrequencyFragment : BaseCatalogsFragment() {

    /**
     * Koin resolves this lazily and getViewModel returns it typed as CountryViewModel, so the base
     * class acts on this same instance.
     */
    private val viewModel: CountryLookupSource by viewModel()

    override fun getTitleRes(): Int {
        return R.string.trading_investment_frequency_title
    }

    override fun getSubtitleRes(): Int {
        return R.string.trading_investment_frequency_description
    }

    override fun getDescription(): String {
        return getString(R.string.trading_investment_frequency_info)
    }

    override fun getViewModel(): CountryViewModel {
        return viewModel
    }

    override fun onSuccess() {
    }

    override fun showError(value: String) {
        // The error text is stored under the key trading_investment_frecuency, and the same string
        // is used as the event name.
        val myHashMap = HashMap<String, Any>()
        myHashMap.put("trading_investment_frecuency", value)
        getDisplayMetrics().logEvent("trading_investment_frecuency", myHashMap)
    }

    override fun shouldShowInfoButton(): Boolean {
        return true
    }

    /**
     * The title string is reused as the search hint.
     */
    override fun getSearchHint(): String {
        return getString(R.string.trading_investment_frequency_title)
    }

}
