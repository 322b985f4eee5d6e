/*
 * Saves the picked position as an answer, logs it to both metrics objects and stores it on the
 * fragment. It then always navigates to the review screen.
 */
package app.ui.trading

import androidx.navigation.fragment.findNavController
import com.zennetra.android_app.R
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.TradingJobFragment

class TradingJobCountryCallback(private val fragment: TradingJobFragment) : (Country) -> Unit {
    override fun invoke(country: Country) {
        fragment.viewModel.saveAnswer(country.id)
        val params = HashMap<String, Any>()
        params["trading_position_2"] = country.id

        fragment.displayMetrics.logEvent("trading_position_2", params)
        fragment.windowMetrics.logEvent("trading_position_2", params)

        fragment.selectedId = country.id
        // Navigation comes last, so selectedId is already set when the review screen is reached.
        fragment.findNavController().navigate(R.id.action_reviewFragment, null, null)
    }
}
