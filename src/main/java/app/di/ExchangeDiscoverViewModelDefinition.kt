package app.di

import app.domain.models.IneUseCase
import app.domain.usecase.HeaderHolder
import app.exchange.DiscoverViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments map HeaderHolder to headerHolder and IneUseCase to favoritesUseCase.
 */
val ExchangeDiscoverViewModelDefinition: Scope.(ParametersHolder) -> DiscoverViewModel = {
    DiscoverViewModel(
        headerHolder = get<HeaderHolder>(),
        favoritesUseCase = get<IneUseCase>()
    )
}
