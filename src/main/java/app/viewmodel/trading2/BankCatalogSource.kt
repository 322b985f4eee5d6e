/*
 * Gives CountryViewModel its two data calls: fetchCountries lists countries through getCountriesP
 * on catalog's service, and requestOutcome passes the string to setAnnualIncome on lookup's
 * service and returns that Outcome unchanged.
 */
package app.viewmodel.trading2

import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import interactor.BadgeService
import interactor.NotifierService

class BankCatalogSource(
    private val catalog: NotifierService,
    private val lookup: BadgeService
) : CountryViewModel() {

    override fun fetchCountries() = catalog.service.getCountriesP()
    override fun requestOutcome(data: String): Outcome<List<Country>> {
        return lookup.service.setAnnualIncome(data)
    }
}
