package app.di

import app.domain.models.GetOnBoardingStepUseCase
import app.identity.RepositoryServicePair
import app.identity2.GeolocationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds GeolocationViewModel from two unqualified bindings; each lookup fails if its type has no
 * registered definition.
 */
object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, GeolocationViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): GeolocationViewModel {
        return GeolocationViewModel(
            scope.get<GetOnBoardingStepUseCase>(null, null),
            scope.get<RepositoryServicePair>(null, null)
        )
    }
}
