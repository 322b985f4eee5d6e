/*
 * Logs the picked monthly investment option to both metrics objects, then saves it as an answer
 * and stores it as the fragment's selectedId.
 */
package app.ui.trading

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.TradingMonthFrequencyFragment
import java.util.HashMap

class TradingMonthFrequencyCountryCallback(private val fragment: TradingMonthFrequencyFragment) :
    (Country) -> Unit {
    override fun invoke(country: Country) {
        // id and response both take country.id, so the logged value and the saved value are the
        // same.
        val id = country.id
        val response = country.id

        val params = HashMap<String, Any>()
        params["trading_monthly_investements_2"] = response
        // Here logging happens before the answer is saved.
        fragment.displayMetrics.logEvent("trading_monthly_investements_2", params)
        fragment.windowMetrics.logEvent("trading_monthly_investements_2", params)

        fragment.viewModel.saveAnswer(id)
        fragment.selectedId = country.id
    }
}
