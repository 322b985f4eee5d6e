package app.di

import remote.InvestmentApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the investment API on the "flinkAuthClient" client, which sends the session token.
 */
object InvestmentApiFactory {
    val instance: Scope.(ParametersHolder) -> InvestmentApi = {
        get<Retrofit>(named("flinkAuthClient")).create(InvestmentApi::class.java)
    }
}
