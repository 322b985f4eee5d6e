/*
 * Creates a SendIneAsPoaUseCase whose repository argument is the UserService resolved from the
 * Koin scope.
 */
package app.di

import app.domain.models.SendIneAsPoaUseCase
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun EjPServiceFactory(s: Scope, pHolder: ParametersHolder): SendIneAsPoaUseCase {
    return SendIneAsPoaUseCase(repository = s.get<UserService>())
}
