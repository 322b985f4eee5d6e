/*
 * Fills CountryViewModel's two data hooks. The country list is countryRepository's profile service
 * countriesL, and a submitted string goes to countryLookup's profile service through setTaxId,
 * with its Outcome returned as is.
 */
package app.viewmodel.trading2

import app.data.CountryRepository
import app.data.SyncService
import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country

class CountryCatalogSource(
    private val countryRepository: CountryRepository,
    private val countryLookup: SyncService,

    ) : CountryViewModel() {

    override fun fetchCountries(): Outcome<List<Country>> =
        countryRepository.profileService.countriesL

    override fun requestOutcome(data: String): Outcome<*> =
        countryLookup.profileService.setTaxId(data)

}
