/*
 * Builds a PhysicalCardRequester from three scope-resolved services: CardAddressService as
 * service, UserService as repository and PhysicalCardService as fees. Unlike most definitions
 * here, its Function2 result type is PhysicalCardRequester rather than Any.
 */
package app.di

import app.domain.usecase.PhysicalCardRequester
import app.data.storage.CardAddressService
import app.data.storage.PhysicalCardService
import app.data.storage.UserService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PhysicalCardRequesterDefinition : Function2<Scope, ParametersHolder, PhysicalCardRequester> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PhysicalCardRequester = PhysicalCardRequester(
        service = scope.get<CardAddressService>(),
        repository = scope.get<UserService>(),
        fees = scope.get<PhysicalCardService>(),
    )
}
