/*
 * Builds a MovementDetailsViewModel from three dependencies resolved from the scope by type in
 * argument order, so each of those types needs a registered definition.
 */
package app.di

import app.movements2.MovementDetailsViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MovementDetailsViewModelDefinition : Lambda<MovementDetailsViewModel>(2), Function2<Scope, ParametersHolder, MovementDetailsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): MovementDetailsViewModel = MovementDetailsViewModel(scope.get(), scope.get(), scope.get())
}
