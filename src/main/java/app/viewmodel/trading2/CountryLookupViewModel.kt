package app.viewmodel.trading2

import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import datasource.CatalogLookup
import datasource.CountryCatalog

class CountryLookupViewModel(
    val catalogSource: CountryCatalog,
    val searchSource: CatalogLookup,
) : CountryViewModel() {

    /**
     * Countries come from the country catalog's list.
     */
    override fun fetchCountries(): Outcome<List<Country>> {
        return catalogSource.source.getCountries()
    }

    /**
     * Typed text goes to the separate lookup source, not to the catalog.
     */
    override fun requestOutcome(data: String): Outcome<Any?> {
        return searchSource.source.lookup(data)
    }
}
