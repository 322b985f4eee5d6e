package app.migration.viewmodel

import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.domain.entities.user.FlowTypeAccount
import format.NumberFormatter
import kotlinx.coroutines.delay

internal suspend fun MigrationContractSignViewModel.fetchCurrentStep() {
    // The step is requested only after a fixed 5000 ms pause.
    delay(5000L)
    when (val outcome = stepRepository.getOnBoardingStep()) {
        is Outcome.Success -> {
            // The flowType text is converted to an Int code before publishing.
            val code = NumberFormatter.asInt(outcome.data.flowType)
            flowType.setValue(code)
        }

        // Any failure falls back to the exhibit flow
        else -> {
            flowType.setValue(FlowTypeAccount.WEBULL_EXHIBIT_CB.id)
        }
    }
}

/** The step fetch as a launchable block: waits, then publishes the account's flow type. */
class CurrentStepFetchCoroutine(
    private val viewModel: MigrationContractSignViewModel
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        viewModel.fetchCurrentStep()
    }
}
