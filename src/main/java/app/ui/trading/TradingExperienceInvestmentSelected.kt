/*
 * On a country pick, passes the chosen id to the view model. It logs the event
 * "trading_investment_time_2" to both the analytics and the tracker loggers, with the id stored
 * under that same key, and then keeps the id as the fragment's origin.
 */
package app.ui.trading

import androidx.core.os.bundleOf
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.TradingExperienceInvestmentFragment

class TradingExperienceInvestmentSelected(private val fragment: TradingExperienceInvestmentFragment) :
    (Country) -> Unit {

    override fun invoke(country: Country) {
        fragment.viewModel
            .selectCountry(country.id)

        val params = bundleOf("trading_investment_time_2" to country.id)
        fragment.analytics.logEvent("trading_investment_time_2", params)
        fragment.tracker.logEvent("trading_investment_time_2", params)

        fragment.origin = country.id
    }

}
