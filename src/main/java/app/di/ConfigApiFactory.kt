package app.di

import remote.ConfigApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the configuration API on the "flinkClient" client; the configuration is read before a session exists.
 */
object ConfigApiFactory {
    val instance: Scope.(ParametersHolder) -> ConfigApi = {
        get<Retrofit>(named("flinkClient")).create(ConfigApi::class.java)
    }
}
