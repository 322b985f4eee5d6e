/*
 * Builds a ServiceHandlerPair. Its handler is the scope's SessionStatusService and its service the
 * RegistrationService, both looked up without a qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val ServiceHandlerPairSingleDefinition: (Scope, ParametersHolder) -> app.domain.usecase.ServiceHandlerPair = { scope, _ ->
    app.domain.usecase.ServiceHandlerPair(
        handler = scope.get(app.data.storage.SessionStatusService::class, null),
        service = scope.get(app.data.storage.RegistrationService::class, null)
    )
}
