package app.movements.usecase

/** The movement-service holder the withdrawal screen sends its request through (see WithdrawalTransferViewModelDefinition). */
typealias WithdrawalUseCase = MovementsApiHolder
