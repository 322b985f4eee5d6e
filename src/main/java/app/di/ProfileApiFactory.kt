package app.di

import remote.ProfileApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the profile API on the "flinkAuthClient" client, which sends the session token.
 */
object ProfileApiFactory {
    val instance: Scope.(ParametersHolder) -> ProfileApi = {
        get<Retrofit>(named("flinkAuthClient")).create(ProfileApi::class.java)
    }
}
