/*
 * Koin definition lambda that wraps the scope's UserProfileService in a new ProfileStoreHolder,
 * ignoring the ParametersHolder.
 */
package app.di

import app.registry.ProfileStoreHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.storage.UserProfileService

val DependentSingletonProvider: Scope.(ParametersHolder) -> ProfileStoreHolder = {
        ProfileStoreHolder(get<UserProfileService>())
    }
