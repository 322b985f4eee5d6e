package app.viewmodel.trading2

import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.utils.Event
import com.zennetra.android_app.domain.entities.Outcome
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.catalogs.Country
import androidx.lifecycle.MutableLiveData
import interactor.ListNetWorthRepository
import interactor.CountryCatalogService

/**
 * Exposes the country list as LiveData. It has no value until something assigns it.
 */
class CatalogViewModel(
    private val countryCatalogService: CountryCatalogService,
    private val listNetWorthRepository: ListNetWorthRepository
) : ResultViewModel() {
    val countries: MutableLiveData<List<Country>> = MutableLiveData()

    /** The net worth ranges the list screen shows; the screen posts the loaded catalogue here. */
    val countryList = MutableLiveData<MutableList<Any>>()

    /** A failed catalogue load, for the screen to show once. */
    val errorState = MutableLiveData<Event<UiState2>>()

    /** The catalogue the net worth screen loads, reached as repository.dataSource. */
    val repository = NetWorthCatalog(countryCatalogService)

    class NetWorthCatalog(private val catalogService: CountryCatalogService) {
        val dataSource: NetWorthCatalog
            get() = this

        /** The total net worth ranges of the trading profile catalogue. */
        fun fetchCatalog(): Outcome<List<Country>> = catalogService.service.getCountriesE()
    }

    /** The store the chosen net worth range is saved through. */
    val netWorthRepository: ListNetWorthRepository
        get() = listNetWorthRepository

    /** Success once the choice is saved, Error with the message otherwise. */
    val saveNetWorthState = MutableLiveData<com.zennetra.android_app.utils.ConsumableValue<UiState2>>()
}
