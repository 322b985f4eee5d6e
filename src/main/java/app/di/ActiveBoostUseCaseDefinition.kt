/*
 * Builds an ActiveBoostUseCase for Koin from the calling scope's UserService and ignores any
 * parameters given at lookup.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.data.storage.UserService
import app.domain.usecase.ActiveBoostUseCase

internal object ActiveBoostUseCaseDefinition : (Scope, ParametersHolder) -> ActiveBoostUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ActiveBoostUseCase {
        // The null qualifier selects the unqualified UserService definition.
        return ActiveBoostUseCase(repository = scope.get(UserService::class, null))
    }
}
