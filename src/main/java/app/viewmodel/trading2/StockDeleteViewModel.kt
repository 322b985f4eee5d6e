package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import interactor.PortfolioRepository

/**
 * Adds no members; outcomes are published through resultEvents inherited from ResultViewModel.
 */
class StockDeleteViewModel(
    private val deleteUseCase: PortfolioRepository
) : ResultViewModel()
