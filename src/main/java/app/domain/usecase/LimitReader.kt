package app.domain.usecase

import app.data.storage.pendingTasks
import app.data.storage.UserService

class LimitReader(val repository: UserService) {

    /**
     * Returns pendingTasks as a plain Int, with no Outcome wrapping.
     */
    fun loadLimit() : Int {
        return repository.pendingTasks
    }

    /** The same account type id, under the name the inside screen reads it by. */
    fun getFlowType(): Int = loadLimit()

    /** The same account type id, under the name the user menu reads it by. */
    fun flowTypeId(): Int = loadLimit()

    /** The same account type id, read as a value by the account options screen. */
    val value: Int
        get() = loadLimit()
}
