/*
 * Builds a SendConferenceValidationUseCase whose repository is the UserService resolved from the
 * scope with no qualifier; parameters are ignored.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val SendConferenceValidationSingleDefinition: (Scope, ParametersHolder) -> app.domain.models.SendConferenceValidationUseCase = { scope, _ ->
    app.domain.models.SendConferenceValidationUseCase(
        repository = scope.get(app.data.storage.UserService::class, null)
    )
}
