/*
 * Builds ChangeLockStatus from three unqualified storage lookups. UserService becomes the session
 * store, SessionStatusService the token store and PhysicalCardService the card repository.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ChangeLockStatusSingleDefinition: (Scope, ParametersHolder) -> app.card.usecase.ChangeLockStatus = { scope, _ ->
    app.card.usecase.ChangeLockStatus(
        sessionStore = scope.get(app.data.storage.UserService::class, null),
        tokenStore = scope.get(app.data.storage.SessionStatusService::class, null),
        cardRepository = scope.get(app.data.storage.PhysicalCardService::class, null)
    )
}
