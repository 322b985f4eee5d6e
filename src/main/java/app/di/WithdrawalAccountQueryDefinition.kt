/*
 * Registers a single WithdrawalAccountQuery backed by the UserService the container resolves on
 * first request.
 */
package app.di

import app.domain.usecase.WithdrawalAccountQuery
import app.data.storage.UserService
import org.koin.core.module.Module

val WithdrawalAccountQueryDefinition: Module.() -> Unit = {
    single {
        val userService: UserService = get()
        WithdrawalAccountQuery(userService)
    }
}
