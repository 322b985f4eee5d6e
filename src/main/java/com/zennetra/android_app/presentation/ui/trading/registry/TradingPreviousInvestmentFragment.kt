/*
 * Configures a catalog screen on BaseCatalogsFragment with string resources for title and
 * subtitle, a currency catalog view model exposed as the CountryViewModel the base class expects,
 * an empty search hint and description, no info button and no extra views. Errors passed to
 * showError are logged to analytics with their value instead of being shown.
 */
package com.zennetra.android_app.presentation.ui.trading.registry

import catalog.CountryViewModel
import com.zennetra.android_app.presentation.ui.trading.registry.base.BaseCatalogsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.viewmodel.trading2.CurrencyCatalogSource
import com.zennetra.android_app.R

class TradingPreviousInvestmentFragment :
    BaseCatalogsFragment() {

    // String resources
    override fun getTitleRes() = R.string.trading_previous_investment_title
    override fun getSubtitleRes() = R.string.trading_previous_investment_subtitle

    private val viewModel: CurrencyCatalogSource by viewModel()
    override fun getViewModel(): CountryViewModel
        = viewModel

    override fun getSearchHint(): String = ""
    override fun getDescription(): String = ""
    override fun shouldShowInfoButton(): Boolean = false

    override fun setupExtraViews() {}

    /**
     * The error text goes into a one-entry map keyed by the event name itself, and that map is the
     * event's only property.
     */
    override fun showError(value: String) {
        val properties = hashMapOf<String, Any>(
            "trading_past_investments" to value
        )
        analytics.logEvent("trading_past_investments", properties)
    }

}
