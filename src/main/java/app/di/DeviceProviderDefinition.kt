/*
 * Koin definition that wraps the MovementService resolved from the calling scope in a
 * MovementApiHolder and leaves the passed parameters unused.
 */
package app.di

import app.data.storage.MovementService
import app.movements.usecase.MovementApiHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DeviceProviderDefinition : Function2<Scope, ParametersHolder, MovementApiHolder> {
        override fun invoke(p1: Scope, p2: ParametersHolder): MovementApiHolder = MovementApiHolder(p1.get<MovementService>())
    }
