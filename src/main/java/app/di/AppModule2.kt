package app.di

import address.ClientHolder
import address.GatewayHolder
import address.HttpClientFactory
import address.ZipCodeLookup
import app.registry.UserSessionHolder
import app.data.storage.AddressCatalogService
import org.koin.core.definition.Definition
import org.koin.core.module.Module

// Singletons of the root scope; each one is also created eagerly when the module is created at start
val AppModule2: Module =
    com.zennetra.android_app.utils.KoinSerializationHelpers.buildModule(false, { module: Module ->
        // All six are root-scope singletons; single() also queues each for creation at start when
        // the module is flagged createdAtStart.
        module.single<HttpClientFactory>(definition = HttpClientFactoryDefinition)
        module.single<ClientHolder>(definition = ClientHolderDefinition)
        @Suppress("UNCHECKED_CAST")
        module.single<GatewayHolder>(definition = GatewayHolderDefinition as Definition<GatewayHolder>)
        module.single<UserSessionHolder>(definition = DeviceInfoDefinition)
        module.single<ZipCodeLookup>(definition = ZipCodeLookupFactory)
        module.single<AddressCatalogService>(definition = RemoteAddressesRepositoryFactory)
    }, 1)
