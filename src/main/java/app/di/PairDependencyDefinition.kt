/*
 * Koin definition that gathers the scope's SessionStatusService and UserService into a
 * UseCaseBundle and ignores the passed parameters.
 */
package app.di

import app.data.storage.SessionStatusService
import app.data.storage.UserService
import app.domain.models.UseCaseBundle
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PairDependencyDefinition : Function2<Scope, ParametersHolder, UseCaseBundle> {
        override fun invoke(p1: Scope, p2: ParametersHolder): UseCaseBundle {
            // Resolved in this order, then passed session status first
            val userService = p1.get<UserService>()
            // If UserService cannot be resolved, this line is never reached and no bundle is
            // built.
            val sessionStatusService = p1.get<SessionStatusService>()
            // The arguments are positional, so their order must match the UseCaseBundle
            // constructor, not the order of the lookups above.
            return UseCaseBundle(sessionStatusService, userService)
        }
    }
