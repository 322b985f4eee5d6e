package app.di

import app.api.TransferApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Auth API service factory with dedicated qualifier
 */
object TransferApiFactory {
    val instance: Scope.(ParametersHolder) -> TransferApi = {
        // Use dedicated auth client qualifier
        val authClient = get<Retrofit>(named("flinkAuthClient"))
        authClient.create(TransferApi::class.java)
    }
}
