package app.di

import remote.BankApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the bank API on the "flinkAuthClient" client, which sends the session token.
 */
object BankApiFactory {
    val instance: Scope.(ParametersHolder) -> BankApi = {
        get<Retrofit>(named("flinkAuthClient")).create(BankApi::class.java)
    }
}
