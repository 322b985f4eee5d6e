/*
 * Builds a DynamicScreenViewModel from a screen use case and a settings use case, both fetched
 * from the Koin scope by type. Caller parameters are ignored.
 */
package app.di

import app.exchange.DynamicScreenViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DynamicScreenViewModelDefinition : Lambda<DynamicScreenViewModel>(2), Function2<Scope, ParametersHolder, DynamicScreenViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DynamicScreenViewModel {
        return DynamicScreenViewModel(
            dynamicScreenUseCase = scope.get(),
            settingsUseCase = scope.get(),
        )
    }
}
