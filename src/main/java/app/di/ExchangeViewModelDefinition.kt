package app.di

import app.viewmodel.trading.BuyStockViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every constructor argument is resolved from the scope by its declared parameter type. Each of
 * these types therefore needs a definition reachable from this scope, or Koin throws when the view
 * model is created.
 */
val ExchangeViewModelDefinition: Function2<Scope, ParametersHolder, BuyStockViewModel>
    get() = {
            scope, parametersHolder ->
        BuyStockViewModel(
            stepStoreHolder = scope.get(),
            stockRepository = scope.get(),
            assetLookup = scope.get(),
            dollarPrice = scope.get(),
            quoteTracker = scope.get(),
            jobHolder = scope.get(),
            orderRepository = scope.get(),
            userConfig = scope.get(),
            accountChecker = scope.get(),
            pricePresenter = scope.get(),
            instrumentCatalog = scope.get(),
            deviceDataProvider = scope.get(),
            operationDispatcher = scope.get(),
            priceStreamFactory = scope.get(),
            adSlotDataSource = scope.get(),
            stringReader = scope.get(),
            cacheWriter = scope.get(),
            deviceInfo = scope.get(),
            stateAccessor = scope.get(),
            paymentCoordinator = scope.get(),
            conversionConverter = scope.get(),
            balanceReader = scope.get(),
            settlementProvider = scope.get(),
            limitReader = scope.get()
        )
    }
