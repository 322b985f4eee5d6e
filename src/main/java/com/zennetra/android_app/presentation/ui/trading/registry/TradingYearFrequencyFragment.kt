/*
 * Configures the shared BaseCatalogsFragment screen for the yearly-frequency step. It supplies a
 * Koin-provided GenderCatalogSource as the catalog view model and takes the title, subtitle,
 * search hint and info text from string resources. The info dialog text is the annual-deposit
 * string, not the title string.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.findNavController
import catalog.CountryViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.base.BaseCatalogsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.GenderCatalogSource

class TradingYearFrequencyFragment: BaseCatalogsFragment() {
    /**
     * Resolved lazily by Koin and returned as a CountryViewModel by getViewModel.
     */
    private val viewModel: GenderCatalogSource by viewModel()

    public override fun getViewModel(): CountryViewModel = viewModel

    public override fun getTitleRes(): Int = R.string.trading_data_u_ocupation_year_frequency

    public override fun getSubtitleRes(): Int = R.string.trading_investment_frequency_subtitle

    public override fun getDescription(): String {
    	return getString(R.string.trading_data_u_ocupation_annual_deposit_dialog)
    }

    public override fun onSuccess() {
        // Success always continues to nav_trading_annual_amount in the navigation graph.
        findNavController().navigate(R.id.nav_trading_annual_amount)
    }

    public override fun showError(value: String) {
    	val params = hashMapOf<String, Any>().apply {
    		put("trading_deposits_per_year", value)
    	}

    	// The error is sent only to analyticsTracker, with trading_deposits_per_year as both event
    	// name and parameter key.
    	analyticsTracker().track("trading_deposits_per_year", params)
    }

    public override fun getSearchHint(): String = getString(R.string.trading_data_u_ocupation_year_frequency)

    public override fun getShouldShowInfoButton(): Boolean = true
}
