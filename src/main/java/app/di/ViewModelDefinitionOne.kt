/*
 * Assembles a CryptoDetailViewModel from nine dependencies, each resolved from the Koin scope by
 * the type of its constructor parameter. The ParametersHolder is never read.
 */
package app.di

import app.viewmodel.crypto.CryptoDetailViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelDefinitionOne : Lambda<CryptoDetailViewModel>(2), Function2<Scope, ParametersHolder, CryptoDetailViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CryptoDetailViewModel {
        // Lookups happen in argument order, so service resolves first and indexHolder last. A
        // failure at any step throws before the view model is constructed.
        return CryptoDetailViewModel(
            service = scope.get(),
            repository = scope.get(),
            cache = scope.get(),
            deposit = scope.get(),
            balanceLimitQuery = scope.get(),
            amountReader = scope.get(),
            syleno = scope.get(),
            sendVerificationEmail = scope.get(),
            indexHolder = scope.get(),
        )
    }
}
