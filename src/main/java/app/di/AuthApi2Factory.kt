package app.di

import app.api.AuthApi2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the users, login and profile API on the "flinkAuthClient" client, so profile calls carry the session token.
 */
object AuthApi2Factory {
    val instance: Scope.(ParametersHolder) -> AuthApi2 = {
        get<Retrofit>(named("flinkAuthClient")).create(AuthApi2::class.java)
    }
}
