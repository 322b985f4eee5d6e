/*
 * Gives CountryViewModel its two data calls from the gender repositories: fetchCountries reads the
 * list through getCountriesD, and requestOutcome passes its string to setOccupationCode and
 * returns that Outcome unchanged.
 */
package app.viewmodel.trading2

import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import interactor.GenderLookupRepository
import interactor.GenderRepository

class GenderCatalogSource(
    private val catalog: GenderRepository,
    private val lookup: GenderLookupRepository
) : CountryViewModel() {
    override fun fetchCountries() = catalog.service.getCountriesD()
    override fun requestOutcome(data: String): Outcome<List<Country>> {
        return lookup.service.setOccupationCode(data)
    }
}
