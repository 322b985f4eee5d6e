/*
 * Koin definition function that builds a FetchAdiDataHolder from the TradingService resolved in
 * the calling scope.
 */
package app.di

import app.domain.repository.FetchAdiDataHolder
import app.data.storage.TradingService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FetchAdiDataHolderDefinition : Lambda<FetchAdiDataHolder>(2), Function2<Scope, ParametersHolder, FetchAdiDataHolder> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): FetchAdiDataHolder {
        // Each call creates a new holder; instance reuse is decided by the Koin registration, not
        // here.
        return FetchAdiDataHolder(p1.get<TradingService>())
    }
}
