/*
 * Koin definition assembling a RepositoryBundle from five arguments, each resolved by type from
 * the calling scope, so the result depends only on what that scope holds.
 */
package app.di

import app.remote.RepositoryBundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SingleServiceFactory : Function2<Scope, ParametersHolder, RepositoryBundle> {
    override fun invoke(scope: Scope, params: ParametersHolder): RepositoryBundle =
        RepositoryBundle(
            remote = scope.get(),
            ConfigStore = scope.get(),
            preferences = scope.get(),
            localSource = scope.get(),
            userService = scope.get()
        )
}
