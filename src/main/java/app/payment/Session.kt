package app.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.data.storage.UserService
import app.data.storage.MovementService
import app.movements.usecase.MovementsApiHolder

/** The current session as the withdrawal screen sees it: the id the user service holds. */
data class Session(val sessionId: String)

/** The current session, read once from the user service. */
fun UserService.getSessionLiveData(): LiveData<Session> = MutableLiveData(Session(getSessionId()))

/** The movement service the withdrawal request goes to. */
val MovementsApiHolder.repository: MovementService
    get() = movementService
