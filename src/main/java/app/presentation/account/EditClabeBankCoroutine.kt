/*
 * Edits the withdrawal CLABE. A request whose CLABE equals the one held in
 * registerClabeUseCase.first is refused; any other request is sent as a ClabeEdit through
 * registerClabeUseCase.second, and the outcome goes to editResult. EditClabeBankCoroutine wraps
 * the call as a suspend block for launch and ignores its scope argument.
 */
package app.presentation.account

import com.zennetra.android_app.data.utils.api.request.syleno.RegisterClabeRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import com.zennetra.android_app.remote.ClabeEdit

internal suspend fun editClabeBankCoroutine(
    viewModel: AccountClabeViewModel,
    parameters: RegisterClabeRequest,
    withdrawalAccount: WithdrawalAccount
) {
    // The when subject is compared with parameters.clabe by equality, so a null held CLABE matches
    // only a null request.
    val outcome = when (viewModel.registerClabeUseCase.first.clabeLiveData.value) {
        parameters.clabe -> Outcome.Error(App.getStringResource(2132017190))
        else -> viewModel.registerClabeUseCase.second.let { repository ->
            ClabeEdit(repository, parameters).consume()
        }
    }
    when (outcome) {
        is Outcome.Completed -> {
            // The account is saved only on Completed, so an Error or any other outcome leaves the
            // stored account as it was.
            viewModel.clabeRepository.session.saveWithdrawalAccount(withdrawalAccount)
            // Assigning .value needs the main thread, so this must run under a main dispatcher.
            viewModel.editResult.value = UiState2.Empty
        }
        is Outcome.Error -> viewModel.editResult.value = UiState2.Error(outcome.message, true)
        else -> Unit
    }
}

/** [editClabeBankCoroutine] as a launchable block. */
class EditClabeBankCoroutine(
    private val viewModel: AccountClabeViewModel,
    private val parameters: RegisterClabeRequest,
    private val withdrawalAccount: WithdrawalAccount
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        editClabeBankCoroutine(viewModel, parameters, withdrawalAccount)
}
