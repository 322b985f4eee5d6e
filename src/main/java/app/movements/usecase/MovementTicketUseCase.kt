package app.movements.usecase

import app.data.storage.MovementService

/**
 * The ticket of one movement: its continuation fetches it through [repository] by account and
 * ticket id.
 */
class MovementTicketUseCase(val repository: MovementService)
