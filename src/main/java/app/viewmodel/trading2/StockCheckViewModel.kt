package app.viewmodel.trading2

import app.viewmodel.ResultViewModel
import interactor.CheckRepository

/**
 * Adds no members; results reach observers through resultEvents inherited from ResultViewModel.
 */
class StockCheckViewModel(
    private val checkUseCase: CheckRepository
) : ResultViewModel()
