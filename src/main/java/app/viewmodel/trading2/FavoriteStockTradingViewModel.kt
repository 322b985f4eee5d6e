package app.viewmodel.trading2

import app.domain.repository.MediaRepository
import app.domain.repository.SignUpDwUser
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.trading.AdiData
import com.zennetra.android_app.domain.entities.trading.AdiSimpleStock
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.MutableLiveData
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
}
