/*
 * Fetches the bank list for AccountClabeViewModel's init using BankClabeFetch over
 * getBanksUseCase.limit. Success sets loadState to Empty and fills bankListLiveData, while Error
 * sets only loadState. loadState keeps that final value.
 */
package app.presentation.account

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import app.remote.BankClabeFetch

internal suspend fun getBanksCoroutine(viewModel: AccountClabeViewModel) {
    when (val outcome = BankClabeFetch(viewModel.getBanksUseCase.limit).fetch()) {
        is Outcome.Success -> {
            viewModel.loadState.value = UiState2.Empty
            viewModel.bankListLiveData.value = outcome.data
        }
        is Outcome.Error -> viewModel.loadState.value = UiState2.Error(outcome.message, true)
        else -> Unit
    }
}
