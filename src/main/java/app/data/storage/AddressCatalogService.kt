package app.data.storage

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.address.Address
import com.zennetra.android_app.domain.entities.address.Place
import com.zennetra.android_app.domain.entities.address.ZipCodeInfo
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.catalogs.States

interface AddressCatalogService {
    suspend fun getCountries(): Outcome<List<Country>>
    /**
     * Suspending lookups; each result arrives wrapped in Outcome.
     */
    suspend fun getPlaces(query: String): Outcome<List<Place>>
    suspend fun getAddress(id: String): Outcome<Address>
    suspend fun getZipCodeInfo(zipCode: String): Outcome<ZipCodeInfo>
    /**
     * These three do not suspend, so callers can use them outside a coroutine.
     */
    fun getStates(): Outcome<States>
    fun getCityList(): Outcome<List<String>>
    fun getNeighborhoodList(): Outcome<List<String>>

    /** The country catalog under the name the registry screens call it by. */
    suspend fun fetchCountries(): Outcome<List<Country>> = getCountries()

    /** The names of the country's states, in catalogue order, for the registry address step. */
    fun fetchStateNames(): Outcome<List<String>> = when (val states = getStates()) {
        is Outcome.Success -> Outcome.Success(states.data.states.orEmpty().map { it.name })
        is Outcome.Error -> states
        is Outcome.Completed -> Outcome.Completed
    }

    /** The options of the address form's state field: the state names of the catalogue. */
    fun fetchOptions(): Outcome<List<String>> = fetchStateNames()
}
