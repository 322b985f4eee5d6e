package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * verificationStore here is SessionStatusService, whereas GetDetails passes VerificationService
 * under that same name.
 */
val ChangeLockStatusSingleDefinition: (Scope, ParametersHolder) -> app.card.usecase.ChangeLockStatus = { scope, _ ->
    app.card.usecase.ChangeLockStatus(
        cardStore = scope.get(app.data.storage.UserService::class, null),
        verificationStore = scope.get(app.data.storage.SessionStatusService::class, null),
        physicalCardStore = scope.get(app.data.storage.PhysicalCardService::class, null)
    )
}
