package app.di

/**
 * apiKeyRepository is given ApiClient and boxStore is given PrefsStore, so go by type.
 */
val ServiceHolderSingleDefinition: (tt.a_2, qt.a_2) -> app.remote.ServiceHolder = { scope, _ ->
    app.remote.ServiceHolder(
        boxStore = scope.b(null, app.prefs.PrefsStore::class, null),
        apiKeyRepository = scope.b(null, app.api.ApiClient::class, null)
    )
}
