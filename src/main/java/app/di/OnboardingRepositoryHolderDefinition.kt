/*
 * Koin definition that builds an OnboardingRepositoryHolder whose repository argument is the
 * UserService resolved from the current scope.
 */
package app.di

import app.identity.OnboardingRepositoryHolder
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val OnboardingRepositoryHolderDefinition: Scope.(ParametersHolder) -> OnboardingRepositoryHolder = {
    OnboardingRepositoryHolder(
        repository = get<UserService>()
    )
}
