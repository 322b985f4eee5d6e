/*
 * Prepares a withdrawal screen's data at construction: copies the current withdrawal account and
 * session once, launches a fetch of the bank CLABE list, and reads the maximum withdrawal. Results
 * land in the exposed LiveData fields and the inherited loadState; transferLiveData is filled by
 * SendWithdrawalAction, which uses withdrawalRepository.
 */
package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.usecase.AnalyticsProvider
import app.domain.usecase.SessionRefHolder
import app.domain.usecase.WithdrawalAccountQuery
import app.model.wrap.LimitHolder
import app.movements.usecase.WithdrawalUseCase
import app.remote.BankClabeFetch
import app.viewmodel.BaseViewModel2
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.BankClabe
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch

class WithdrawalTransferViewModel(
    val withdrawalRepository: WithdrawalUseCase,
    getWithdrawalAccount: WithdrawalAccountQuery,
    private val limitHolder: LimitHolder,
    providerQuery: AnalyticsProvider,
    getCurrentUseCase: SessionRefHolder
) : BaseViewModel2() {

    val transferLiveData = MutableLiveData<UiState2>()
    val banksLiveData = MutableLiveData<List<BankClabe>>()
    val balanceLiveData = MutableLiveData<Double>()
    val sessionLiveData = MutableLiveData<Session>()
    val accountLiveData = MutableLiveData<WithdrawalAccount?>()

    init {
        // Only the current values are copied; later changes to the source LiveData are not
        // followed.
        accountLiveData.value = getWithdrawalAccount.getWithdrawalAccount().value
        sessionLiveData.value = getCurrentUseCase.session.getSessionLiveData().value

        viewModelScope.launch {
            // May complete after init returns, so banksLiveData can start unset; loadState reports
            // the fetch result.
            when (val result = BankClabeFetch(limitHolder.limit).fetch()) {
                is Outcome.Success -> {
                    loadState.value = UiState2.Empty
                    banksLiveData.value = result.data
                }
                is Outcome.Error -> {
                    loadState.value = UiState2.Error(result.message, true)
                }
                else -> {}
            }
        }

        when (val balanceOutcome = providerQuery.app.getMaxWithdrawal()) {
            is Outcome.Success -> {
                balanceLiveData.value = balanceOutcome.data
            }
            is Outcome.Error -> {
                // A failed lookup shows as a 0.0 maximum, not an error state.
                balanceLiveData.value = 0.0
            }
            else -> {}
        }
    }
}
