/*
 * Builds PairDependencyA for Koin from two services found by type in the calling scope; the
 * ParametersHolder plays no part.
 */
package app.di

import app.domain.repository.PairDependencyA
import app.data.storage.TradingProfileService
import app.data.storage.TradingService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * PairDependencyA needs both services; TradingService comes first, matching the constructor's
 * parameter order.
 */
internal object PairDependencyADefinition : Lambda<PairDependencyA>(2), Function2<Scope, ParametersHolder, PairDependencyA> {
    /**
     * p2 is never read, so parameters passed at injection change nothing.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): PairDependencyA {
        // TradingService is resolved before TradingProfileService; if the first lookup throws, the
        // second never runs.
        return PairDependencyA(p1.get<TradingService>(), p1.get<TradingProfileService>())
    }
}
