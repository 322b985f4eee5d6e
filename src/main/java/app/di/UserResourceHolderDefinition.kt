/*
 * Registers a single UserResourceHolder, created on first request from the resolved UserService.
 */
package app.di

import app.resource.holders.UserResourceHolder
import app.data.storage.UserService
import org.koin.core.module.Module

val UserResourceHolderDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        UserResourceHolder(userService)
    }
}
