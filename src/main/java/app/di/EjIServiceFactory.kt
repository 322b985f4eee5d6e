/*
 * Creates a TaxUseCase backed by the UserService that the given Koin scope resolves.
 */
package app.di

import app.domain.models.TaxUseCase
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun EjIServiceFactory(s: Scope, pHolder: ParametersHolder): TaxUseCase {
    return TaxUseCase(repository = s.get<UserService>())

}
