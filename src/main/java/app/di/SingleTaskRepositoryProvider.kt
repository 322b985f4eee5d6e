/*
 * Constructs a RecurrentInvestUseCase with its one dependency resolved from the scope by parameter
 * type; parameters passed in p2 are ignored.
 */
package app.di

import app.domain.repository.RecurrentInvestUseCase
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleTaskRepositoryProvider :
    Lambda<RecurrentInvestUseCase>(2),
    Function2<Scope, ParametersHolder, RecurrentInvestUseCase> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = RecurrentInvestUseCase(p1.get())
}
