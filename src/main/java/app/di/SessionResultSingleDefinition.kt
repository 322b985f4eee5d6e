package app.di

/**
 * biometricDataStore receives ResultService, so follow the class, not the argument name.
 */
val SessionResultSingleDefinition: (tt.a_2, qt.a_2) -> app.api.results.SessionResult = { scope, _ ->
    app.api.results.SessionResult(
        biometricDataStore = scope.b(null, app.data.storage.ResultService::class, null)
    )
}
