/*
 * Registers one MixedPreferencesHolder from two resolved services.
 */
package app.di

import app.config.MixedPreferencesHolder
import app.data.storage.SessionStatusService
import app.data.storage.UserService
import org.koin.core.module.Module

val MixedPreferencesHolderDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        val sessionStatusService: SessionStatusService = get()
        // Arguments are positional, so SessionStatusService must stay first even though
        // UserService is resolved first.
        MixedPreferencesHolder(sessionStatusService, userService)
    }
}
