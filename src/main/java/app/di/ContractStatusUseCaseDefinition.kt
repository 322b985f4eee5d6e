/*
 * Builds a ContractStatusUseCase around the UserService resolved from the scope. Resolution throws
 * if no UserService definition is available, and the parameters are ignored.
 */
package app.di

import app.domain.models.ContractStatusUseCase
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ContractStatusUseCaseDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ContractStatusUseCase = ContractStatusUseCase(
        repository = scope.get<UserService>(),
    )
}
