/*
 * Holds a MovementService and a UserService in private properties and declares no behavior.
 */
package app.movements.usecase

import app.data.storage.MovementService
import app.data.storage.UserService

class BalanceUpdaterHolder(
    private val repository: MovementService,
    private val balanceView: UserService
)
