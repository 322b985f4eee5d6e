/*
 * Creates the AuthApi Retrofit service from the Retrofit instance bound under the
 * "flinkAuthClient" qualifier, so the service uses that client's configuration. The Function2
 * result is declared as Any, while the override narrows it to AuthApi.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import remote.AuthApi
import retrofit2.Retrofit

object AuthApiServiceFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AuthApi {
        // The qualifier is matched by its exact string, and resolution throws if no Retrofit is
        // bound under it.
        val retrofit: Retrofit = scope.get<Retrofit>(qualifier = StringQualifier("flinkAuthClient"))
        // Reads the module holder before the service is created.
        val module = ApiModules.module
        return retrofit.create(AuthApi::class.java)
    }
}
