/*
 * Supplies CountryViewModel's two data calls from the issuer repositories: fetchCountries lists
 * through getCountriesG, and requestOutcome hands its string to setBirthPlace on the lookup
 * repository and returns that Outcome as it is.
 */
package app.viewmodel.trading2

import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import interactor.IssuerLookupRepository
import interactor.IssuerRepository

class IssuerCatalogSource(
    private val catalog: IssuerRepository,
    private val lookup: IssuerLookupRepository
) : CountryViewModel() {

    override fun fetchCountries() = catalog.service.getCountriesG()
    override fun requestOutcome(data: String): Outcome<List<Country>> {
        return lookup.service.setBirthPlace(data)
    }
}
