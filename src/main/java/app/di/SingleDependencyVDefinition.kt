/*
 * Supplies Koin with a stateless object factory that turns a scope into a SingleDependencyV on
 * every invocation.
 */
package app.di

import app.data.repository.SingleDependencyV
import app.data.storage.TradingProfileService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps TradingProfileService into SingleDependencyV; a missing service definition makes this
 * lookup throw.
 */
internal object SingleDependencyVDefinition : Lambda<SingleDependencyV>(2), Function2<Scope, ParametersHolder, SingleDependencyV> {
    /**
     * Resolution parameters in p2 are ignored.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SingleDependencyV {
        // Each call makes a new SingleDependencyV; whether that instance is shared depends on the
        // definition it is registered under.
        return SingleDependencyV(p1.get<TradingProfileService>())
    }
}
