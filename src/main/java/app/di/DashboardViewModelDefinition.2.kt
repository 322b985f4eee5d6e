package app.di

import address.ClientHolder
import address.ZipCodeLookup
import app.card.usecase.AccountServiceHolder
import app.card.usecase.ApiServiceHolder
import app.identity.AddressRepositoryHolder
import card.viewmodel.AddressViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module

/**
 * ViewModel definition for [AddressViewModel]; its dependencies are
 * resolved from the scope directly.
 */
val DashboardViewModelDefinition: Module.() -> Unit = {
    viewModel {
        val apiServiceHolder: ApiServiceHolder = get()
        val accountServiceHolder: AccountServiceHolder = get()
        val clientHolder: ClientHolder = get()
        val zipCodeLookup: ZipCodeLookup = get()
        val addressRepositoryHolder: AddressRepositoryHolder = get()

        // AccountServiceHolder is declared as a single, so this ViewModel shares it with every
        // other consumer. The remaining holders follow whatever scope their own definitions
        // declare.
        AddressViewModel(
            apiServiceHolder = apiServiceHolder,
            accountServiceHolder = accountServiceHolder,
            clientHolder = clientHolder,
            zipCodeLookup = zipCodeLookup,
            addressRepositoryHolder = addressRepositoryHolder,
        )
    }
}
