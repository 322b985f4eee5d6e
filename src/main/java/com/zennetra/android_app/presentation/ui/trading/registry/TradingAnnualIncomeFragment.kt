/*
 * Sets up the annual-income step of the trading registry on top of BaseCatalogsFragment. It
 * supplies the title and subtitle resources, an empty description and search hint, hides the info
 * button, and provides the view model. On success it goes to the job position step. On error it
 * logs the message to analytics under the "trading_annual_income" key.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import androidx.navigation.fragment.findNavController
import catalog.CountryViewModel
import com.zennetra.android_app.R
import com.zennetra.android_app.presentation.ui.trading.registry.base.BaseCatalogsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.CountryLookupSource2

class TradingAnnualIncomeFragment : BaseCatalogsFragment() {

    private val annualIncomeViewModel: CountryLookupSource2 by viewModel()

    override fun getDescription(): String {
        return ""
    }

    override fun getTitleRes(): Int {
        return R.string.trading_annual_income_title
    }

    override fun getSubtitleRes(): Int {
        return R.string.trading_annual_income_subtitle
    }

    override fun getSearchHint(): String {
        return ""
    }

    override fun shouldShowInfoButton(): Boolean {
        return false
    }

    /**
     * The injected CountryLookupSource2 is exposed as the base class's CountryViewModel type.
     */
    override fun getViewModel(): CountryViewModel
        = annualIncomeViewModel

    override fun onSuccess() {
        findNavController().navigate(R.id.action_tradingAnnualIncome_to_tradingJobPosition, null, null)
    }

    /**
     * The error value goes only to analytics here; nothing is shown on screen by this override.
     */
    override fun showError(value: String) {
        analytics().logEvent(
            "trading_annual_income",
            hashMapOf<String, Any>("trading_annual_income" to value)
        )
    }
}
