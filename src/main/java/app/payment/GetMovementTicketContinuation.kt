/*
 * Suspend extension that fetches one movement ticket via the ticket use case's repository,
 * reporting progress on resultEvents before publishing the ticket.
 */
package app.payment

import android.util.Log
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2

internal suspend fun SearchMovementsCbViewModel.getMovementTicket(
    accountId: String,
    ticket: String
){
    resultEvents.value = ConsumableValue(UiState2.Loading())
    when(val outcome = ticketUseCase.repository.getMovementTicket(accountId, ticket)){
        is Outcome.Success -> {
            // Empty is posted before ticketLiveData is set, so observers of the state see loading
            // end before the ticket arrives.
            resultEvents.value = ConsumableValue(UiState2.Empty)
            Log.d("check-syleno","Desde viewmodel: "+outcome)
            ticketLiveData.value = outcome.value
        }
        is Outcome.Error -> {
            resultEvents.value = ConsumableValue(UiState2.Error(outcome.message, true))
        }
        else -> {}
    }
}
