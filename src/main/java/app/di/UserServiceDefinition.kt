package app.di

import app.data.storage.UserService
import app.remote.UserRepositoryImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Bound as the UserService single in repositoryModule: the remote implementation over the user
 * info store and the account API, with the application context Koin was started with.
 */
object UserServiceDefinition : Function2<Scope, ParametersHolder, UserService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UserService {
        return UserRepositoryImpl(
            userInfoStore = scope.get(),
            accountApi = scope.get(),
            context = scope.androidContext()
        )
    }
}
