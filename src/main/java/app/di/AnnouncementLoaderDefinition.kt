/*
 * Koin definition function that builds an AnnouncementLoader around the TradingService taken from
 * the calling scope.
 */
package app.di

import app.domain.repository.AnnouncementLoader
import app.data.storage.TradingService
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnnouncementLoaderDefinition : Lambda<AnnouncementLoader>(2), Function2<Scope, ParametersHolder, AnnouncementLoader> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): AnnouncementLoader {
        // Each invoke constructs a fresh AnnouncementLoader; whether Koin reuses it depends on how
        // this function is registered.
        return AnnouncementLoader(p1.get<TradingService>())
    }
}
