/*
 * Holds the amount screen's balance and checks a typed amount against fixed limits and the form's
 * balance, reporting the result through the inherited load state; loadBalance refreshes balance in
 * the background.
 */
package app.viewmodel.transfer

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import app.viewmodel.transfer.loadBalance as loadBalanceNow
import app.domain.usecase.CardProvider
import app.movements.usecase.GetRecentMovementsInfoUseCase
import app.transfer.FormStateHolder
import app.viewmodel.BaseViewModel2
import app.viewmodel.ScreenLoading
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import androidx.lifecycle.viewModelScope

class TransferAmountViewModel (
    private val repository: FormStateHolder,
    cardProvider: CardProvider,
    val balanceUseCase: GetRecentMovementsInfoUseCase,
): BaseViewModel2() {

    val balance = MutableLiveData<Double>()

    init {
        // Starts from the card provider's balance, or 0.0 when it has none, until loadBalance
        // replaces it.
        balance.value = cardProvider.app.getAccountBalance().value ?: 0.0
    }

    fun validateAmount(amount: Double) {
        ScreenLoading.setLoading(0, loadState)

        // The checks run in order and the first match wins: 0.5 fails the minimum, 60000 fails the
        // maximum even with enough balance, and 200 against a balance of 150 is insufficient.
        val outcome = when {
            amount <= 0 -> Outcome.Error("Introduce una cantidad válida")
            amount < 1 -> Outcome.Error("El monto minimo a transferir es de $1.00")
            amount > 50000 -> Outcome.Error("El monto máximo a transferir es de $50,000.00")
            // The balance here comes from the form state, not from balance; a missing value counts
            // as 0.0, so every amount that passed the earlier checks then fails.
            amount > (repository.formState.getAccountBalance().value ?: 0.0) -> Outcome.Error("Saldo insuficiente")
            else -> Outcome.Completed
        }
        when (outcome) {
            is Outcome.Completed -> {
                loadState.value = UiState2.Empty
            }
            is Outcome.Error -> {
                loadState.value = UiState2.Error(outcome.message, true)
            }
            else -> {}
        }

    }


    /** The validation state (an error carries its message), as the amount screen observes it. */
    @Suppress("UNCHECKED_CAST")
    val uiState: androidx.lifecycle.LiveData<com.zennetra.android_app.utils.TypedUiState<Nothing>?>
        get() = loadState as androidx.lifecycle.LiveData<com.zennetra.android_app.utils.TypedUiState<Nothing>?>

    /** Reads the current balance into balance (TransferAmountBalanceCoroutine), in the view model's scope. */
    fun loadBalance() {
        viewModelScope.launch { loadBalanceNow() }
    }
}
