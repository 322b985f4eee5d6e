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

}
