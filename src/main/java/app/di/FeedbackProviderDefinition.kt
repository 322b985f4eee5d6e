/*
 * Registers a single FeedbackProvider backed by whatever UserService the container resolves.
 */
package app.di

import app.domain.usecase.FeedbackProvider
import app.data.storage.UserService
import org.koin.core.module.Module

val FeedbackProviderDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        FeedbackProvider(userService)
    }
}
