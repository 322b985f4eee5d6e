/*
 * Builds a BuyStockViewModel, not a type named after the definition, by resolving all twenty-four
 * constructor arguments from the given scope. Each lookup is matched by the declared type of its
 * parameter. Two parameters that share a type therefore receive results from the same definition.
 */
package app.di

import app.viewmodel.trading.BuyStockViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The getter returns a new lambda on each access, and each call of that lambda builds a new view
 * model. The arguments are named, so they need not follow constructor order. They are still
 * evaluated top to bottom, so the first type the scope cannot supply stops construction.
 */
val ExchangeViewModelDefinition: Function2<Scope, ParametersHolder, BuyStockViewModel>
    get() = {
            scope, parametersHolder ->
        BuyStockViewModel(
            stockRepository = scope.get(),
            stockStreamSource = scope.get(),
            dollarPriceUseCase = scope.get(),
            getDollarPrice = scope.get(),
            orderRepository = scope.get(),
            portfolioRepository = scope.get(),
            termsRepository = scope.get(),
            accountRepository = scope.get(),
            priceRepository = scope.get(),
            cancelOrderUseCase = scope.get(),
            dollarMarketRepository = scope.get(),
            placeOrderUseCase = scope.get(),
            priceHistoryRepository = scope.get(),
            marketStatusRepository = scope.get(),
            buyingPowerRepository = scope.get(),
            orderLimitUseCase = scope.get(),
            accountSummaryRepository = scope.get(),
            tradeValidationUseCase = scope.get(),
            cashBalanceRepository = scope.get(),
            balanceHolder = scope.get(),
            orderStatusUseCase = scope.get(),
            marketHoursRepository = scope.get(),
            configRepository = scope.get(),
            accountTypeRepository = scope.get()
        )
    }
