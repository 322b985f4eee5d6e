/*
 * Koin definition function that builds a SingleDependencyY around the TradingService resolved in
 * the calling scope.
 */
package app.di

import app.domain.repository.SingleDependencyY
import app.data.storage.TradingService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleDependencyYDefinition : Lambda<SingleDependencyY>(2), Function2<Scope, ParametersHolder, SingleDependencyY> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SingleDependencyY {
        // A missing TradingService definition makes Scope.get throw before the constructor runs.
        return SingleDependencyY(p1.get<TradingService>())
    }
}
