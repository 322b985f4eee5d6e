package app.di

import remote.ReportApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the report API on the "flinkAuthClient" client, which sends the session token.
 */
object ReportApiFactory {
    val instance: Scope.(ParametersHolder) -> ReportApi = {
        get<Retrofit>(named("flinkAuthClient")).create(ReportApi::class.java)
    }
}
