package app.viewmodel.trading

import androidx.databinding.a_2
import kotlinx.coroutines.launch

internal class ReloadStatusAction(
    private val viewModel: CompanyDetailViewModel, private val key: String) : () -> Unit {

    override fun invoke() {
        a_2.A(viewModel).launch { LoadCompanyInfoCoroutine(viewModel, key)() }
        // This is set without waiting for the launched load to finish.
        viewModel.withdrawalAccountLiveData.value = viewModel.verifyEmailUseCase.getState().value
    }
}
