/*
 * Registers AppPreferencesHolder as one shared instance built from the container's UserService.
 */
package app.di

import app.config.AppPreferencesHolder
import app.data.storage.UserService
import org.koin.core.module.Module

val AppPreferencesHolderDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        AppPreferencesHolder(userService)
    }
}
