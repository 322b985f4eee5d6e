/*
 * Ties CountryViewModel to the bookmark services. fetchCountries lists countries through
 * getCountriesX on catalog's service. requestOutcome sends the string to setTradingFrequency on
 * lookup's service. saveAnswer forwards the chosen id to the base class's postOutcome.
 */
package app.viewmodel.trading2

import app.domain.repository.ProfileRepository
import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import androidx.lifecycle.MutableLiveData
import interactor.BookmarkService
import interactor.BookmarkStore

class CountrySearchSource(

    private val catalog: BookmarkService,
    private val lookup: BookmarkStore,
    private val profileRepository: ProfileRepository
) : CountryViewModel() {

    private val districtData = MutableLiveData<List<Country>>()

    override fun fetchCountries() = catalog.service.getCountriesX()
    override fun requestOutcome(data: String): Outcome<List<Country>> {
        // The Outcome from setTradingFrequency is returned as it is, with no mapping or check
        // here.
        return lookup.service.setTradingFrequency(data)
    }

    /** Saves the chosen answer's id, under the name the objectives screen's callback calls it by. */
    override fun saveAnswer(id: String) = postOutcome(id)
}
