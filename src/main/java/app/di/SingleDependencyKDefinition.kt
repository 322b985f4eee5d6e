/*
 * Koin definition function that builds a SingleDependencyK from the TradingProfileService resolved
 * in the calling scope.
 */
package app.di

import app.data.repository.SingleDependencyK
import app.data.storage.TradingProfileService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleDependencyKDefinition : Lambda<SingleDependencyK>(2), Function2<Scope, ParametersHolder, SingleDependencyK> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SingleDependencyK {
        // Scope.get throws when TradingProfileService cannot be resolved; otherwise a new
        // SingleDependencyK is returned per call.
        return SingleDependencyK(p1.get<TradingProfileService>())
    }
}
