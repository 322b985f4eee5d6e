package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import remote.MainApiService
import retrofit2.Retrofit

internal object MainApiServiceProvider :
    Lambda<MainApiService>(2),
    Function2<Scope, ParametersHolder, MainApiService> {
    /**
     * This uses only the Retrofit registered as flinkClient, and each invoke builds a new proxy
     * through create.
     */
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): MainApiService = scope.get<Retrofit>(qualifier = named("flinkClient")).create(MainApiService::class.java)
}
