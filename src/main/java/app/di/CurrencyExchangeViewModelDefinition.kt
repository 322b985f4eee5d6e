/*
 * Assembles a CurrencyExchangeViewModel from three scope lookups: getDollarPrice, repository and
 * dependency. Each resolves by its constructor parameter type, and runtime parameters passed
 * through the ParametersHolder are discarded.
 */
package app.di

import app.exchange.CurrencyExchangeViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CurrencyExchangeViewModelDefinition : Lambda<CurrencyExchangeViewModel>(2), Function2<Scope, ParametersHolder, CurrencyExchangeViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CurrencyExchangeViewModel {
        return CurrencyExchangeViewModel(
            getDollarPrice = scope.get(),
            repository = scope.get(),
            dependency = scope.get(),
        )
    }
}
