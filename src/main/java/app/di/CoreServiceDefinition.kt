/*
 * Registers a single AuthGatewayHolder, so every consumer shares one instance wrapping the
 * resolved RegistrationService.
 */
package app.di

import app.registry.AuthGatewayHolder
import app.data.storage.RegistrationService
import org.koin.core.module.Module

val CoreServiceDefinition: Module.() -> Unit = {
    single {
        val registrationService: RegistrationService = get()
        AuthGatewayHolder(registrationService)
    }
}
