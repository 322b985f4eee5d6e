/*
 * Wires ConfirmAddressViewModel into Koin's ViewModel support, passing it six collaborators
 * resolved by type. A new instance is built per ViewModel owner and is kept by that owner across
 * configuration changes, so the holders it receives live as long as it does.
 */
package app.di

import address.ClientHolder
import address.ZipCodeLookup
import app.domain.usecase.SessionHolder
import app.identity.AddressRepositoryHolder
import app.identity.OnboardingRepositoryHolder
import app.resource.holders.ResourceHolderF
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import presentation.viewmodel.profile.ConfirmAddressViewModel

/**
 * ViewModel definition for [ConfirmAddressViewModel]; its dependencies
 * are resolved from the scope directly.
 */
val WelcomeFlowViewModelDefinition: Module.() -> Unit = {
    viewModel {
        // Resolution order here has no effect on construction, since every dependency is resolved
        // before the constructor runs and all arguments are named.
        val clientHolder: ClientHolder = get()
        val zipCodeLookup: ZipCodeLookup = get()
        val sessionHolder: SessionHolder = get()
        val addressRepositoryHolder: AddressRepositoryHolder = get()
        val resourceHolder: ResourceHolderF = get()
        val onboardingRepositoryHolder: OnboardingRepositoryHolder = get()

        // Parameter names differ from the types: sessionHolder goes to repository and
        // resourceHolder to validator, so keep these pairings when adding arguments.
        ConfirmAddressViewModel(
            clientHolder = clientHolder,
            repository = sessionHolder,
            validator = resourceHolder,
            onboardingHolder = onboardingRepositoryHolder,
            zipCodeLookup = zipCodeLookup,
            addressRepositoryHolder = addressRepositoryHolder,
        )
    }
}
