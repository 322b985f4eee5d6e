/*
 * Registers a single TicketProvider constructed from the UserService the container resolves.
 */
package app.di

import app.domain.usecase.TicketProvider
import app.data.storage.UserService
import org.koin.core.module.Module

val TicketProviderDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        TicketProvider(userService)
    }
}
