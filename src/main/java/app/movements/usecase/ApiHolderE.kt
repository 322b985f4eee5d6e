package app.movements.usecase

/** The movement ticket use case under the name some definitions take it by; SearchMovementsCbViewModel takes it last. */
typealias ApiHolderE = MovementTicketUseCase
