/*
 * Creates a MovementsViewModel from a movements repository, a search repository and storage. All
 * three are resolved from the Koin scope by type, in that order, and no parameters are read.
 */
package app.di

import kotlin.jvm.internal.Lambda
import app.movements2.MovementsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MovementsViewModelDefinition : Lambda<MovementsViewModel>(2), Function2<Scope, ParametersHolder, MovementsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): MovementsViewModel {
        return MovementsViewModel(
            movementsRepository = scope.get(),
            searchRepository = scope.get(),
            storage = scope.get(),
        )
    }
}
