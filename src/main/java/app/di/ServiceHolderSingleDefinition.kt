package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * apiKeyRepository is given ApiClient and boxStore is given PrefsStore, so go by type.
 */
val ServiceHolderSingleDefinition: (Scope, ParametersHolder) -> app.remote.ServiceHolder = { scope, _ ->
    app.remote.ServiceHolder(
        boxStore = scope.get(app.prefs.PrefsStore::class, null),
        apiKeyRepository = scope.get(app.api.ApiClient::class, null)
    )
}
