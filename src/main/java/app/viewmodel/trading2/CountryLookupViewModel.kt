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

    /** The published options as the experience screen's list takes them. */
    val options: androidx.lifecycle.LiveData<MutableList<Any>> by lazy {
        androidx.lifecycle.MediatorLiveData<MutableList<Any>>().apply {
            addSource(countries) { value = it.orEmpty().filterNotNull().toMutableList<Any>() }
        }
    }

    /** The step results under the name the experience screen observes. */
    val stepEvent get() = resultEvents

    /** Requests the options; they arrive through [options]. */
    fun loadOptions() = publishCountries()

    /** Sends the picked option's id; the outcome arrives through [stepEvent]. */
    fun persistSelectedCountry(id: String) = postOutcome(id)

    /** Keeps the investment time picked, under the name the list's callback calls it by. */
    fun selectCountry(id: String) = persistSelectedCountry(id)
}
