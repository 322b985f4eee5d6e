package app.payment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zennetra.android_app.domain.entities.Outcome
import com.zennetra.android_app.utils.ConsumableValue
import com.zennetra.android_app.utils.UiState2
import kotlinx.coroutines.launch
import app.movements.usecase.BalanceUpdaterHolder
import app.movements.usecase.GetMovementsByDateOrPageCbUseCase
import app.movements.usecase.MovementTicketUseCase
import app.movements.usecase.MovementsUseCase
import app.viewmodel.ResultViewModel
import com.zennetra.android_app.domain.entities.movement.MovementCB
import com.zennetra.android_app.domain.entities.newmovement.MovementTicket
import com.zennetra.android_app.domain.entities.newmovement.NewMovement

/**
 * Holds observable movement, page-count and ticket data; getMovementTicket is an extension of this
 * class and writes its resultEvents and ticketLiveData.
 */
class SearchMovementsCbViewModel(
    getMovementsByDateOrPage: GetMovementsByDateOrPageCbUseCase,
    balanceUpdaterUseCase: BalanceUpdaterHolder,
    val movementsUseCase: MovementsUseCase,
    val ticketUseCase: MovementTicketUseCase
) : ResultViewModel(){


    val movementsLiveData = MutableLiveData<List<NewMovement>>()
    val movementPageDownloadCountLiveData= MutableLiveData<Int>()
    /**
     * Set by getMovementTicket on success and left unchanged on error, so a failed lookup keeps
     * the previous ticket.
     */
    val ticketLiveData = MutableLiveData<MovementTicket>()
    val cbMovementsLiveData = MutableLiveData<List<MovementCB>>()
    val movementPageDownloadCount= MutableLiveData<Int>()
    val cbMovementPageDownloadCount = MutableLiveData<Int>()

    /** The screen-state events the movement search posts: the same events as resultEvents. */
    val uiStateEvents get() = resultEvents



    /** The screen-state events, under the name the movements screen observes them by. */
    val stepperEvents get() = resultEvents

    /**
     * Loads every movement into movementsLiveData. Loading goes to resultEvents first, then Empty
     * when the list came back or Error with the message.
     */
    fun loadMovimientos() {
        resultEvents.value = ConsumableValue(UiState2.Loading())
        viewModelScope.launch {
            when (val result = movementsUseCase.repository.getAllNewMovements()) {
                is Outcome.Success -> {
                    movementsLiveData.value = result.data
                    resultEvents.value = ConsumableValue(UiState2.Empty)
                }
                is Outcome.Error -> resultEvents.value = ConsumableValue(UiState2.Error(result.message, true))
                else -> resultEvents.value = ConsumableValue(UiState2.Empty)
            }
        }
    }
}
