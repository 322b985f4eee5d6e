/*
 * Koin definition function that builds a SingleDependencyC from the TradingProfileService resolved
 * in the calling scope.
 */
package app.di

import app.data.repository.SingleDependencyC
import app.data.storage.TradingProfileService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleDependencyCDefinition : Lambda<SingleDependencyC>(2), Function2<Scope, ParametersHolder, SingleDependencyC> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SingleDependencyC {
        // If TradingProfileService has no reachable definition, Scope.get throws and no
        // SingleDependencyC is created.
        return SingleDependencyC(p1.get<TradingProfileService>())
    }
}
