package app.di

import app.data.storage.ReportRepository
import app.data.storage.TradingRepository
import app.domain.repository.FetchAdiData
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters are ignored; both repositories come from the same scope, TradingRepository resolved
 * first.
 */
val SingleWithTwoDependenciesA: Function2<Scope, ParametersHolder, FetchAdiData> get() = {  scope, _ ->
     FetchAdiData(
        livenessRepository = (scope.get<TradingRepository>()),
        reportRepository = (scope.get<ReportRepository>())
     )
}
