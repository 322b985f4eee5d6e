/*
 * Koin definition that builds a SessionRepositoryImpl from the SessionApi resolved in the given
 * scope and ignores the passed parameters.
 */
package app.di

import app.api.SessionApi
import app.remote.SessionRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ApiServiceDefinition2 : Function2<Scope, ParametersHolder, SessionRepositoryImpl> {
        override fun invoke(p1: Scope, p2: ParametersHolder): SessionRepositoryImpl =
            SessionRepositoryImpl(p1.get<SessionApi>())
    }
