package app.presentation.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.CardProvider
import app.domain.usecase.LabelReader
import app.domain.usecase.ProductProvider
import app.domain.usecase.WalletProviderQuery
import app.model.wrap.CardHolder
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.FoundingClabe
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

/**
 * Deposit screen: loads the CLABE the user deposits to, with its beneficiary and bank. The
 * arguments follow the order DepositMoneyViewModelFactory resolves them in.
 */
class DepositMoneyViewModel(
    val labelReader: LabelReader,
    val walletRepository: BalanceLimitQuery,
    val walletProviderQuery: WalletProviderQuery,
    val cardProvider: CardProvider,
    val productProvider: ProductProvider,
    val clabeRepository: CardHolder
) : BaseViewModel2() {

    val stateLiveData = MutableLiveData<UiState2>()
    val clabeData = MutableLiveData<FoundingClabe?>()

    /** The balance of the last successful load, or null before it. */
    var balance: FoundingClabe? = null

    /**
     * Loading, then Empty with the CLABE in clabeData, or Error with the server's message; on
     * an error clabeData keeps its previous value.
     */
    fun getData() {
        viewModelScope.launch {
            stateLiveData.value = UiState2.Loading(0)
            when (val result = clabeRepository.card.getFoundingClabe()) {
                is Outcome.Success -> {
                    balance = result.data
                    clabeData.value = result.data
                    stateLiveData.value = UiState2.Empty
                }
                is Outcome.Error -> stateLiveData.value = UiState2.Error(result.message, true)
                else -> stateLiveData.value = UiState2.Empty
            }
        }
    }
}
