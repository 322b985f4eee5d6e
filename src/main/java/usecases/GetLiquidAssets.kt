package usecases

import repositories.ListLiquidAssetsRepository

/** Reads the liquid assets range the user picked. */
class GetLiquidAssets(val repository: ListLiquidAssetsRepository)
