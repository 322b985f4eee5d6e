/*
 * Builds GetDetails from three storage services: UserService as store, VerificationService as
 * details repository and PhysicalCardService as card repository, each resolved unqualified.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val GetDetailsSingleDefinition: (Scope, ParametersHolder) -> app.card.usecase.GetDetails = { scope, _ ->
    app.card.usecase.GetDetails(
        store = scope.get(app.data.storage.UserService::class, null),
        detailsRepository = scope.get(app.data.storage.VerificationService::class, null),
        cardRepository = scope.get(app.data.storage.PhysicalCardService::class, null)
    )
}
