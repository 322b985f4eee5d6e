package app.di

/**
 * Only FoundingClabeApi is required, passed as remote with no qualifier.
 */
val FoundingClabeRepositorySingleDefinition: (tt.a_2, qt.a_2) -> app.remote.FoundingClabeRepository = { scope, _ ->
    app.remote.FoundingClabeRepository(
        remote = scope.b(null, app.api.FoundingClabeApi::class, null)
    )
}
