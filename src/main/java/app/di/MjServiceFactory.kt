/*
 * Creates a SessionRefHolder, passing the scope's UserService as its session argument.
 */
package app.di

import app.domain.usecase.SessionRefHolder
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun MjServiceFactory(s: Scope, pHolder: ParametersHolder): SessionRefHolder {
    return SessionRefHolder(session = s.get<UserService>())
}
