/*
 * Creates the SessionApi proxy from the Retrofit instance registered under a string qualifier.
 * TradingApiDefinition asks for the same qualifier, so both share that instance's base URL and
 * client.
 */
package app.di

import app.api.SessionApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object SessionApiDefinition : Function2<Scope, ParametersHolder, SessionApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SessionApi {
        return scope.get<Retrofit>(StringQualifier("flinkAuthClient"), null).create(SessionApi::class.java)
    }
}
