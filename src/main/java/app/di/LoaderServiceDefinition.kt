/*
 * Registers one AccountServiceHolder for the container, constructed from the resolved
 * CardAddressService on first request.
 */
package app.di

import app.data.storage.CardAddressService
import app.card.usecase.AccountServiceHolder
import org.koin.core.module.Module

val LoaderServiceDefinition: Module.() -> Unit = {
    single {
        val cardAddressService: CardAddressService = get()
        AccountServiceHolder(cardAddressService)
    }
}
