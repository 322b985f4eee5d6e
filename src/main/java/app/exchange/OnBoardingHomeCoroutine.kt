/*
 * Fetches the account's onboarding step into UserMenuViewModel.stepLive and returns at once if an
 * earlier fetch is still running; any outcome other than Success leaves stepLive unchanged.
 */
package app.exchange

import app.extensions.orZero
import com.zennetra.android_app.domain.entities.Outcome

class OnBoardingHomeCoroutine(private val viewModel: UserMenuViewModel) {
    suspend fun getOnBoardingHome() {
        if (viewModel.onBoardingRunning) return
        viewModel.onBoardingRunning = true
        when (val outcome = viewModel.onBoardingUseCase.getOnBoardingStep()) {
            is Outcome.Success -> {
                viewModel.stepLive.value = outcome.data.step.orZero()
            }

            else -> {}
        }
        viewModel.onBoardingRunning = false
    }
}
