/*
 * Koin definition for IdentityAddressViewModel. It resolves five collaborators from the scope by
 * type, then passes them to the constructor in the constructor's own parameter order. The
 * parameters holder is unused.
 */
package app.di

import address.ClientHolder
import address.ZipCodeLookup
import app.identity.AddressRepositoryHolder
import app.identity.OnboardingRepositoryHolder
import app.identity.SaveAddressUseCase
import app.identity2.IdentityAddressViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object IdentityAddressViewModelDefinition : Function2<Scope, ParametersHolder, IdentityAddressViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IdentityAddressViewModel {
        val clientHolder = scope.get<ClientHolder>(null, null)

        val zipCodeLookup = scope.get<ZipCodeLookup>(null, null)
        val repositoryHolder = scope.get<OnboardingRepositoryHolder>(null, null)
        val addressUseCase = scope.get<SaveAddressUseCase>(null, null)
        val addressRepositoryHolder = scope.get<AddressRepositoryHolder>(null, null)

        // The locals are resolved in a different order than they are passed here. Only this
        // argument list has to line up with the constructor, which takes the onboarding repository
        // holder and the save-address use case first.
        return IdentityAddressViewModel(
            repositoryHolder,
            addressUseCase,
            clientHolder,
            zipCodeLookup,
            addressRepositoryHolder
        )
    }
}
