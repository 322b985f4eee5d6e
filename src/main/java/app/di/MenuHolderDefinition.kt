/*
 * Registers a single MenuHolder, created on first request from the resolved UserService.
 */
package app.di

import app.domain.usecase.MenuHolder
import app.data.storage.UserService
import org.koin.core.module.Module

val MenuHolderDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        MenuHolder(userService)
    }
}
