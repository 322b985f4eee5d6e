package app.migration.viewmodel

import androidx.lifecycle.f0_2
import app.domain.trading.GetCurrentJobUseCase
import app.domain.usecase.ScheduleHolder
import app.viewmodel.BaseViewModel
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState

class CurrentJobViewModel(
    val migrationRepository: ScheduleHolder,
    val currentJobRepository: GetCurrentJobUseCase,
) : BaseViewModel() {
    val uiState = f0_2<ConsumableValue<UiState>>()
    /**
     * Pair of employer name and employment status, in that order, as set by fetchCurrentJob.
     */
    val employerInfo = f0_2<Pair<String, String>>()
    val termsState = f0_2<ConsumableValue<UiState>>()

    /**
     * Not suspending, so setTermsAccepted runs on the caller's thread; only Completed and Error
     * update termsState.
     */
    fun acceptTerms(accepted: Boolean) {
        when (val result = migrationRepository.repository.setTermsAccepted(accepted)) {
            is Outcome.Completed -> {
                termsState.k(ConsumableValue(UiState.Empty))
            }

            is Outcome.Error -> {
                termsState.k(
                    ConsumableValue(
                        UiState.Error(
                            messageResult = result.message, autoClose = true
                        )
                    )
                )
            }

            else -> {}
        }
    }
}
