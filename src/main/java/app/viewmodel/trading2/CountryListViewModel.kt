package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import app.data.CountryListRepository
import app.domain.dependency.InvestmentStrategyRepository
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.catalogs.Country

class CountryListViewModel(
    private val dependency: CountryListRepository,
    private val accountInfoRepository: InvestmentStrategyRepository,
) : ResultViewModel() {

    /**
     * Has no initial value, so observers receive nothing until a list is set.
     */
    val countries = MutableLiveData<List<Country>>()


    /** A failed catalogue load, for the screen to show once. */
    val processStep: MutableLiveData<com.zennetra.android_app.utils.ConsumableValue<com.zennetra.android_app.utils.UiState2>>
        get() = resultEvents

    /** Success once the chosen strategy is saved, Error with the message otherwise. */
    val saveInvestmentStrategyState =
        MutableLiveData<com.zennetra.android_app.utils.ConsumableValue<com.zennetra.android_app.utils.UiState2>>()

    /** The catalogue, reached as countryUseCase.countryRepository. */
    val countryUseCase = StrategyCatalog(dependency)

    /** The save of the choice, reached as investmentStrategyRepository.investmentStrategyDataSource. */
    val investmentStrategyRepository = StrategyStore(accountInfoRepository)

    class StrategyCatalog(private val repository: CountryListRepository) {
        val countryRepository: StrategyCatalog
            get() = this

        /** The investment strategies of the trading profile catalogue. */
        fun getCountryList(): com.zennetra.android_app.domain.entities.Outcome<List<Country>> =
            repository.service.getCountriesE0()
    }

    class StrategyStore(private val repository: InvestmentStrategyRepository) {
        val investmentStrategyDataSource: StrategyStore
            get() = this

        /** Keeps the chosen strategy (stored as investmentStrategy). */
        fun saveInvestmentStrategy(id: String) = repository.tradingProfileService.setIncomeRange(id)
    }
}
