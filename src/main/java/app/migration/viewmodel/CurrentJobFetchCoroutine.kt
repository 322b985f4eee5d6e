/*
 * Loads the current job for CurrentJobViewModel. It posts Loading and asks the use case's
 * repository for the session's job. It then posts Empty plus the employer name and employment
 * status, or an auto-closing Error.
 */
package app.migration.viewmodel

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState

internal suspend fun CurrentJobViewModel.fetchCurrentJob(sessionId: String) {
    uiState.setValue(
        ConsumableValue(
            UiState.Loading(0)
        )
    )
    when (val outcome = currentJobRepository.repository.getCurrentJob(sessionId)) {
        is Outcome.Success -> {
            uiState.setValue(ConsumableValue(UiState.Empty))
            // employerInfo holds the pair as (employerName, employmentStatus), in that order.
            employerInfo.setValue(outcome.data.employerName to outcome.data.employmentStatus)
        }

        is Outcome.Error -> {
            uiState.setValue(
                ConsumableValue(
                    UiState.Error(
                        messageResult = outcome.message, autoClose = true
                    )
                )
            )
        }

        else -> {}
    }
}
