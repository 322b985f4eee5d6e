/*
 * Supplies a SearchAddCustomListViewModel built from a custom list repository and a follow use
 * case. Both are resolved from the scope by type, and any caller-supplied parameters are ignored.
 */
package app.di

import kotlin.jvm.internal.Lambda
import app.viewmodel.liststock.SearchAddCustomListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SearchAddCustomListViewModelDefinition : Lambda<SearchAddCustomListViewModel>(2), Function2<Scope, ParametersHolder, SearchAddCustomListViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SearchAddCustomListViewModel {
        return SearchAddCustomListViewModel(
            customListRepository = scope.get(),
            followUseCase = scope.get(),
        )
    }
}
