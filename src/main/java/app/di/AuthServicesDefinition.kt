package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import remote.AuthServicesApi
import retrofit2.Retrofit

// Creates the service from the Retrofit instance qualified as the auth client.
val AuthServicesDefinition: Scope.(ParametersHolder) -> AuthServicesApi = {
    get<Retrofit>(StringQualifier("flinkAuthClient")).create(AuthServicesApi::class.java)
}
