/*
 * Records the chosen occupation on the fragment and its view model, saves it as an answer and logs
 * the choice as an analytics event.
 */
package app.ui.trading

import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.presentation.ui.trading.registry.ActualOccupationFragment

class ActualOccupationCountryCallback(private val fragment: ActualOccupationFragment) :
    (Country) -> Unit {
    override fun invoke(country: Country) {
        fragment.occupation = country.id
        // Only the ids "EMPLOYED" and "SELFEMPLOYED" set the flag; for example, any other id sets
        // it to false.
        fragment.pendingFlag =
            country.id == "EMPLOYED" || country.id == "SELFEMPLOYED"
        fragment.viewModel.setOccupation(country.id, fragment.pendingFlag)
        fragment.viewModel.saveAnswer(country.id)

        val params = HashMap<String, Any>()
        params["trading_occupation_2"] = country.id

        // The same event name and one-entry map are sent to both displayMetrics and windowMetrics.
        fragment.displayMetrics.logEvent("trading_occupation_2", params)
        fragment.windowMetrics.logEvent("trading_occupation_2", params)
    }
}
