package app.di

import app.config.FingerprintStatusUseCase
import qt.ParametersHolder
import tt.Scope
import vq.Function2

object FingerprintStatusUseCaseSingleDefinition : Function2<Scope, ParametersHolder, FingerprintStatusUseCase> {
    /**
     * Both dependencies are looked up by type; a missing definition fails only when this is
     * resolved.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): FingerprintStatusUseCase =
        FingerprintStatusUseCase(
            userService = scope.get(),
            sessionStatusService = scope.get()
        )
}
