/*
 * Registers one SearchCurpUseCase per container, built from two resolved services passed
 * positionally: RegistrationService first, then UserProfileService.
 */
package app.di

import app.registry.SearchCurpUseCase
import app.data.storage.RegistrationService
import app.data.storage.UserProfileService
import org.koin.core.module.Module

val DualDependencyServiceDefinition: Module.() -> Unit = {
    single {
        val registrationService: RegistrationService = get()
        val userProfileService: UserProfileService = get()
        SearchCurpUseCase(registrationService, userProfileService)
    }
}
