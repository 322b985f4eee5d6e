package app.di

import app.domain.models.IneUseCase
import app.domain.usecase.HeaderHolder
import app.exchange.DiscoverViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments map HeaderHolder to getInitialData and IneUseCase to loadLists.
 */
val ViewModelWithTwoDependenciesB: Scope.(ParametersHolder) -> DiscoverViewModel = {
    DiscoverViewModel(
        getInitialData = get<HeaderHolder>(),
        loadLists = get<IneUseCase>()
    )
}
