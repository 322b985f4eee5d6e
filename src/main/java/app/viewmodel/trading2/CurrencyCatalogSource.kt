/*
 * Supplies CountryViewModel's two data calls: fetchCountries reads the list through getCountriesY
 * on the FeedService, and requestOutcome passes its string to setStateOfResidence on the
 * HistoryService, returning that Outcome unchanged.
 */
package app.viewmodel.trading2

import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import interactor.FeedService
import interactor.HistoryService

class CurrencyCatalogSource(
    private val catalog: FeedService,
    private val lookup: HistoryService
) : CountryViewModel() {

    override fun fetchCountries() = catalog.service.getCountriesY()
    override fun requestOutcome(data: String): Outcome<List<Country>> {
        return lookup.service.setStateOfResidence(data)
    }
}
