/*
 * Configures the shared BaseCatalogsFragment screen for the total-equity step. It supplies a
 * Koin-provided DistrictCatalogSource as the catalog view model and takes the title, subtitle,
 * search hint and info-dialog text from string resources. The info button is on, success moves to
 * the next step, and errors go to one analytics tracker.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.findNavController
import catalog.CountryViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.base.BaseCatalogsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.DistrictCatalogSource

class TradingTotalEquityFragment : BaseCatalogsFragment() {
    /**
     * Resolved lazily by Koin and returned as a CountryViewModel by getViewModel.
     */
    private val viewModel: DistrictCatalogSource by viewModel()

    public override fun getViewModel(): CountryViewModel = viewModel

    public override fun getTitleRes(): Int = R.string.trading_data_u_ocupation_heritage_total

    public override fun getSubtitleRes(): Int = R.string.registry

    public override fun getDescription(): String = getString(R.string.trading_data_u_ocupation_total_equity_dialog)

    public override fun onSuccess() {
        // Success always continues to nav_trading_ocupation in the navigation graph.
        findNavController().navigate(R.id.nav_trading_ocupation)
    }

    public override fun showError(value: String) {
    	val params = hashMapOf<String, Any>().apply {
    		put("trading_heritage_total", value)
    	}

    	// The error is sent only to analyticsTracker, with the same string as both event name and
    	// parameter key.
    	analyticsTracker().track("trading_heritage_total", params)
    }

    public override fun getSearchHint(): String = getString(R.string.trading_data_u_ocupation_heritage_total)

    public override fun getShouldShowInfoButton(): Boolean = true
}
