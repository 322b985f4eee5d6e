package app.movements.usecase

/** The movements use case under the name some definitions take it by; SearchMovementsCbViewModel takes it third. */
typealias ApiHolderF = MovementsUseCase
