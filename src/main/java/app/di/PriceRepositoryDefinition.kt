/*
 * Koin definition function that builds a PriceRepository from the TradingProfileService resolved
 * in the calling scope.
 */
package app.di

import app.data.repository.PriceRepository
import app.data.storage.TradingProfileService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PriceRepositoryDefinition : Lambda<PriceRepository>(2), Function2<Scope, ParametersHolder, PriceRepository> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): PriceRepository {
        // A fresh PriceRepository is made per invoke; Scope.get throws if the service cannot be
        // resolved.
        return PriceRepository(p1.get<TradingProfileService>())
    }
}
