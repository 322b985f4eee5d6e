package app.di

import address.ClientHolder
import address.ZipCodeLookup
import app.card.usecase.ApiServiceHolder
import app.card.usecase.SaveAddressUseCase
import app.identity.AddressRepositoryHolder
import card.viewmodel.AddressViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * ViewModel definition for [AddressViewModel]; its dependencies are
 * resolved from the scope directly.
 */
val AddressViewModelDefinition: Scope.(ParametersHolder) -> AddressViewModel = {
        val apiServiceHolder: ApiServiceHolder = get()
        val saveAddressUseCase: SaveAddressUseCase = get()
        val clientHolder: ClientHolder = get()
        val zipCodeLookup: ZipCodeLookup = get()
        val addressRepositoryHolder: AddressRepositoryHolder = get()

        // Each holder follows whatever scope its own definition declares; a single is shared with
        // every other consumer.
        AddressViewModel(
            addressValidationSource = apiServiceHolder,
            addressRepository = saveAddressUseCase,
            clientHolder = clientHolder,
            zipCodeLookup = zipCodeLookup,
            addressRepositoryHolder = addressRepositoryHolder,
        )
}
