package app.movements.usecase

import app.data.storage.MovementService

/**
 * Search of the movement list by text: the screen's coroutine pages through
 * [repository] with the query the user typed.
 */
class SearchMovementsUseCase(val repository: MovementService)
