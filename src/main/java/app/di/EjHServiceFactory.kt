/*
 * Creates a GetOnBoardingStepUseCase, passing the UserService resolved from the Koin scope as its
 * repository.
 */
package app.di

import app.domain.models.GetOnBoardingStepUseCase
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun EjHServiceFactory(s: Scope, pHolder: ParametersHolder): GetOnBoardingStepUseCase {
    return GetOnBoardingStepUseCase(repository = s.get<UserService>())
}
