package app.viewmodel.trading

import app.viewmodel.ScopeAndViewHelpers
import kotlinx.coroutines.launch

internal class ReloadStatusAction(
    private val viewModel: CompanyDetailViewModel, private val key: String) : () -> Unit {

    override fun invoke() {
        ScopeAndViewHelpers.scopeOf(viewModel).launch { LoadCompanyInfoCoroutine(viewModel, key)() }
        // This is set without waiting for the launched load to finish.
        viewModel.withdrawalAccountLiveData.value = viewModel.verifyEmailUseCase.getState().value
    }
}
