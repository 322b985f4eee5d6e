/*
 * Koin definition function that builds a SingleDependencyA around the TradingService resolved in
 * the calling scope.
 */
package app.di

import app.domain.repository.SingleDependencyA
import app.data.storage.TradingService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleDependencyADefinition : Lambda<SingleDependencyA>(2), Function2<Scope, ParametersHolder, SingleDependencyA> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SingleDependencyA {
        // Unresolvable TradingService makes Scope.get throw; instance reuse depends on the Koin
        // registration of this function.
        return SingleDependencyA(p1.get<TradingService>())
    }
}
