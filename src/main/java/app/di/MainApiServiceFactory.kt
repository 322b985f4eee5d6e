/*
 * Creates the MainApi Retrofit service from the Retrofit bound under the "flinkClient" qualifier,
 * which keeps it apart from the AuthApi service built on "flinkAuthClient".
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import remote.MainApi
import retrofit2.Retrofit

object MainApiServiceFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MainApi {
        // A missing binding for this exact qualifier string makes resolution throw before any
        // service is created.
        val retrofit: Retrofit = scope.get<Retrofit>(qualifier = StringQualifier("flinkClient"))
        // Reads the module holder before the service is created.
        val module = ApiModules.module
        return retrofit.create(MainApi::class.java)
    }
}
