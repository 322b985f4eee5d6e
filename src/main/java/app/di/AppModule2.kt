package app.di

import address.ClientHolder
import address.GatewayHolder
import address.HttpClientFactory
import address.ZipCodeLookup
import app.registry.UserSessionHolder
import app.data.storage.AddressCatalogService

// Singletons of the root scope; each one is also created eagerly when the module is created at start
val AppModule2: pt.a_2 =
    a1.f_2.n(false, { module: pt.a_2 ->
        val rootScopeQualifier = st.b_2.e
        // All six definitions share this kind and the root scope qualifier.
        val kind = kt.c_2.Singleton
        val httpClientFactory = com.telrofen.welcome_sdk.di.a_2.b(
            kt.a_2(rootScopeQualifier, HttpClientFactory::class, null, HttpClientFactoryDefinition, kind),
            module
        )
        val eagerInstances = module.c
        // createdAtStart is read once, so all six are either eager or all left lazy together.
        val createdAtStart = module.a
        // Every new definition needs its own add like this one, or it will not be created at start
        // even when the others are.
        if (createdAtStart) {
            eagerInstances.add(httpClientFactory)
        }
        val clientHolder = com.telrofen.welcome_sdk.di.a_2.b(
            kt.a_2(rootScopeQualifier, ClientHolder::class, null, ClientHolderDefinition, kind),
            module
        )
        if (createdAtStart) {
            eagerInstances.add(clientHolder)
        }
        val gatewayHolder = com.telrofen.welcome_sdk.di.a_2.b(
            kt.a_2(rootScopeQualifier, GatewayHolder::class, null, GatewayHolderDefinition, kind),
            module
        )
        if (createdAtStart) {
            eagerInstances.add(gatewayHolder)
        }
        val userSessionHolder = com.telrofen.welcome_sdk.di.a_2.b(
            kt.a_2(rootScopeQualifier, UserSessionHolder::class, null, UserSessionHolderDefinition, kind),
            module
        )
        if (createdAtStart) {
            eagerInstances.add(userSessionHolder)
        }
        val zipCodeLookup = com.telrofen.welcome_sdk.di.a_2.b(
            kt.a_2(rootScopeQualifier, ZipCodeLookup::class, null, ZipCodeLookupDefinition, kind),
            module
        )
        if (createdAtStart) {
            eagerInstances.add(zipCodeLookup)
        }
        // The added definition must be the value returned for this type, or the eager list and the
        // registered definition would differ.
        val addressCatalogService = com.telrofen.welcome_sdk.di.a_2.b(
            kt.a_2(rootScopeQualifier, AddressCatalogService::class, null, AddressCatalogServiceDefinition, kind),
            module
        )
        if (createdAtStart) {
            eagerInstances.add(addressCatalogService)
        }
    }, 1)
