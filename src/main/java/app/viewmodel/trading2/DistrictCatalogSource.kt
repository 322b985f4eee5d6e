/*
 * Fills CountryViewModel's two data calls from the district repositories: fetchCountries lists
 * through getCountriesA, and requestOutcome hands its string to setOriginCountry on the lookup
 * repository and returns that Outcome as it is.
 */
package app.viewmodel.trading2

import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import interactor.DistrictLookupRepository
import interactor.DistrictRepository

class DistrictCatalogSource(
    private val catalog: DistrictRepository,
    private val lookup: DistrictLookupRepository
) : CountryViewModel() {

    override fun fetchCountries() = catalog.service.getCountriesA()
    override fun requestOutcome(data: String): Outcome<List<Country>> {
        return lookup.service.setOriginCountry(data)
    }
}
