/*
 * Koin definition that constructs a SessionRepository with no arguments, so it resolves nothing
 * from the scope and reads no parameters.
 */
package app.di

import app.registry.SessionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object EmptyServiceDefinition : Function2<Scope, ParametersHolder, SessionRepository> {
        override fun invoke(p1: Scope, p2: ParametersHolder): SessionRepository =
            SessionRepository()
    }
