package app.di

/**
 * interior receives MovementService, which GetRecentMovementsInfoUseCase also takes as
 * dailyRepository.
 */
val ApiHolderSingleDefinition: (tt.a_2, qt.a_2) -> app.movements.usecase.ApiHolder = { scope, _ ->
    app.movements.usecase.ApiHolder(
        interior = scope.b(null, app.data.storage.MovementService::class, null)
    )
}
