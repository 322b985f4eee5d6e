/*
 * Creates a CreateAccountUseCase whose repository is the UserService resolved from the passed Koin
 * scope.
 */
package app.di

import app.domain.models.CreateAccountUseCase
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun EjAServiceFactory(s: Scope, pHolder: ParametersHolder): CreateAccountUseCase {
    return CreateAccountUseCase(repository = s.get<UserService>())

}
