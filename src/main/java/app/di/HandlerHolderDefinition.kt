/*
 * Koin definition that builds a HandlerHolder, passing the scope's SessionStatusService as its
 * handler.
 */
package app.di

import app.domain.usecase.HandlerHolder
import app.data.storage.SessionStatusService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val HandlerHolderDefinition: Scope.(ParametersHolder) -> HandlerHolder = {
    HandlerHolder(
        handler = get<SessionStatusService>()
    )
}
