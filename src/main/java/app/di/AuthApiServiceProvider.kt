package app.di

import app.api.AuthApiService
import org.koin.core.qualifier.StringQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import retrofit2.Retrofit

object AuthApiServiceProvider : Function2<Scope, ParametersHolder, AuthApiService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthApiService {
        // The service is built on the Retrofit instance registered under the auth client qualifier
        val retrofit = scope.get<Retrofit>(StringQualifier("flinkAuthClient"), null)
        // Retrofit builds a proxy implementation of the interface. It throws if AuthApiService is
        // not an interface.
        return retrofit.create(AuthApiService::class.java)
    }
}
