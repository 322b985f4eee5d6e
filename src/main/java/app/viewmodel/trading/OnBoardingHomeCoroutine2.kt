/*
 * Reads the user's onboarding step and publishes it as an Int in onBoardingStep. The view model's
 * onBoardingLoading flag makes a call that arrives while one is running return at once.
 */
package app.viewmodel.trading

import app.util.NumberFormatter
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.StepFlowUser

@Suppress("UNCHECKED_CAST")
internal class OnBoardingHomeCoroutine2(private val searchCompaniesViewModel: SearchCompaniesViewModel) {
    suspend operator fun invoke() {
        if (searchCompaniesViewModel.onBoardingLoading) return
        searchCompaniesViewModel.onBoardingLoading = true

        when (val result = searchCompaniesViewModel.onBoardingUseCase.getOnBoardingStep()) {
            is Outcome.Success<*> -> {
                // The payload is cast to StepFlowUser and its step is converted by
                // NumberFormatter. Other outcomes leave onBoardingStep unchanged.
                searchCompaniesViewModel.onBoardingStep.value =
                    NumberFormatter.toIntValue((result.data as StepFlowUser).step)
            }

            else -> { /* no-op */
            }
        }
        searchCompaniesViewModel.onBoardingLoading = false
    }
}
