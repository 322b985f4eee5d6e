/*
 * Saves the picked frequency as an answer and stores it as the fragment's selectedValue, with no
 * logging or navigation.
 */
package app.ui.trading

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.TradingMonthInvestFrequencyFragment

class TradingMonthInvestFrequencyCountryCallback(private val fragment: TradingMonthInvestFrequencyFragment) :
    (Country) -> Unit {
    override fun invoke(country: Country) {
        fragment.viewModel.saveAnswer(country.id)
        fragment.selectedValue = country.id
    }
}
