package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds StockDeleteViewModel from one s.get call for PortfolioRepository; p is never read.
 */
object SingleDependencyViewModelDefinition : Function2<Scope, ParametersHolder, app.viewmodel.trading2.StockDeleteViewModel> {
    override fun invoke(s: Scope, p: ParametersHolder): app.viewmodel.trading2.StockDeleteViewModel = app.viewmodel.trading2.StockDeleteViewModel(s.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.data.repository.PortfolioRepository::class.java), null))
}
