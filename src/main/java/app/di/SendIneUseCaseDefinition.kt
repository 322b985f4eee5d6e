/*
 * Builds a SendIneUseCase for Koin from the scope's unqualified UserService, which
 * repositoryModule registers as a singleton, and ignores lookup parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.UserService
import app.domain.models.SendIneUseCase

internal object SendIneUseCaseDefinition : (Scope, ParametersHolder) -> SendIneUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SendIneUseCase {
        return SendIneUseCase(repository = scope.get(UserService::class, null))
    }
}
