package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.UiState2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the verification e-mail again, as CompanyDetailViewModel.sendVerifyEmail does. The caller
 * sets the loading state first; this ends it with Empty on success and on error.
 */
class VerifyEmailCoroutine(
    private val viewModel: CompanyDetailViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val outcome = viewModel.emailRepository.repository.sendVerifyEmail()
        if (outcome is Outcome.Success<*>) {
            viewModel.emailMessageLiveData.value = outcome.data.toString()
            viewModel.emailEventLiveData.value = UiState2.Empty
        } else if (outcome is Outcome.Error) {
            viewModel.emailEventLiveData.value = UiState2.Empty
        }
    }
}
