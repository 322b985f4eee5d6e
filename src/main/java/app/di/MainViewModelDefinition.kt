/*
 * Koin factory that builds a HomeViewModel entirely from dependencies resolved out of the given
 * scope, ignoring call parameters.
 */
package app.di

import app.exchange.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel> {


    /**
     * All 26 arguments are positional scope.get() calls, so Koin infers each type from the
     * matching constructor parameter; reordering the constructor silently changes what each call
     * resolves.
     */
    override fun invoke(scope: Scope, p1: ParametersHolder): HomeViewModel =
        HomeViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
}
