package usecases

import repositories.CatalogRepository

/** Reads the trading registry catalogues. */
class GetCatalogs(val repository: CatalogRepository)
