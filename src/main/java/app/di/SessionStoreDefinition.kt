/*
 * Implements the Koin definition signature as a function type, building a new SessionStoreHolder
 * around the scope's UserService on each call.
 */
package app.di

import app.data.storage.UserService
import app.domain.usecase.SessionStoreHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionStoreDefinition : (Scope, ParametersHolder) -> SessionStoreHolder {
    override fun invoke(p1: Scope, p2: ParametersHolder): SessionStoreHolder {
        val sessionStore = SessionStoreHolder(session = p1.get<UserService>())
        return sessionStore
    }
}
