package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Takes no dependencies; ResetCodeValidator receives this type as resetPasswordStore.
 */
val VerificationRepositorySingleDefinition: (Scope, ParametersHolder) -> app.verification.VerificationRepository = { _, _ ->
    app.verification.VerificationRepository()
}
