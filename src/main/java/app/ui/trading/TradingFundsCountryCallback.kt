/*
 * Saves the picked funding option as an answer, logs it to both metrics objects under
 * "trading_funding_2", and then records it as the fragment's origin.
 */
package app.ui.trading

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.TradingFundsFragment

class TradingFundsCountryCallback(private val fragment: TradingFundsFragment) : (Country) -> Unit {
    override fun invoke(country: Country) {
        fragment.viewModel.saveAnswer(country.id)
        val params = HashMap<String, Any>()
        params["trading_funding_2"] = country.id

        fragment.displayMetrics.logEvent("trading_funding_2", params)
        fragment.windowMetrics.logEvent("trading_funding_2", params)

        // origin is set only after saving and logging, so it still holds the previous choice while
        // those calls run.
        fragment.origin = country.id
    }
}
