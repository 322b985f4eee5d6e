package app.di

import remote.ContractApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the contract API on the "flinkAuthClient" client, which sends the session token.
 */
object ContractApiFactory {
    val instance: Scope.(ParametersHolder) -> ContractApi = {
        get<Retrofit>(named("flinkAuthClient")).create(ContractApi::class.java)
    }
}
