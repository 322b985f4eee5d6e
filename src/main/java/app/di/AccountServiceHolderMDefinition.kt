/*
 * Koin definition that builds an AccountServiceHolderM, passing the CardAddressService registered
 * in the current scope as its repository.
 */
package app.di

import app.card.usecase.AccountServiceHolderM
import app.data.storage.CardAddressService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val AccountServiceHolderMDefinition: Scope.(ParametersHolder) -> AccountServiceHolderM = {
    AccountServiceHolderM(
        repository = get<CardAddressService>()
    )
}
