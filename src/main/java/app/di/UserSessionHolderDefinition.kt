/*
 * Registers one UserSessionHolder for the container, built from the resolved UserService.
 */
package app.di

import app.domain.usecase.UserSessionHolder
import app.data.storage.UserService
import org.koin.core.module.Module

val UserSessionHolderDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        UserSessionHolder(userService)
    }
}
