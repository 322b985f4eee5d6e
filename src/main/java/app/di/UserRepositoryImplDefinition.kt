/*
 * Builds a UserRepositoryImpl from a user info store, an account API and an Android Context, all
 * taken from the Koin scope.
 */
package app.di

import android.content.Context
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.remote.UserRepositoryImpl

internal object UserRepositoryImplDefinition :
    Lambda<UserRepositoryImpl>(2),
    Function2<Scope, ParametersHolder, UserRepositoryImpl> {
    /**
     * The explicit Context type argument makes the lookup match a Context definition exactly,
     * whatever the constructor parameter's declared type allows.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UserRepositoryImpl =
        UserRepositoryImpl(
            userInfoStore = scope.get(),
            accountApi = scope.get(),
            context = scope.get<Context>(),
        )
}
