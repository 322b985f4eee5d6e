package app.movements.usecase

import app.data.storage.MovementService

/**
 * The new-movements list: its coroutine reads all of them, or those of a date range, through
 * [repository].
 */
class MovementsUseCase(val repository: MovementService)
