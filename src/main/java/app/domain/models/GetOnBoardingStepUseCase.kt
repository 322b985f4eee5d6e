/*
 * Fetches the onboarding step through submitRiskProfile and returns that outcome unchanged, but on
 * success first stores its step and flowType through the UserService.
 */
package app.domain.models

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.StepFlowUser
import app.data.storage.UserService

/**
 * Use case for onBoarding Step for users
 */
class GetOnBoardingStepUseCase(
    private val repository: UserService
) {
    suspend fun getOnBoardingStep(): Outcome<StepFlowUser> {
        return repository.submitRiskProfile()
            .also { outcome ->
                if (outcome is Outcome.Success) {
                    val data = outcome.data
                    // An error outcome skips both setters, so stored values stay as they were.
                    repository.setNotificationLevel(data.step)
                    repository.setRetryLimit(data.flowType)
                }
            }
    }
}
