package app.identity2

import kotlinx.coroutines.CoroutineScope

/**
 * The step after an account is created: moves the user's onboarding step on. The second argument
 * is the continuation of the launching call and is not read.
 */
class CreateAccountOnBoardingStepJob(
    private val viewModel: CreateAccountSylenoViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.updateOnBoardingStep()
    }
}
