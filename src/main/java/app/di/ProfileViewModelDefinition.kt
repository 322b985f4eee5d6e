package app.di

import app.domain.models.GetOnBoardingStepUseCase
import app.identity.RepositoryServicePair
import app.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds ProfileViewModel from two unqualified bindings; each lookup fails if its type has no
 * registered definition.
 */
object ProfileViewModelDefinition : Function2<Scope, ParametersHolder, ProfileViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            scope.get<GetOnBoardingStepUseCase>(null, null),
            scope.get<RepositoryServicePair>(null, null)
        )
    }
}
