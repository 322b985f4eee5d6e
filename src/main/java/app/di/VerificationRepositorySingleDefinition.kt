/*
 * Builds a VerificationRepository whose one dependency scope.get infers from the constructor
 * parameter's type, with no qualifier.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

val VerificationRepositorySingleDefinition: (Scope, ParametersHolder) -> app.verification.VerificationRepository = { scope, _ ->
    app.verification.VerificationRepository(scope.get())
}
