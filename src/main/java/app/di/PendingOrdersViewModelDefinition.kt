/*
 * Builds PendingOrdersViewModel for Koin only from definitions registered in the scope; nothing
 * from the ParametersHolder reaches it.
 */
package app.di

import app.domain.repository.HistoryRepository
import app.domain.repository.LimitUseCase
import app.domain.repository.SingleDependencyX
import app.domain.repository.SingleDependencyY
import app.domain.repository.BalanceLoader
import app.domain.usecase.LimitReader
import app.viewmodel.trading.PendingOrdersViewModel
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * HistoryRepository here is the app.domain.repository type, not the data one; SingleDependencyY
 * comes from SingleDependencyYDefinition. Six lookups, in constructor order.
 */
internal object PendingOrdersViewModelDefinition :
	Lambda<PendingOrdersViewModel>(2), Function2<Scope, ParametersHolder, PendingOrdersViewModel> {
    /**
     * p2 is unused, so any parameters supplied when this view model is requested are dropped.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): PendingOrdersViewModel {
        // Lookups run left to right, from SingleDependencyX to LimitReader, and the first
        // unregistered type throws and skips the rest. HistoryRepository means whichever type the
        // import names, so changing that import changes which definition is resolved.
        return PendingOrdersViewModel(p1.get<SingleDependencyX>(), p1.get<SingleDependencyY>(), p1.get<HistoryRepository>(), p1.get<BalanceLoader>(), p1.get<LimitUseCase>(), p1.get<LimitReader>())
    }
}
