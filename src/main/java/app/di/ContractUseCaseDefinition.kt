/*
 * Koin definition creating a ContractUseCase with its one dependency taken from the scope, matched
 * by the constructor parameter's type.
 */
package app.di

import app.domain.models.ContractUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ContractUseCaseDefinition : Lambda<ContractUseCase>(2), Function2<Scope, ParametersHolder, ContractUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ContractUseCase = ContractUseCase(scope.get())
}
