/*
 * Creates a ConcentViewModel whose only argument, useCaseBundle, Koin resolves from the
 * parameter's declared type.
 */
package app.di

import app.identity2.ConcentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object HomeViewModelDefinition : Function2<Scope, ParametersHolder, ConcentViewModel> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ConcentViewModel =
        ConcentViewModel(useCaseBundle = p1.get())

}
