/*
 * Koin definition that creates a ProfileUseCase over the unqualified UserService of the calling
 * scope; supplied parameters are not read.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import app.domain.models.ProfileUseCase
import app.data.storage.UserService

object ProfileUseCaseDefinition : (Scope, ParametersHolder) -> ProfileUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileUseCase {
        return ProfileUseCase(scope.get(UserService::class, null))
    }
}
