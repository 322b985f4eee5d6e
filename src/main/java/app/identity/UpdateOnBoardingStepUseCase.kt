/*
 * Uploads the onboarding document, passes the step that uploadDocument returns to
 * setNotificationLevel, and returns that outcome. A failed upload comes back as a new
 * Outcome.Error carrying its message.
 */
package app.identity

import app.data.storage.UserService
import com.zennetra.android_app.domain.entities.Outcome

class UpdateOnBoardingStepUseCase (val repository: UserService) {
    suspend operator fun invoke(): Outcome<Any> {
        return when (val upload = repository.uploadDocument()) {
            is Outcome.Success -> {
                val currentStep = upload.data
                repository.setNotificationLevel(currentStep)
            }
            else -> {
                Outcome.Error((upload as Outcome.Error).message)
            }
        }
    }
}
