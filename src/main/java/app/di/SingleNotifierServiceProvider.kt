/*
 * Creates an InvestmentStrategyRepository with its one constructor argument resolved from the
 * scope by type; the p2 parameters play no part.
 */
package app.di

import app.service.InvestmentStrategyRepository
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleNotifierServiceProvider :
    Lambda<InvestmentStrategyRepository>(2),
    Function2<Scope, ParametersHolder, InvestmentStrategyRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ) = InvestmentStrategyRepository(p1.get())
}
