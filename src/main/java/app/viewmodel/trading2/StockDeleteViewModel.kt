package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import interactor.PortfolioRepository

/**
 * Adds no members; outcomes are published through resultEvents inherited from ResultViewModel.
 */
class StockDeleteViewModel(
    private val deleteUseCase: PortfolioRepository
) : ResultViewModel()
{
    /** The step results under the name the salary screen observes. */
    val uiState get() = resultEvents

    /** The repository and the step results under the names the merged click listener uses. */
    val monthSalaryUseCase get() = deleteUseCase
    val uiEvent get() = resultEvents
}
