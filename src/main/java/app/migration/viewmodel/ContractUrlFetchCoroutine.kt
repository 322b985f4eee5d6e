/*
 * Fetches the contract URL for MigrationContractSignViewModel. It posts Loading, calls
 * createAccount on the contract repository with four strings, then publishes the URL and Idle on
 * success, or an auto-closing Error on failure. ContractUrlFetchCoroutine wraps the call as a
 * suspend block taking a CoroutineScope, so it can be launched, and passes its four constructor
 * strings straight through.
 */
package app.migration.viewmodel

import com.zennetra.android_app.domain.entities.Outcome
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2 as UiState

internal suspend fun MigrationContractSignViewModel.fetchContractUrl(
    socialSecurityNumber: String, flowTypeAccountId: String,
    clientStatus: String, newSessionId: String
) {
    // Loading is posted before the call, so observers see progress while createAccount suspends.
    resultEvents.setValue(
        ConsumableValue(
            UiState.Loading(0)
        )
    )
    when (val outcome =
        contractRepository.createAccount(socialSecurityNumber, flowTypeAccountId, clientStatus, newSessionId)) {
        is Outcome.Success -> {
            // The URL is set before Idle, so an observer reacting to Idle can already read
            // contractUrl.
            contractUrl.setValue(outcome.value)
            resultEvents.setValue(
                ConsumableValue(
                    UiState.Idle
                )
            )
        }

        is Outcome.Error -> {
            resultEvents.setValue(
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

/**
 * The contract fetch as a launchable block: latitude, longitude, the clevertap account id and the
 * annex tag go to fetchContractUrl in that order.
 */
class ContractUrlFetchCoroutine(
    private val viewModel: MigrationContractSignViewModel,
    private val latitude: String,
    private val longitude: String,
    private val accountId: String,
    private val tag: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the fetch runs in whichever coroutine invokes this block.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchContractUrl(latitude, longitude, accountId, tag)
    }
}
