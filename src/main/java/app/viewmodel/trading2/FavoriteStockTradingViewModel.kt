package app.viewmodel.trading2

import app.domain.repository.MediaRepository
import app.domain.repository.SignUpDwUser
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import interactor.AlertRepository
import interactor.FavoritesRepository
import interactor.NewsRepository

class FavoriteStockTradingViewModel(
    private val stockRepository: AlertRepository,
    val fetchUseCase: SignUpDwUser,
    val clearUseCase: MediaRepository,
    internal val sendUseCase: FavoritesRepository,
    internal val tradingUseCase: NewsRepository
) : BaseViewModel2() {

    val uiState = MutableLiveData<UiState2>()
    val tradingInfo = MutableLiveData<UiState2>()
    val stocks = MutableLiveData<List<AdiSimpleStock>>()

    val statusState = MutableLiveData<UiState2>()
    /**
     * FavoriteStockSendDataNewUserCoroutine sets this only after signUp succeeds.
     */
    val adiData = MutableLiveData<AdiData>()

    /** The progress of the new-user data send (Loading, Empty, Error). */
    val processStep: androidx.lifecycle.LiveData<UiState2> by lazy {
        androidx.lifecycle.MediatorLiveData<UiState2>().apply {
            addSource(loadState) { state -> if (state != null) value = state }
        }
    }

    /** Keeps the chosen stocks with the trading profile (stored as listFavStocks). */
    fun saveAllStocks(stocks: List<String>) {
        stockRepository.service.setExperienceDetails(ArrayList(stocks))
        statusState.value = UiState2.Empty
    }

    /** Loads the stocks to choose from into [stocks]. */
    fun getAllFavStocks() {
        viewModelScope.launch { GetAllFavStocksCoroutine(this@FavoriteStockTradingViewModel).run() }
    }

    /** Sends the chosen stocks; the outcome arrives through [tradingInfo]. */
    fun sendAllFavStocks(stockCodes: List<String>) {
        viewModelScope.launch { SendAllFavStocksCoroutine(this@FavoriteStockTradingViewModel, stockCodes).run() }
    }

    /** Signs the new user up once the stocks are sent; the outcome arrives through [processStep]. */
    fun sendAllFavStocksNewUser() {
        viewModelScope.launch { FavoriteStockSendDataNewUserCoroutine(this@FavoriteStockTradingViewModel)() }
    }
}
