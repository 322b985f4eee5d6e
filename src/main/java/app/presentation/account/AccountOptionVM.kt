package app.presentation.account

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.ContractStatus
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.presentation.viewmodel.BaseViewModel
import app.model.wrap.BalanceHolder
import app.domain.usecase.WithdrawalAccountQuery
import app.domain.usecase.BalanceLimitQuery
import app.domain.usecase.LimitReader
import app.remote.ContractStatusRequest
import kotlinx.coroutines.launch

/**
 * ViewModel encargado de controlar el estado de la opción de cuenta, incluyendo
 * el estado del contrato y la información de la cuenta de retiro.
 * <p>
 * Utiliza `LiveData` para exponer datos reactivos a la UI.
 * </p>
 *
 * @param contractStatusUseCase Caso de uso para consultar el estado del contrato.
 * @param accountProvider Proveedor de la cuenta de retiro del usuario.
 */
class AccountOptionVM(
    val contractStatusUseCase: BalanceHolder,
    val accountProvider: WithdrawalAccountQuery,
    val contractRepository: BalanceLimitQuery,
    val outputLiveData: LimitReader
) : BaseViewModel() {

    /** LiveData con el estado actual del contrato del usuario. */
    val contractStatusLiveData = MutableLiveData<ContractStatus>()

    /** LiveData con la información de la cuenta de retiro del usuario. */
    val withdrawalAccountLiveData = MutableLiveData<WithdrawalAccount?>()

    /** LiveData para estados de error general, almacenando objetos de tipo `UiState2`. */
    val errorLiveData = MutableLiveData<UiState2>()

    /**
     * Inicializa el ViewModel. Inmediatamente extrae la información de la cuenta de retiro
     * y valida el estado del contrato.
     */
    init {
        // The LiveData properties above are declared first, so they already exist when this runs.
        validateContractStatus()
    }

    /**
     * Reads the withdrawal account synchronously, then fetches the contract status asynchronously.
     * Each call launches a new request, even if one is running.
     */
    fun validateContractStatus() {
        // 1. OBTENER DATOS LOCALES
        withdrawalAccountLiveData.value = accountProvider.getWithdrawalAccount().value

        // 2. USAR COROUTINE PARA LLAMADA REMOTA
        viewModelScope.launch {
            // Only the balance from contractStatusUseCase is sent with the request.
            val result = ContractStatusRequest(contractStatusUseCase.balance).fetch()

            when (result) {
                is Outcome.Success -> {
                    contractStatusLiveData.value = result.data // result.data es ContractStatus
                }
                is Outcome.Error -> {
                    // On failure contractStatusLiveData keeps its previous value; only
                    // errorLiveData changes.
                    errorLiveData.value = UiState2.Error(result.message, true)
                }
                else -> {}
            }
        }
    }

    /** [validateContractStatus] under the name the account options screen calls. */
    fun validateContract() = validateContractStatus()
}
