package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import app.domain.repository.MediaRepository
import app.domain.repository.SignUpDwUser
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.WalletProviderQuery
import com.zennetra.android_app.domain.entities.card.WalletProvider
import com.zennetra.android_app.domain.entities.trading.AdiData

/**
 * signUpDwUser and mediaRepository are public because SendDataNewUserCoroutine calls them from
 * outside this class.
 */
class ChooseStockTradingViewModel(
    private val stockTradingService: interactor.StockTradingService,
    private val balanceLimitQuery: BalanceLimitQuery,
    val signUpDwUser: SignUpDwUser,
    val mediaRepository: MediaRepository,
    walletProviderQuery: WalletProviderQuery
) : app.viewmodel.BaseViewModel2() {
    val uiState: MutableLiveData<com.zennetra.android_app.utils.UiState2> = MutableLiveData()
    /**
     * Holds no value until a sign-up succeeds.
     */
    val adiData: MutableLiveData<AdiData> = MutableLiveData()

    init {
        // The current wallet provider is read but not used
        val walletProvider: WalletProvider? = walletProviderQuery.getWalletProvider().value
    }
}
