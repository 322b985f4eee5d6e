/*
 * Registers a withdrawal CLABE. The held CLABE is read from editClabeUseCase.first and the request
 * is sent as a ClabeRegistration through editClabeUseCase.second, with the outcome in
 * registerResult. RegisterClabeBankCoroutine wraps the call for launch and ignores its scope
 * argument.
 */
package app.presentation.account

import com.zennetra.android_app.data.utils.api.request.syleno.RegisterClabeRequest
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.syleno.WithdrawalAccount
import com.zennetra.android_app.presentation.App
import com.zennetra.android_app.utils.UiState2
import app.remote.ClabeRegistration

internal suspend fun registerClabeBankCoroutine(
    viewModel: AccountClabeViewModel,
    parameters: RegisterClabeRequest,
    account: WithdrawalAccount
) {
    val outcome = when (viewModel.editClabeUseCase.first.clabeLiveData.value) {
        // A matching CLABE becomes an Error built from the same string resource the edit path
        // uses, and no request is sent.
        parameters.clabe -> Outcome.Error(App.getStringResource(2132017190))
        else -> viewModel.editClabeUseCase.second.let { repository ->
            ClabeRegistration(repository, parameters).consume()
        }
    }
    when (outcome) {
        is Outcome.Completed -> {
            // The account is saved, and registerResult set, only on Completed. Success or any
            // other outcome leaves both untouched.
            viewModel.clabeRepository.session.saveWithdrawalAccount(account)
            viewModel.registerResult.value = UiState2.Empty
        }
        is Outcome.Error -> viewModel.registerResult.value = UiState2.Error(outcome.message, true)
        else -> Unit
    }
}

/** [registerClabeBankCoroutine] as a launchable block. */
class RegisterClabeBankCoroutine(
    private val viewModel: AccountClabeViewModel,
    private val parameters: RegisterClabeRequest,
    private val account: WithdrawalAccount
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        registerClabeBankCoroutine(viewModel, parameters, account)
}
