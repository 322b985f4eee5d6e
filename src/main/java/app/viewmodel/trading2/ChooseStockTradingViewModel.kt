package app.viewmodel.trading2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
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

    /** The result of saving the chosen stock (Empty when saved, Error otherwise). */
    val stockSaveOutcome = MutableLiveData<com.zennetra.android_app.utils.UiState2>()

    /** The progress of the new-user data send (Loading, Empty, Error). */
    val stepper: MutableLiveData<com.zennetra.android_app.utils.UiState2?>
        get() = loadState

    /** The ADI data the sign-up returns. */
    val onBoardingStatusOutcome: MutableLiveData<AdiData>
        get() = adiData

    /** The account state the screen reads whether to open the sandbox flow from. */
    val tradingRepository: BalanceLimitQuery
        get() = balanceLimitQuery

    /** Keeps the stock the user picked with the trading profile (stored as chooseStock). */
    fun sendStocksData(companyName: String) {
        stockTradingService.service.setNationality(companyName)
        stockSaveOutcome.value = com.zennetra.android_app.utils.UiState2.Empty
    }

    /** Signs the new user up with the saved answers (see SendDataNewUserCoroutine). */
    fun sendDataNewUser() {
        viewModelScope.launch { SendDataNewUserCoroutine(this@ChooseStockTradingViewModel).run() }
    }
}
