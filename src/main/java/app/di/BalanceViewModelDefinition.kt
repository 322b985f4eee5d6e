/*
 * Constructs a BalanceViewModel from four scope lookups: settings, JSON holder, user and flow.
 * Each is matched by the declared parameter type, and the ParametersHolder is left untouched.
 */
package app.di

import app.exchange.BalanceViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BalanceViewModelDefinition : Lambda<BalanceViewModel>(2), Function2<Scope, ParametersHolder, BalanceViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BalanceViewModel {
        return BalanceViewModel(
            settingsRepository = scope.get(),
            jsonHolder = scope.get(),
            userRepository = scope.get(),
            flowRepository = scope.get(),
        )
    }
}
