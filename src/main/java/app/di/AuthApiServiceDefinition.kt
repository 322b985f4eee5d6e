package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import remote.AuthApi
import retrofit2.Retrofit

// Creates the service from the Retrofit instance qualified as the auth client.
val AuthApiServiceDefinition: Scope.(ParametersHolder) -> AuthApi = {
    get<Retrofit>(StringQualifier("flinkAuthClient")).create(AuthApi::class.java)
}
