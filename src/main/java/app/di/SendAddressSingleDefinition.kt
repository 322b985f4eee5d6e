/*
 * Builds a SendAddressUseCase whose repository is the UserService resolved from the scope with no
 * qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val SendAddressSingleDefinition: (Scope, ParametersHolder) -> app.domain.models.SendAddressUseCase = { scope, _ ->
    app.domain.models.SendAddressUseCase(
        repository = scope.get(app.data.storage.UserService::class, null)
    )
}
