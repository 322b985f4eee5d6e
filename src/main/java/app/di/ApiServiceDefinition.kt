/*
 * Creates the ApiService Retrofit proxy from the Retrofit instance registered under the
 * flinkAuthClient qualifier; without that named binding, Koin's get throws.
 */
package app.di

import app.api.ApiService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object ApiServiceDefinition : Function2<Scope, ParametersHolder, ApiService> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ApiService {
        val module = p1.get<Retrofit>(named("flinkAuthClient")).create(ApiService::class.java)
        return module
    }
}
