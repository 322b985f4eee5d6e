/*
 * Koin definition that builds a RecipientPairHolder from a UserService and a SessionStatusService,
 * both resolved in the scope.
 */
package app.di

import app.domain.usecase.RecipientPairHolder
import app.data.storage.SessionStatusService
import app.data.storage.UserService
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class TwoDependencyFactory : Lambda<Any?>(2), Function2<Scope, ParametersHolder, Any?> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Any? {
        // Resolved in this order, passed in the reverse one
        val userService: UserService = scope.get()
        val sessionStatusService: SessionStatusService = scope.get()
        // The constructor takes the session status service first, and the explicit local types are
        // what tell each get which definition to look up.
        return RecipientPairHolder(sessionStatusService, userService)
    }

    companion object {
        val instance = TwoDependencyFactory()
    }
}
