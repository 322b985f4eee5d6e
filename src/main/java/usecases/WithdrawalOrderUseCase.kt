package usecases

/** The dollar-withdrawal order use case, under the package the exchange view models import it from. */
typealias WithdrawalOrderUseCase = app.domain.usecase.WithdrawalOrderUseCase
