/*
 * Koin definition lambda that builds a PhysicalCardRepositoryHolder around the PhysicalCardService
 * resolved from the calling scope; any passed parameters go unused.
 */
package app.di

import cards.PhysicalCardRepositoryHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.data.storage.PhysicalCardService

val DependentServiceProvider: Scope.(ParametersHolder) -> PhysicalCardRepositoryHolder = {
        PhysicalCardRepositoryHolder(get<PhysicalCardService>())
    }
