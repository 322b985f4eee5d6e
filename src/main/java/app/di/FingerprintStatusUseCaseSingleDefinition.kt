/*
 * Koin definition building a FingerprintStatusUseCase from two scope lookups, settings and
 * fingerprintRepository, each resolved by its constructor parameter type when invoked.
 */
package app.di

import app.config.FingerprintStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FingerprintStatusUseCaseSingleDefinition : Function2<Scope, ParametersHolder, FingerprintStatusUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): FingerprintStatusUseCase =
        FingerprintStatusUseCase(
            settings = scope.get(),
            fingerprintRepository = scope.get()
        )
}
