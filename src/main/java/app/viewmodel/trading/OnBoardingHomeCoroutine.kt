/*
 * Reads the onboarding step and posts it to ordersPageNumberLiveData, with a null step becoming 0.
 * While one call is running, the loading flag makes any other call return at once. Errors post
 * nothing.
 */
package app.viewmodel.trading

import com.zennetra.android_app.domain.entities.Outcome

class OnBoardingHomeCoroutine(private val viewModel: PortfolioViewModel) {

    suspend operator fun invoke() {
        if (viewModel.loading) return
        viewModel.loading = true
        when (val response = viewModel.onBoardingStepUseCase.getOnBoardingStep()) {
            is Outcome.Success -> {
                response.data.step.let {
                    viewModel.ordersPageNumberLiveData.value =
                        it ?: 0
                }
            }
            else -> {}
        }
        viewModel.loading = false
    }
}
