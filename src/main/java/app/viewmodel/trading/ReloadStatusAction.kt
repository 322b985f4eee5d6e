/*
 * Starts a company-info reload for the key in viewModelScope. Without waiting for it, it copies
 * verifyEmailUseCase's current state into withdrawalAccountLiveData.
 */
package app.viewmodel.trading

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ReloadStatusAction(
    private val viewModel: CompanyDetailViewModel, private val key: String) : () -> Unit {

    override fun invoke() {
        viewModel.viewModelScope.launch { LoadCompanyInfoCoroutine(viewModel, key)() }
        viewModel.withdrawalAccountLiveData.value = viewModel.verifyEmailUseCase.getState().value
    }
}
