/*
 * Supplies a SignContractUseCase built around the unqualified UserService, and throws if that
 * service cannot be resolved.
 */
package app.di

import app.data.storage.UserService
import app.domain.models.SignContractUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleClientDefinition : Function2<Scope, ParametersHolder, SignContractUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignContractUseCase {
        return SignContractUseCase(
            scope.get<UserService>(null, null)
        )
    }
}
