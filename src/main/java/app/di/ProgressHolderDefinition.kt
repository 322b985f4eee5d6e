/*
 * Registers a single ProgressHolder, built lazily from the UserService the container resolves.
 */
package app.di

import app.domain.usecase.ProgressHolder
import app.data.storage.UserService
import org.koin.core.module.Module

val ProgressHolderDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        ProgressHolder(userService)
    }
}
