/*
 * Creates a SearchUsersViewModel around one repository resolved from the Koin scope by its
 * parameter type. The ParametersHolder is ignored.
 */
package app.di

import exchange.SearchUsersViewModel
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchUsersViewModelDefinition : Lambda<SearchUsersViewModel>(2), Function2<Scope, ParametersHolder, SearchUsersViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SearchUsersViewModel {
        return SearchUsersViewModel(repository = scope.get())
    }
}
