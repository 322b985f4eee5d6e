package app.payment

import androidx.lifecycle.MutableLiveData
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


}
