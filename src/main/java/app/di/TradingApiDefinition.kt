/*
 * Creates the TradingApi proxy from the qualified Retrofit instance that SessionApiDefinition also
 * uses, so both APIs share one base URL and client.
 */
package app.di

import app.api.TradingApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.scope.Scope
import retrofit2.Retrofit

object TradingApiDefinition : Function2<Scope, ParametersHolder, TradingApi> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TradingApi {
        return scope.get<Retrofit>(StringQualifier("flinkAuthClient"), null).create(TradingApi::class.java)
    }
}
