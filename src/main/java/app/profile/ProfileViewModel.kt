package app.profile

import androidx.lifecycle.ViewModel
import app.domain.models.GetOnBoardingStepUseCase
import app.identity.RepositoryServicePair

/**
 * The profile view model profileModule registers, built by ProfileViewModelDefinition from the
 * onboarding step use case and the repository/service pair.
 */
class ProfileViewModel(
    val getOnBoardingStepUseCase: GetOnBoardingStepUseCase,
    val repositoryServicePair: RepositoryServicePair
) : ViewModel()
