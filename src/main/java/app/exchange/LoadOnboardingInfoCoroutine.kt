/*
 * Copies the repository's current onboarding info into the view model's onboardingStatus LiveData.
 */
package app.exchange

class LoadOnboardingInfoCoroutine(private val viewModel: InsideViewModel) {

    suspend fun run() {
            viewModel.onboardingStatus.value = viewModel.useCase.repository.loadOnboardingInfo().value
    }

}
