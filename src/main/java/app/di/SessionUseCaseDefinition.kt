/*
 * Creates a SessionUseCase backed by the ProcessStatusService resolved from the Koin scope as its
 * store; the parameters are unused.
 */
package app.di

import app.domain.models.SessionUseCase
import app.data.storage.ProcessStatusService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionUseCase = SessionUseCase(store = scope.get<ProcessStatusService>())
}
