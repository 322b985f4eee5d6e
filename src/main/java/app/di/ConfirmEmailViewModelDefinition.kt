/*
 * Builds the ConfirmEmailViewModel from two constructor arguments, each resolved from the scope by
 * its parameter type; resolution fails if either type lacks a definition.
 */
package app.di

import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import presentation.viewmodel.profile.ConfirmEmailViewModel

internal object ConfirmEmailViewModelDefinition :
    Lambda<ConfirmEmailViewModel>(2),
    Function2<Scope, ParametersHolder, ConfirmEmailViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ConfirmEmailViewModel = ConfirmEmailViewModel(scope.get(), scope.get())
}
