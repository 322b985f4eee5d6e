/*
 * Builds an UpdateOnBoardingStepUseCase for Koin from the UserService resolved by type in the
 * scope, with no qualifier and no injection parameters.
 */
package app.di

import app.identity.UpdateOnBoardingStepUseCase
import app.data.storage.UserService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UpdateOnBoardingStepDefinition : Function2<Scope, ParametersHolder, UpdateOnBoardingStepUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpdateOnBoardingStepUseCase {
        return UpdateOnBoardingStepUseCase(scope.get<UserService>(null, null))
    }
}
