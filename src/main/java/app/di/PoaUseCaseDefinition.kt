/*
 * Builds a PoaUseCase for Koin around the unqualified UserService resolved from the calling scope,
 * and ignores lookup parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.UserService
import app.domain.models.PoaUseCase

internal object PoaUseCaseDefinition : (Scope, ParametersHolder) -> PoaUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PoaUseCase {
        return PoaUseCase(repository = scope.get(UserService::class, null))
    }
}
