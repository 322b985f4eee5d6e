package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.catalogs.Country
import androidx.lifecycle.MutableLiveData
import interactor.CounterService
import interactor.CountryStore

class CountryListViewModel2(
    private val countryUseCase: CountryStore,
    private val countryRepository: CounterService
) : ResultViewModel() {

    /**
     * This is a public MutableLiveData, so outside code can both observe and write it.
     */
    val countries = MutableLiveData<List<Country>>()


    /** The civil status options the screen shows; it posts the loaded catalogue here. */
    val countryList = MutableLiveData<List<Country>>()

    /** A failed catalogue load, for the screen to show once. */
    val stepper: MutableLiveData<com.zennetra.android_app.utils.ConsumableValue<com.zennetra.android_app.utils.UiState2>>
        get() = resultEvents

    /** Success once the chosen civil status is saved, Error with the message otherwise. */
    val state = MutableLiveData<com.zennetra.android_app.utils.ConsumableValue<com.zennetra.android_app.utils.UiState2>>()

    /** The catalogue, reached as useCase.repository. */
    val useCase = CivilStatusCatalog(countryUseCase)

    /** The save of the choice, reached as saveCivilStatusUseCase.repository. */
    val saveCivilStatusUseCase = CivilStatusStore(countryRepository)

    class CivilStatusCatalog(private val store: CountryStore) {
        val repository: CivilStatusCatalog
            get() = this

        /** The civil status (marital status) options of the trading profile catalogue. */
        fun getCountryList(): com.zennetra.android_app.domain.entities.Outcome<List<Country>> =
            store.service.getCountriesF()
    }

    class CivilStatusStore(private val saver: CounterService) {
        val repository: CivilStatusStore
            get() = this

        /** Keeps the chosen civil status (stored as civilStatus). */
        fun saveCivilStatus(id: String) = saver.service.setCountryOfResidence(id)
    }
}
