package app.di

import app.api.MarketApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the market API on the "realtimeClient" client, like RealtimeApiDefinition.
 */
object MarketApiFactory {
    val instance: Scope.(ParametersHolder) -> MarketApi = {
        get<Retrofit>(named("realtimeClient")).create(MarketApi::class.java)
    }
}
