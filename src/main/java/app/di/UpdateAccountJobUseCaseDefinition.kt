/*
 * Registers one UpdateAccountJobUseCase; its two services are passed positionally,
 * TradingProfileService first and UserService second, matching the constructor's order.
 */
package app.di

import app.domain.usecase.UpdateAccountJobUseCase
import app.data.storage.TradingProfileService
import app.data.storage.UserService
import org.koin.core.module.Module

val UpdateAccountJobUseCaseDefinition: Module.() -> Unit = {
    single {
        val tradingProfileService: TradingProfileService = get()
        val userService: UserService = get()
        UpdateAccountJobUseCase(tradingProfileService, userService)
    }
}
