/*
 * Builds an AddressViewModel for Koin by resolving six collaborators from the calling scope and
 * passing them to its constructor in a fixed order.
 */
package app.di

import app.domain.models.GetOnBoardingStepUseCase
import app.domain.models.SendIneUseCase
import app.domain.usecase.GroupHolder
import app.domain.usecase.LoaderHolder
import app.domain.usecase.TagReader
import app.identity2.AddressViewModel
import app.resource.holders.ResourceHolderD
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AddressViewModelFactory : (Scope, ParametersHolder) -> AddressViewModel {
    /**
     * Each get passes a null qualifier and null parameters, so lookup is by type alone; p2 is
     * ignored.
     */
    final override fun invoke(p1: Scope, p2: ParametersHolder): AddressViewModel = AddressViewModel(p1.get<TagReader>(null, null), p1.get<GroupHolder>(null, null), p1.get<SendIneUseCase>(null, null), p1.get<ResourceHolderD>(null, null), p1.get<LoaderHolder>(null, null), p1.get<GetOnBoardingStepUseCase>(null, null));
}
