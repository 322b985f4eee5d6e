package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import interactor.CheckRepository

/**
 * Adds no members; results reach observers through resultEvents inherited from ResultViewModel.
 */
class StockCheckViewModel(
    private val checkUseCase: CheckRepository
) : ResultViewModel()
{
    /** Checks the company name the user types; its repository keeps the name. */
    val brokerNameValidator = BrokerNameValidator(checkUseCase)

    /** The name results the public-company screens observe: the same events as resultEvents. */
    val event get() = resultEvents

    class BrokerNameValidator(val repository: CheckRepository)
}
