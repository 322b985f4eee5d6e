package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import app.domain.usecase.UpdateAccountJobUseCase
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState
import com.zennetra.android_app.utils.UiState2
import datasource.MarketRepository
import datasource.PriceRepository
import datasource.SessionRepository

/**
 * Company activity ("turn") step of the trading registry: the catalogue of activities, the
 * user's trading data, and the choice that is sent before the flow goes on. The names are the
 * ones the registry and migration screens use for the members of [TurnCompanyViewModel].
 */
class TradingRegistryViewModel(
    catalogSource: MarketRepository,
    searchSource: PriceRepository,
    tradingStore: SessionRepository,
    tradingInfoSource: UpdateAccountJobUseCase,
) : TurnCompanyViewModel(catalogSource, searchSource, tradingStore, tradingInfoSource) {

    /** The activity catalogue. */
    val countriesLiveData: MutableLiveData<List<Country?>?>
        get() = countries
    val turnCompanies: MutableLiveData<List<Country?>?>
        get() = countries

    /** Empty once a choice was accepted, Error with the message otherwise. */
    val stepper: MutableLiveData<ConsumableValue<UiState2>>
        get() = resultEvents

    /** Progress of loading the trading data. */
    val messages: MutableLiveData<ConsumableValue<UiState>>
        get() = uiState

    fun loadTurnCompanies() = publishCountries()

    fun loadData() = publishCountries()

    fun loadTradingInfo() = TurnCompanyTradingInfoCoroutine(this).invoke()

    fun selectCountry(id: String) = postOutcome(id)

    fun selectCompanyTurn(id: String) = postOutcome(id)
}
