package app.di

import remote.NotificationApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Builds the notification API on the "flinkAuthClient" client, which sends the session token.
 */
object NotificationApiFactory {
    val instance: Scope.(ParametersHolder) -> NotificationApi = {
        get<Retrofit>(named("flinkAuthClient")).create(NotificationApi::class.java)
    }
}
