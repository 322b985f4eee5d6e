/*
 * Plugs two data hooks into CountryViewModel. fetchCountries returns catalogRepository's
 * countriesList. requestOutcome hands the submitted string to setInvestmentGoal on countryLookup's
 * profile service and returns that Outcome unchanged.
 */
package app.viewmodel.trading2

import app.data.CountryCatalogRepository
import app.data.InvestmentGoalRepository
import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country

class CountryLookupSource(
    private val catalogRepository: CountryCatalogRepository,
    private val countryLookup: InvestmentGoalRepository
) : CountryViewModel() {


    override fun fetchCountries(): Outcome<List<Country>> =
        catalogRepository.profileService.countriesList

    override fun requestOutcome(data: String): Outcome<*> =
        countryLookup.profileService.setInvestmentGoal(data)

}
