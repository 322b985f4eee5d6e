/*
 * Builds a RecurrentTradeViewModel from the scope, with SearchRepository as transactionUseCase and
 * SingleDependencyI as repository, ignoring parameters.
 */
package app.di

import app.domain.repository.SearchRepository
import app.domain.repository.SingleDependencyI
import app.viewmodel.trading.RecurrentTradeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SingleDependencyIDefinition in this package builds SingleDependencyI from TradingRepository.
 */
val RecurrentTradeViewModelDefinition: Function2<Scope, ParametersHolder, RecurrentTradeViewModel> get() = {  scope, _ ->
     RecurrentTradeViewModel(
        transactionUseCase = (scope.get<SearchRepository>()),
        repository = (scope.get<SingleDependencyI>())
     )
}
