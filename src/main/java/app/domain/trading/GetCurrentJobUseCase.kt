package app.domain.trading

/** Reads the user's current job through the trading service: the holder PairViewModelDefinition builds. */
typealias GetCurrentJobUseCase = app.domain.repository.SingleDependencyA
