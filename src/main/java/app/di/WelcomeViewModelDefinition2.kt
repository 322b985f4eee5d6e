/*
 * Koin definition that builds a RegistryAddressViewModel from nine dependencies resolved in the
 * given scope. The passed parameters are ignored.
 */
package app.di

import app.data.repository.PhoneRepository
import app.domain.usecase.ConnectionProvider
import app.domain.usecase.LoaderHolder
import app.identity.AddressRepositoryHolder
import app.registry.CurpStoreHolder
import app.registry.NameStoreHolder
import address.ClientHolder
import address.GatewayHolder
import address.ZipCodeLookup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import registry.RegistryAddressViewModel

object WelcomeViewModelDefinition2 : Function2<Scope, ParametersHolder, RegistryAddressViewModel> {
        /**
         * Lookups run one after another, so the first type that cannot be resolved stops the rest,
         * and no view model is created.
         */
        override fun invoke(p1: Scope, p2: ParametersHolder): RegistryAddressViewModel {
            // Dependencies are resolved in this order, then passed in constructor order
            val clientHolder = p1.get<ClientHolder>()
            val gatewayHolder = p1.get<GatewayHolder>()
            val zipCodeLookup = p1.get<ZipCodeLookup>()
            val loaderHolder = p1.get<LoaderHolder>()
            val curpStoreHolder = p1.get<CurpStoreHolder>()
            val nameStoreHolder = p1.get<NameStoreHolder>()
            val addressRepositoryHolder = p1.get<AddressRepositoryHolder>()
            val connectionProvider = p1.get<ConnectionProvider>()
            val phoneRepository = p1.get<PhoneRepository>()
            // The arguments are positional, so reordering the vals above changes only the order of
            // the lookups. The list here must still follow the constructor's parameters; for
            // example, curpStoreHolder is fetched fifth but passed first.
            return RegistryAddressViewModel(
                curpStoreHolder,
                nameStoreHolder,
                loaderHolder,
                gatewayHolder,
                clientHolder,
                zipCodeLookup,
                addressRepositoryHolder,
                connectionProvider,
                phoneRepository
            )
        }
    }
