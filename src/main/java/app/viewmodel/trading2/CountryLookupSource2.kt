/*
 * Fills in CountryViewModel's two data calls from a CountryRepository and a
 * CountryLookupRepository: fetchCountries reads the list through getCountriesU, and requestOutcome
 * hands its string to setInvestmentAmount and returns that Outcome as it is.
 */
package app.viewmodel.trading2

import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import interactor.CountryLookupRepository
import interactor.CountryRepository

class CountryLookupSource2(
    private val catalog: CountryRepository,
    private val lookup: CountryLookupRepository
) : CountryViewModel() {

    override fun fetchCountries() = catalog.service.getCountriesU()
    override fun requestOutcome(data: String): Outcome<List<Country>> {
        return lookup.service.setInvestmentAmount(data)
    }
}
