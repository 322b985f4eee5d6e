/*
 * Catalog view model built on CountryViewModel that fills its list from economic activities and
 * sends a chosen entry through setEconomicActivity. It also holds LiveData for registry state,
 * trading info, flow type and UI state. UpdateAccountCoroutine writes to uiState and flowType.
 */
package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import catalog.CountryViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.catalogs.Country
import com.zennetra.android_app.domain.entities.trading.TradingInfoUser
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState
import datasource.MarketRepository
import datasource.PriceRepository
import datasource.SessionRepository
import app.domain.usecase.UpdateAccountJobUseCase

open class TurnCompanyViewModel(
    val catalogSource: MarketRepository,
    val searchSource: PriceRepository,
    val tradingStore: SessionRepository,
    val tradingInfoSource: UpdateAccountJobUseCase,
) : CountryViewModel() {

    val registryState = MutableLiveData<ConsumableValue<UiState>>()
    val tradingInfo = MutableLiveData<TradingInfoUser>()
    val flowType = MutableLiveData<Int>()
    val uiState = MutableLiveData<ConsumableValue<UiState>>()

    /**
     * Economic activities are returned where the base class expects countries, typed as
     * Outcome<List<Country>>.
     */
    override fun fetchCountries(): Outcome<List<Country>> {
        return catalogSource.source.getEconomicActivities()
    }

    /**
     * The chosen entry's string goes unchanged to setEconomicActivity, and its Outcome is returned
     * as it is.
     */
    override fun requestOutcome(data: String): Outcome<Any?> {
        return searchSource.source.setEconomicActivity(data)
    }
}
