/*
 * Supplies Koin with a stateless object factory that takes a scope and parameters and returns a
 * SingleDependencyAH.
 */
package app.di

import app.data.repository.SingleDependencyAH
import app.data.storage.TradingProfileService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds SingleDependencyAH from TradingProfileService; lookup throws if the service has no
 * definition.
 */
internal object SingleDependencyAHDefinition : Lambda<SingleDependencyAH>(2), Function2<Scope, ParametersHolder, SingleDependencyAH> {
    /**
     * p2 is never read, so parameters passed at resolution change nothing.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SingleDependencyAH {
        // The reified get returns the instance registered under exactly this type.
        return SingleDependencyAH(p1.get<TradingProfileService>())
    }
}
