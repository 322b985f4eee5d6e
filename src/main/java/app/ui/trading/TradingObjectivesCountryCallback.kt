/*
 * Saves the picked investment goal as an answer, stores its id as the fragment's answer and logs
 * it to both metrics objects under "trading_goals_2".
 */
package app.ui.trading

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.TradingObjectivesInvestmentFragment
import java.util.HashMap

class TradingObjectivesCountryCallback(private val fragment: TradingObjectivesInvestmentFragment) :
    (Country) -> Unit {
    override fun invoke(country: Country) {
        val id = country.id
        val response = country.name
        fragment.viewModel.saveAnswer(id)

        // The id, not the name read above, is stored as the answer and sent in the event.
        fragment.answer = country.id
        val params = HashMap<String, Any>()
        params["trading_goals_2"] = country.id

        fragment.displayMetrics.logEvent("trading_goals_2", params)
        fragment.windowMetrics.logEvent("trading_goals_2", params)
    }
}
