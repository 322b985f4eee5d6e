package app.di

import app.domain.usecase.SessionHolder
import app.data.storage.UserService
import org.koin.core.module.Module

val SessionHolderSingleDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        // Single, so ConfirmAddressViewModel and any other consumer share one SessionHolder.
        SessionHolder(userService)
    }
}
