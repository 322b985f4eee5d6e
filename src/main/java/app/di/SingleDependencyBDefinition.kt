/*
 * Supplies Koin with a stateless object factory that builds a SingleDependencyB from the scope
 * each time it is invoked.
 */
package app.di

import app.domain.repository.SingleDependencyB
import app.data.storage.TradingService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * RecurrentTradingViewModel's definition resolves SingleDependencyB, so it needs this definition
 * to be registered.
 */
internal object SingleDependencyBDefinition : Lambda<SingleDependencyB>(2), Function2<Scope, ParametersHolder, SingleDependencyB> {
    /**
     * Only the scope matters here; p2 is never read.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SingleDependencyB {
        // Sharing follows how TradingService is registered: as a single, the same service goes
        // into every SingleDependencyB built here.
        return SingleDependencyB(p1.get<TradingService>())
    }
}
