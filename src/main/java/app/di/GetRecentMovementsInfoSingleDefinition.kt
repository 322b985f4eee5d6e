package app.di

/**
 * Five dependencies. cachedLinesRepository takes AmountReader and bankGroupHolder takes
 * WalletProviderQuery, which CreateAccountViewModel also requests, so the names here do not
 * describe the types.
 */
val GetRecentMovementsInfoSingleDefinition: (tt.a_2, qt.a_2) -> app.movements.usecase.GetRecentMovementsInfoUseCase = { scope, _ ->
    app.movements.usecase.GetRecentMovementsInfoUseCase(
        dailyRepository = scope.b(null, app.data.storage.MovementService::class, null),
        movementStore = scope.b(null, app.data.storage.UserService::class, null),
        statementProvider = scope.b(null, app.domain.usecase.StatementProvider::class, null),
        cachedLinesRepository = scope.b(null, app.domain.usecase.AmountReader::class, null),
        bankGroupHolder = scope.b(null, app.domain.usecase.WalletProviderQuery::class, null)
    )
}
