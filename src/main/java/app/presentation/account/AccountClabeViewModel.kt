/*
 * Backs the CLABE screen. At construction it copies the current withdrawal account and launches
 * getBanksCoroutine, which fills bankListLiveData and loadState (exposed as stateLiveData). The
 * register and edit coroutines read this model's use-case pairs, save the account through
 * clabeRepository on success, and report into registerResult or editResult.
 */
package app.presentation.account

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import com.zennetra.android_app.domain.entities.syleno.BankClabe
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.utils.UiState2
import app.viewmodel.BaseViewModel2
import app.model.wrap.LimitHolder
import app.model.wrap.RegistrationPair
import app.model.wrap.DualCredentialHolder
import app.domain.usecase.WithdrawalAccountQuery
import app.domain.usecase.UserSessionHolder
import kotlinx.coroutines.launch

class AccountClabeViewModel(
    val getBanksUseCase: LimitHolder,
    withdrawalAccountQuery: WithdrawalAccountQuery,
    val clabeRepository: UserSessionHolder,
    val registerClabeUseCase: RegistrationPair,
    val editClabeUseCase: DualCredentialHolder
) : BaseViewModel2() {

    val withdrawalAccountLiveData = MutableLiveData<WithdrawalAccount?>()

    init {
        // This reads the value once, so later changes in the query's value are not copied here.
        withdrawalAccountLiveData.value = withdrawalAccountQuery.getWithdrawalAccount().value
        viewModelScope.launch {
            getBanksCoroutine(this@AccountClabeViewModel)
        }
    }

    val bankListLiveData = MutableLiveData<List<BankClabe>>()
    val registerResult = MutableLiveData<UiState2?>()
    val editResult = MutableLiveData<UiState2?>()

    /** The bank list's load state, as the CLABE screen observes it. */
    val stateLiveData get() = loadState
}
