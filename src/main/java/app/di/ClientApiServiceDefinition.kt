package app.di

import app.api.AuthApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * create returns a proxy implementing AuthApi; throws if no Retrofit is registered under exactly
 * that name.
 */
object ClientApiServiceDefinition : Function2<Scope, ParametersHolder, AuthApi> {
        // Built on the Retrofit instance registered under the "flinkClient" qualifier
        override fun invoke(p1: Scope, p2: ParametersHolder): AuthApi =
            p1.get<Retrofit>(named("flinkClient")).create(AuthApi::class.java)
    }
