/*
 * Configures the shared BaseCatalogsFragment screen for the risk step. It supplies a Koin-provided
 * BankCatalogSource as the catalog view model, takes the title, subtitle, search hint and
 * info-dialog text from string resources, and turns the info button on. showError only reports the
 * error text as an analytics event.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import catalog.CountryViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.base.BaseCatalogsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.BankCatalogSource

class TradingRiskFragment: BaseCatalogsFragment() {
    /**
     * Resolved lazily by Koin. getViewModel returns it as a CountryViewModel for the base screen.
     */
    private val viewModel: BankCatalogSource by viewModel()

    public override fun getViewModel(): CountryViewModel = viewModel

    public override fun getTitleRes(): Int = R.string.trading_data_u_ocupation_risk

    public override fun getSubtitleRes(): Int = R.string.trading_risk_desc

    public override fun getDescription(): String {
    	return getString(R.string.trading_data_u_ocupation_risk_dialog)
    }

    public override fun onSuccess() {
    }

    public override fun showError(value: String) {
    	val params = hashMapOf<String, Any>().apply {
    		put("trading_risk_company_2", value)
    	}

    	// Both trackers receive the same event name and the same parameter map, so the two reports
    	// match.
    	analyticsTracker().track("trading_risk_company_2", params)
    	secondaryTracker().track("trading_risk_company_2", params)
    }

    public override fun getSearchHint(): String = getString(R.string.trading_data_u_ocupation_risk)

    public override fun getShouldShowInfoButton(): Boolean = true
}
