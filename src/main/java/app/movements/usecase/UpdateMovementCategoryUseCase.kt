package app.movements.usecase

import app.data.storage.MovementService

/**
 * The change of a movement's category: the screen's coroutine sends the movement and its new
 * category through [repository].
 */
class UpdateMovementCategoryUseCase(val repository: MovementService)
