package app.di

import app.api.FlinkApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the Flink API service on the "flinkClient" client.
 */
object FlinkApiServiceFactory {
    val instance: Scope.(ParametersHolder) -> FlinkApiService = {
        get<Retrofit>(named("flinkClient")).create(FlinkApiService::class.java)
    }
}
